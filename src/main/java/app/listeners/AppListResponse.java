/*
 * Parses the server's JSON string into the store screen. Up to six featured apps from "data2" fill
 * fixed slots with name, description, icon and a banner list, and the "data1" apps fill the
 * more-apps list. Every list is cleared first, so each response replaces the previous data. After
 * the featured loop the progress view is hidden, click listeners go on the six slots, and an
 * auto-scroll runnable is posted 4 s later. A JSONException stops the parse at the point it is
 * thrown and shows the error view.
 */
package app.listeners;

import android.os.Handler;
import android.view.View;

import com.belvilix.allvideostatus.R;
import com.belvilix.allvideostatus.activity.actsplsh;
import com.belvilix.allvideostatus.activity.actstr;

import app.core.AdManager;
import app.model.VideoData;
import com.android.volley.Response;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Raw Volley listener. onResponse expects the delivered object to be a String, as a StringRequest
 * delivers; any other type throws a ClassCastException that the catch below does not handle.
 */
public class AppListResponse implements Response.Listener {
    /**
     * The store screen whose views, lists and ad managers onResponse writes to.
     */
    public final actstr activity;

    public AppListResponse(actstr activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        String response = (String) o;
        try {
            // The raw response is kept in actsplsh.appTag before parsing, so it is stored even
            // when the JSON is invalid.
            actsplsh.appTag = response;
            // Emptying every featured, banner and more-apps list first keeps a second response
            // from appending duplicates. It also makes sure index 0 of featuredApps comes from
            // this response.
            activity.featuredApps.clear();
            activity.fifthBanners.clear();
            activity.sixthBanners.clear();
            activity.fourthBanners.clear();
            activity.thirdBanners.clear();
            activity.firstBanners.clear();
            activity.secondBanners.clear();
            actstr.appList.clear();
            // The whole body must be one JSON object. Plain text or an array throws here, after
            // the lists above were already cleared.
            JSONObject jsonObject = new JSONObject(response);
            // A missing "data2" throws here. The lists stay empty, and the catch below swaps the
            // progress view for the error view.
            JSONArray jsonArray = jsonObject.getJSONArray("data2");
            String appName;
            String thumbnailUrl;
            // Each "data2" entry becomes one VideoData. Its index picks the slot, so only indices
            // 0 to 5 reach a view, while later entries are still added to featuredApps.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject appObject = jsonArray.getJSONObject(i);
                VideoData item = new VideoData();
                // Every item stores the total entry count, not its own index. With three entries
                // each item gets priority 3, and that is the value the slot logic below reads
                // back.
                item.setPriority(jsonArray.length());
                // getString throws JSONException when a key is missing, so one incomplete entry
                // stops the parse with the earlier entries already shown.
                appName = appObject.getString("app_name");
                item.setTitle(appName);
                item.setUrl(appObject.getString("package_name"));
                thumbnailUrl = appObject.getString("app_icon");
                item.setThumbnail(thumbnailUrl);
                String description = appObject.getString("description");
                // The description text is kept in the item's path field.
                item.setPath(description);

                // Slots are filled strictly by array order: entry 0 fills the first slot and entry
                // 5 the sixth, with no sorting.
                if (i == 0) {
                    activity.firstAppName.setText(appName);
                    activity.firstAppDescription.setText(description);
                    // The placeholder drawable shows until Picasso finishes loading the icon URL.
                    // into starts the load, so the placeholder has to be set before it.
                    RequestCreator request = Picasso.with(activity).load(thumbnailUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.firstAppIcon);
                } else if (i == 1) {
                    activity.secondAppName.setText(appName);
                    activity.secondAppDescription.setText(description);
                    RequestCreator request = Picasso.with(activity).load(thumbnailUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.secondAppIcon);
                } else if (i == 2) {
                    activity.thirdAppName.setText(appName);
                    activity.thirdAppDescription.setText(description);
                    RequestCreator request = Picasso.with(activity).load(thumbnailUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.thirdAppIcon);
                } else if (i == 3) {
                    activity.fourthAppName.setText(appName);
                    activity.fourthAppDescription.setText(description);
                    RequestCreator request = Picasso.with(activity).load(thumbnailUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.fourthAppIcon);
                } else if (i == 4) {
                    activity.fifthAppName.setText(appName);
                    activity.fifthAppDescription.setText(description);
                    RequestCreator request = Picasso.with(activity).load(thumbnailUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.fifthAppIcon);
                } else if (i == 5) {
                    activity.sixthAppName.setText(appName);
                    activity.sixthAppDescription.setText(description);
                    RequestCreator request = Picasso.with(activity).load(thumbnailUrl);
                    request.placeholder(R.drawable.imgdflt);
                    request.into(activity.sixthAppIcon);
                }

                // Every entry must carry a "banner" array, which may be empty. Its strings go to
                // the banner list with the same slot index, and banners of entries past index 5
                // are dropped.
                JSONArray arrBanner = appObject.getJSONArray("banner");
                for (int j = 0; j < arrBanner.length(); j++) {
                    // Each banner object must have "banner_img"; only that string is kept.
                    String stringBanner = arrBanner.getJSONObject(j).getString("banner_img");
                    if (i == 0) {
                        activity.firstBanners.add(stringBanner);
                    } else if (i == 1) {
                        activity.secondBanners.add(stringBanner);
                    } else if (i == 2) {
                        activity.thirdBanners.add(stringBanner);
                    } else if (i == 3) {
                        activity.fourthBanners.add(stringBanner);
                    } else if (i == 4) {
                        activity.fifthBanners.add(stringBanner);
                    } else if (i == 5) {
                        activity.sixthBanners.add(stringBanner);
                    }
                }

                // The item is added after its banners are collected, so featuredApps.get(0) below
                // already exists on the first pass.
                activity.featuredApps.add(item);
                // The first entry carries the number of featured apps; one slot is shown per app
                int priority = activity.featuredApps.get(0).getPriority();
                // This block runs on every pass of the loop with the same count. For three entries
                // it runs three times, and each run creates and loads new AdManager objects for
                // slots one to three.
                if (priority == 0) {
                    activity.firstAppView.setVisibility(8);
                    activity.secondAppView.setVisibility(8);
                    activity.thirdAppView.setVisibility(8);
                    activity.fourthAppView.setVisibility(8);
                    activity.fifthAppView.setVisibility(8);
                    activity.sixthAppView.setVisibility(8);
                    actstr.setFirstAdManager(activity, new AdManager(activity));
                    actstr.getFirstAdManager(activity).load(actstr.getFirstAdContainer(activity), actstr.getFirstAdParams(activity));
                } else {
                    // The number of visible slots equals the app count. A count above 6 shows the six
                    // slots there are.
                    if (priority == 1) {
                        // Each visible slot gets its own AdManager. It is stored through the
                        // actstr setter and then loaded into that slot's container with that
                        // slot's params, read back through the getters.
                        actstr.setFirstAdManager(activity, new AdManager(activity));
                        actstr.getFirstAdManager(activity).load(actstr.getFirstAdContainer(activity), actstr.getFirstAdParams(activity));
                        activity.firstAppView.setVisibility(0);
                        activity.secondAppView.setVisibility(8);
                        activity.thirdAppView.setVisibility(8);
                        activity.fourthAppView.setVisibility(8);
                        activity.fifthAppView.setVisibility(8);
                        activity.sixthAppView.setVisibility(8);
                        // Banner adapters are notified only for visible slots. Lists of hidden
                        // slots are filled but not redrawn.
                        activity.firstBannerAdapter.notifyDataSetChanged();
                    } else if (priority == 2) {
                        actstr.setFirstAdManager(activity, new AdManager(activity));
                        actstr.getFirstAdManager(activity).load(actstr.getFirstAdContainer(activity), actstr.getFirstAdParams(activity));
                        actstr.setSecondAdManager(activity, new AdManager(activity));
                        actstr.getSecondAdManager(activity).load(actstr.getSecondAdContainer(activity), actstr.getSecondAdParams(activity));
                        activity.firstAppView.setVisibility(0);
                        activity.secondAppView.setVisibility(0);
                        activity.thirdAppView.setVisibility(8);
                        activity.fourthAppView.setVisibility(8);
                        activity.fifthAppView.setVisibility(8);
                        activity.sixthAppView.setVisibility(8);
                        activity.firstBannerAdapter.notifyDataSetChanged();
                        activity.secondBannerAdapter.notifyDataSetChanged();
                    } else if (priority == 3) {
                        actstr.setFirstAdManager(activity, new AdManager(activity));
                        actstr.getFirstAdManager(activity).load(actstr.getFirstAdContainer(activity), actstr.getFirstAdParams(activity));
                        actstr.setSecondAdManager(activity, new AdManager(activity));
                        actstr.getSecondAdManager(activity).load(actstr.getSecondAdContainer(activity), actstr.getSecondAdParams(activity));
                        actstr.setThirdAdManager(activity, new AdManager(activity));
                        actstr.getThirdAdManager(activity).load(actstr.getThirdAdContainer(activity), actstr.getThirdAdParams(activity));
                        activity.firstAppView.setVisibility(0);
                        activity.secondAppView.setVisibility(0);
                        activity.thirdAppView.setVisibility(0);
                        activity.fourthAppView.setVisibility(8);
                        activity.fifthAppView.setVisibility(8);
                        activity.sixthAppView.setVisibility(8);
                        activity.firstBannerAdapter.notifyDataSetChanged();
                        activity.secondBannerAdapter.notifyDataSetChanged();
                        activity.thirdBannerAdapter.notifyDataSetChanged();
                    } else if (priority == 4) {
                        actstr.setFirstAdManager(activity, new AdManager(activity));
                        actstr.getFirstAdManager(activity).load(actstr.getFirstAdContainer(activity), actstr.getFirstAdParams(activity));
                        actstr.setSecondAdManager(activity, new AdManager(activity));
                        actstr.getSecondAdManager(activity).load(actstr.getSecondAdContainer(activity), actstr.getSecondAdParams(activity));
                        actstr.setThirdAdManager(activity, new AdManager(activity));
                        actstr.getThirdAdManager(activity).load(actstr.getThirdAdContainer(activity), actstr.getThirdAdParams(activity));
                        actstr.setFourthAdManager(activity, new AdManager(activity));
                        actstr.getFourthAdManager(activity).load(actstr.getFourthAdContainer(activity), actstr.getFourthAdParams(activity));
                        activity.firstAppView.setVisibility(0);
                        activity.secondAppView.setVisibility(0);
                        activity.thirdAppView.setVisibility(0);
                        activity.fourthAppView.setVisibility(0);
                        activity.fifthAppView.setVisibility(8);
                        activity.sixthAppView.setVisibility(8);
                        activity.firstBannerAdapter.notifyDataSetChanged();
                        activity.secondBannerAdapter.notifyDataSetChanged();
                        activity.thirdBannerAdapter.notifyDataSetChanged();
                        activity.fourthBannerAdapter.notifyDataSetChanged();
                    } else if (priority == 5) {
                        actstr.setFirstAdManager(activity, new AdManager(activity));
                        actstr.getFirstAdManager(activity).load(actstr.getFirstAdContainer(activity), actstr.getFirstAdParams(activity));
                        actstr.setSecondAdManager(activity, new AdManager(activity));
                        actstr.getSecondAdManager(activity).load(actstr.getSecondAdContainer(activity), actstr.getSecondAdParams(activity));
                        actstr.setThirdAdManager(activity, new AdManager(activity));
                        actstr.getThirdAdManager(activity).load(actstr.getThirdAdContainer(activity), actstr.getThirdAdParams(activity));
                        actstr.setFourthAdManager(activity, new AdManager(activity));
                        actstr.getFourthAdManager(activity).load(actstr.getFourthAdContainer(activity), actstr.getFourthAdParams(activity));
                        actstr.setFifthAdManager(activity, new AdManager(activity));
                        actstr.getFifthAdManager(activity).load(actstr.getFifthAdContainer(activity), actstr.getFifthAdParams(activity));
                        activity.firstAppView.setVisibility(0);
                        activity.secondAppView.setVisibility(0);
                        activity.thirdAppView.setVisibility(0);
                        // Each visibility call stands alone, so hiding the sixth slot before
                        // showing the fourth and fifth gives the same result.
                        activity.sixthAppView.setVisibility(8);
                        activity.fourthAppView.setVisibility(0);
                        activity.fifthAppView.setVisibility(0);
                        activity.firstBannerAdapter.notifyDataSetChanged();
                        activity.secondBannerAdapter.notifyDataSetChanged();
                        activity.thirdBannerAdapter.notifyDataSetChanged();
                        activity.fourthBannerAdapter.notifyDataSetChanged();
                        activity.fifthBannerAdapter.notifyDataSetChanged();
                    } else if (priority >= 6) {
                        actstr.setFirstAdManager(activity, new AdManager(activity));
                        actstr.getFirstAdManager(activity).load(actstr.getFirstAdContainer(activity), actstr.getFirstAdParams(activity));
                        actstr.setSecondAdManager(activity, new AdManager(activity));
                        actstr.getSecondAdManager(activity).load(actstr.getSecondAdContainer(activity), actstr.getSecondAdParams(activity));
                        actstr.setThirdAdManager(activity, new AdManager(activity));
                        actstr.getThirdAdManager(activity).load(actstr.getThirdAdContainer(activity), actstr.getThirdAdParams(activity));
                        actstr.setFourthAdManager(activity, new AdManager(activity));
                        actstr.getFourthAdManager(activity).load(actstr.getFourthAdContainer(activity), actstr.getFourthAdParams(activity));
                        actstr.setFifthAdManager(activity, new AdManager(activity));
                        actstr.getFifthAdManager(activity).load(actstr.getFifthAdContainer(activity), actstr.getFifthAdParams(activity));
                        actstr.setSixthAdManager(activity, new AdManager(activity));
                        actstr.getSixthAdManager(activity).load(actstr.getSixthAdContainer(activity), actstr.getSixthAdParams(activity));
                        activity.firstAppView.setVisibility(0);
                        activity.secondAppView.setVisibility(0);
                        activity.thirdAppView.setVisibility(0);
                        activity.fourthAppView.setVisibility(0);
                        activity.fifthAppView.setVisibility(0);
                        activity.sixthAppView.setVisibility(0);
                        activity.firstBannerAdapter.notifyDataSetChanged();
                        activity.secondBannerAdapter.notifyDataSetChanged();
                        activity.thirdBannerAdapter.notifyDataSetChanged();
                        activity.fourthBannerAdapter.notifyDataSetChanged();
                        activity.fifthBannerAdapter.notifyDataSetChanged();
                        activity.sixthBannerAdapter.notifyDataSetChanged();
                    }
                }
            }
            // The progress view is hidden only after the whole featured loop succeeds. An
            // exception inside the loop leaves that to the catch block.
            actstr.getProgressView(activity).setVisibility(8);
            // A missing "data1" throws after the featured slots are set up, so neither the slot
            // click listeners nor the auto-scroll below get installed.
            JSONArray moreAppsArray = jsonObject.getJSONArray("data1");

            // Each more-apps entry needs the same four keys as a featured entry but has no banner
            // array and no priority.
            for (int k = 0; k < moreAppsArray.length(); k++) {
                JSONObject moreAppObject = moreAppsArray.getJSONObject(k);
                VideoData moreApp = new VideoData();
                moreApp.setTitle(moreAppObject.getString("app_name"));
                moreApp.setUrl(moreAppObject.getString("package_name"));
                moreApp.setThumbnail(moreAppObject.getString("app_icon"));
                moreApp.setPath(moreAppObject.getString("description"));
                actstr.appList.add(moreApp);
            }
            // showMoreApps runs only once appList holds every "data1" entry.
            activity.showMoreApps();
            // Listeners are attached to all six slot views, hidden or not, and each one is built
            // with this response object.
            activity.firstAppView.setOnClickListener(new FirstAppLinkClickListener(this));
            activity.secondAppView.setOnClickListener(new SecondAppLinkClickListener(this));
            activity.thirdAppView.setOnClickListener(new RateClickListener(this));
            activity.fourthAppView.setOnClickListener(new OpenStoreLinkClick(this));
            activity.fifthAppView.setOnClickListener(new OpenStoreLinkFourClick(this));
            activity.sixthAppView.setOnClickListener(new OpenStoreLinkFiveClick(this));
            // The auto-scroll setup has its own catch. A failure here only hides the progress view
            // again and does not reach the JSON path that shows the error view.
            try {
                // Each response stores a new Handler and runnable on the activity, then first
                // posts the runnable 4000 ms later.
                actstr.setAutoScrollHandler(activity, new Handler());
                actstr.setAutoScrollRunnable(activity, new AutoScrollRunnable(this));
                Handler handler = actstr.getAutoScrollHandler(activity);
                handler.postDelayed(actstr.getAutoScrollRunnable(activity), 4000);
            } catch (Exception e3) {
                actstr.getProgressView(activity).setVisibility(8);
            }
        } catch (JSONException e2) {
            // JSON errors are logged and shown as ErrorHandler shows a request error. The slots
            // keep whatever state they reached before the failure.
            e2.printStackTrace();
            actstr.getProgressView(activity).setVisibility(View.GONE);
            actstr.getErrorView(activity).setVisibility(View.VISIBLE);
        }
    }
}
