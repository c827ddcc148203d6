package app.anim;

import android.util.Log;

import app.model.CategoryData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Response listener for the category HTTP request in CategoryFragment.
 * Parses the JSON response containing a "category" array, populates
 * the categories list, and notifies the adapter. Also stops the
 * swipe-refresh indicator when the response arrives.
 */
public class CategoryResponseListener implements Response.Listener {

    public final CategoryFragment fragment;

    public CategoryResponseListener(CategoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Object response) {
        // The body must be a String, or this cast throws outside the try.
        String response2 = (String) response;
        try {
            Log.e("my_log", "onResponse: " + response2);
            // The list is cleared only after the "category" array is found, so a body without it
            // keeps the old entries and shows the error.
            JSONArray jSONArray = new JSONObject(response2).getJSONArray("category");
            this.fragment.categories.clear();
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject obj = jSONArray.getJSONObject(i);
                CategoryData data = new CategoryData();
                // id is not stored, but a missing id still throws and stops the loop, showing the
                // entries added before it with the error.
                obj.getString("id");
                data.name = obj.getString("cat_name");
                data.url = obj.getString("cat_image");
                // thumbnail holds cat_tags and path holds cat_type. CategoryClickListener sends
                // them as "tag" and "type".
                data.thumbnail = obj.getString("cat_tags");
                data.path = obj.getString("cat_type");
                this.fragment.categories.add(data);
            }
            this.fragment.categoryAdapter.notifyDataSetChanged();
            CategoryFragment.getRefreshLayout(this.fragment).setRefreshing(false);
        } catch (JSONException e) {
            e.printStackTrace();
            this.fragment.categoryAdapter.notifyDataSetChanged();
            new CategoryErrorListener(this.fragment).onErrorResponse(null);
        }
    }
}
