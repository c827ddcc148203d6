/*
 * Fills Back's apps list from the response and then tells its adapter to redraw. The array key
 * depends on Back.tabType as read when the response arrives: 3 picks data3, and any other value
 * picks data1.
 */
package app.listeners;

import android.util.Log;

import com.belvilix.allvideostatus.activity.Back;

import app.model.ItemInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Adds the promoted apps from the response ('data3' for tab type 3,
 * otherwise 'data1') to Back's app list and refreshes its adapter.
 */
public class BackAppListResponse implements Response.Listener {

    public final Back activity;

    public BackAppListResponse(Back activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        String responseText = (String) response;
        try {
            JSONArray jsonArray = new JSONObject(responseText).getJSONArray(activity.tabType == 3 ? "data3" : "data1");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jSONObject = jsonArray.getJSONObject(i);
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.title = jSONObject.getString("app_name");
                itemInfo.url = jSONObject.getString("package_name");
                itemInfo.thumbnail = jSONObject.getString("app_icon");
                activity.apps.add(itemInfo);
            }
            // The adapter is notified once, after every entry is added. If any entry lacks a key,
            // the entries before it remain in apps, but no change is signalled.
            activity.adapter.mObservable.notifyChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error", e.getMessage());
        }
    }
}
