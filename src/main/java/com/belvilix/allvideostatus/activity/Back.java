/*
 * Shows a three-column grid of apps, each with an icon, a scrolling name and a click handler,
 * built from a JSON response. onCreate wires up the grid and then fills the shared apps list. It
 * either parses the string already held in actsplsh.appTag or posts a request whose listeners are
 * handed this activity. parseApps appends entries to apps and then tells the adapter to redraw,
 * and the inner adapter reads that same list for its count and its bindings. tabType picks both
 * the JSON array key and how back presses behave.
 */
package com.belvilix.allvideostatus.activity;

import com.android.volley.Request;
import android.support.v7.app.AppCompatActivity;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.listeners.BackAppListResponse;
import app.listeners.BackErrorListener;
import app.listeners.BackMenuClickListener;
import app.listeners.BackPackageRequest;
import app.listeners.ClearBackFlag;
import app.listeners.CloseClickListener;
import app.listeners.ZoomOutClickListener;
import app.model.ItemInfo;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.utils.app;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Back extends AppCompatActivity {

    public RecyclerView appList;
    public AppGridAdapter adapter;

    /**
     * Backing list for AppGridAdapter; parseApps only ever appends, so parsing the same response
     * twice shows every app twice.
     */
    public List<ItemInfo> apps = new ArrayList<>();
    public ImageView backButton;
    public ImageView moreButton;

    /**
     * Set to 3 here and not changed in this class; with 3, parseApps reads the "data3" array and a
     * back press goes straight to the default handling.
     */
    public int tabType = 3;
    /**
     * Marks the first of two back presses in the double-press exit path; a press while this is set
     * sends the user to the home screen.
     */
    public boolean exitPressed = false;

    /**
     * Expects a JSON object holding an array under "data3" when tabType is 3, or "data1" for any
     * other value, where each element has app_name, package_name and app_icon strings.
     */
    public void parseApps(String response) {
        try {
            JSONObject obj = new JSONObject(response);
            JSONArray root = obj.getJSONArray(tabType == 3 ? "data3" : "data1");

            for (int i = 0; i < root.length(); i++) {
                JSONObject post = root.getJSONObject(i);
                ItemInfo temp = new ItemInfo();
                temp.title = post.getString("app_name");
                // The package name is stored in the url field of ItemInfo.
                temp.url = post.getString("package_name");
                temp.thumbnail = post.getString("app_icon");
                apps.add(temp);
            }

            // Notifies the adapter's observers directly, with the same effect as
            // notifyDataSetChanged, so every cell rebinds once after the whole batch is added.
            adapter.mObservable.notifyChanged();

        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Error", e.getMessage());
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through TedPermission and reports the outcome to the given
     * listener.
     */
    public final void requestStoragePermission(PermissionListener callback) {
        TedPermission.Builder builder = new TedPermission.Builder(this);
        builder.listener = callback;
        builder.setPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        builder.build().check();
    }


    /**
     * Posts to the url_ads address from resources; both the response listener and the error
     * listener are constructed with this activity.
     */
    public void loadAds() {
        String url = getResources().getString(R.string.url_ads);
        BackPackageRequest pageRequest = new BackPackageRequest(this, Request.Method.POST, url, new BackAppListResponse(this), new BackErrorListener(this));
        app.getInstance().addToRequestQueue(pageRequest);
    }

    @Override
    public void onBackPressed() {
        // With tabType 3 the activity just closes; otherwise a first press only shows a warning,
        // and a press while exitPressed is still set opens the home screen.
        if (tabType == 3)
            super.onBackPressed();
        else {
            if (exitPressed) {
                // Launching the MAIN/HOME intent moves the user to the launcher without finishing
                // this activity.
                Intent startMain = new Intent();
                startMain.setAction("android.intent.action.MAIN");
                startMain.addCategory("android.intent.category.HOME");
                startActivity(startMain);
            } else {
                exitPressed = true;

                // Builds a custom toast view instead of using Toast.makeText; the later
                // setDuration call leaves the toast at LENGTH_SHORT.
                Toast toast = new Toast(this);
                toast.setDuration(Toast.LENGTH_LONG);

                TextView textView = new TextView(this);
                textView.setTextColor(Color.parseColor("#ffffff"));
                textView.setText("Press Back Again To Exit...");
                textView.setTextSize(15);
                textView.setPadding(35, 25, 35, 25);
                textView.setBackgroundResource(R.drawable.tv_background);
                textView.setTypeface(null, Typeface.BOLD);

                toast.setView(textView);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
                // ClearBackFlag is handed this activity and runs 2000 ms later on the current
                // thread's looper.
                new Handler().postDelayed(new ClearBackFlag(this), 2000);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to be called before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_back);

        appList = (RecyclerView) findViewById(R.id.app_list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        appList.setLayoutManager(gridLayoutManager);
        adapter = new AppGridAdapter();
        appList.setAdapter(adapter);

        // Use the cached list when the splash screen already loaded it, otherwise fetch it
        String currentTag = actsplsh.appTag;
        if(currentTag != null && !currentTag.equalsIgnoreCase("")) {
            parseApps(actsplsh.appTag);
        } else {
            loadAds();
        }

        backButton = (ImageView) findViewById(R.id.back);
        moreButton = (ImageView) findViewById(R.id.more);

        backButton.setOnClickListener(new CloseClickListener(this));
        moreButton.setOnClickListener(new BackMenuClickListener(this));


    }

    /**
     * Binds each ItemInfo in the outer apps list to a cell inflated from back_activity_ad_custom1;
     * the back field holds the enclosing activity.
     */
    public class AppGridAdapter extends RecyclerView.Adapter {
        public Back back = Back.this;


        @Override
        public int getItemCount() {
            return apps.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final AppViewHolder appViewHolder = (AppViewHolder) holder;
            // Picasso loads the thumbnail URL asynchronously and shows the logo drawable until the
            // image arrives.
            RequestCreator creator = Picasso.with(getApplicationContext()).load(apps.get(position).thumbnail);
            creator.placeholder(R.drawable.logo);
            creator.into(appViewHolder.icon, null);

            appViewHolder.nameView.setText(apps.get(position).title);
            // A marquee only scrolls when the view is single-line, uses MARQUEE ellipsizing and is
            // selected; a repeat limit of -1 repeats it indefinitely.
            appViewHolder.nameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            appViewHolder.nameView.setSingleLine(true);
            appViewHolder.nameView.setMarqueeRepeatLimit(-1);
            appViewHolder.nameView.setSelected(true);
            appViewHolder.nameView.setHorizontalFadingEdgeEnabled(true);
            appViewHolder.nameView.setFadingEdgeLength(5);

            // The progress image is hidden on every bind.
            appViewHolder.progressBar.setVisibility(View.GONE);

            // The click listener is given the adapter, the holder and the position being bound.
            appViewHolder.itemView.setOnClickListener(new ZoomOutClickListener(this, appViewHolder, position));

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = getLayoutInflater().inflate(R.layout.back_activity_ad_custom1, parent, false);
            return new AppViewHolder(view);
        }

        /**
         * Caches the icon, name and progress views of one inflated cell, so binding avoids
         * repeated findViewById calls.
         */
        public class AppViewHolder extends RecyclerView.ViewHolder {

            public ImageView icon;
            public TextView nameView;
            public ImageView progressBar;

            public AppViewHolder(View view) {
                super(view);
                icon = (ImageView) view.findViewById(R.id.img);
                nameView = (TextView) view.findViewById(R.id.app_name);
                progressBar = (ImageView) view.findViewById(R.id.progress);

            }
        }
    }

}
