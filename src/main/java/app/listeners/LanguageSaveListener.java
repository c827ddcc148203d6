/*
 * Saves the language picks from the dialog. Each of acthome's nine selectedLang flags is written
 * to prefs as lang1 to lang9 with the value 1 or 0. Names of the selected languages are joined
 * into a comma-separated string. With at least one pick, it stores that string, resets the
 * first-open flag, clears the shared item and feed lists, and restarts acthome. With no pick, the
 * nine flags are still written as 0, but the stored language string stays as it was and the dialog
 * just closes.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.anim.RelatedVideosFragment;
import app.anim.RelatedVideosFragment2;

import com.belvilix.allvideostatus.activity.acthome;

public class LanguageSaveListener implements View.OnClickListener {
    public final acthome activity;
    public final SharedPreferences.Editor editor;
    public final Dialog dialog;

    public LanguageSaveListener(acthome activity, SharedPreferences.Editor editor, Dialog dialog) {
        this.activity = activity;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Each flag equal to 1 appends languages[i] and a comma, so picks 1 and 3 give "X,Z,";
        // languages needs an entry at every selected index, up to index 8.
        StringBuilder langBuilder = new StringBuilder();

        // Any flag value other than 1 counts as unselected and is stored as 0.
        if (activity.selectedLang1 == 1) {
            langBuilder.append(activity.languages[0] + ",");
            editor.putInt("lang1", 1).apply();
        } else {
            editor.putInt("lang1", 0).apply();
        }
        if (activity.selectedLang2 == 1) {
            langBuilder.append(activity.languages[1] + ",");
            editor.putInt("lang2", 1).apply();
        } else {
            editor.putInt("lang2", 0).apply();
        }
        if (activity.selectedLang3 == 1) {
            langBuilder.append(activity.languages[2] + ",");
            editor.putInt("lang3", 1).apply();
        } else {
            editor.putInt("lang3", 0).apply();
        }
        if (activity.selectedLang4 == 1) {
            langBuilder.append(activity.languages[3] + ",");
            editor.putInt("lang4", 1).apply();
        } else {
            editor.putInt("lang4", 0).apply();
        }
        if (activity.selectedLang5 == 1) {
            langBuilder.append(activity.languages[4] + ",");
            editor.putInt("lang5", 1).apply();
        } else {
            editor.putInt("lang5", 0).apply();
        }
        if (activity.selectedLang6 == 1) {
            langBuilder.append(activity.languages[5] + ",");
            editor.putInt("lang6", 1).apply();
        } else {
            editor.putInt("lang6", 0).apply();
        }
        if (activity.selectedLang7 == 1) {
            langBuilder.append(activity.languages[6] + ",");
            editor.putInt("lang7", 1).apply();
        } else {
            editor.putInt("lang7", 0).apply();
        }
        if (activity.selectedLang8 == 1) {
            langBuilder.append(activity.languages[7] + ",");
            editor.putInt("lang8", 1).apply();
        } else {
            editor.putInt("lang8", 0).apply();
        }
        if (activity.selectedLang9 == 1) {
            langBuilder.append(activity.languages[8] + ",");
            editor.putInt("lang9", 1).apply();
        } else {
            editor.putInt("lang9", 0).apply();
        }

        String lang = langBuilder.toString();
        // An empty string means no language was chosen, so the feeds and saved language string are
        // left alone.
        if (lang.length() != 0) {
            // activity.prefs is switched to the rate_us file here, and its is_open_first value is
            // set to 0.
            activity.prefs = activity.getSharedPreferences("rate_us", 0);
            activity.prefs.edit().putInt("is_open_first", 0).apply();
            // The built string always ends in a comma at this point, and it passes through
            // removeLastChar before it is stored under langkkkkk.
            lang = activity.removeLastChar(lang);
            editor.putString("langkkkkk", lang).apply();
            // Clearing acthome.items also empties the static list that the category link listeners
            // index by position.
            acthome.items.clear();

            // The feeds' shared lists, tokens and ad counters start again, so the restarted
            // screen loads page 1 of the new languages (a reload here would load into this one).
            RelatedVideosFragment.latestVideos.clear();
            RelatedVideosFragment.otherVideos.clear();
            RelatedVideosFragment2.popularVideos.clear();
            RelatedVideosFragment2.relatedVideos.clear();
            RelatedVideosFragment.latestPageToken = RelatedVideosFragment.otherPageToken = RelatedVideosFragment2.popularPage = RelatedVideosFragment2.relatedPage = "1";
            RelatedVideosFragment.latestAdCounter = RelatedVideosFragment.otherAdCounter = RelatedVideosFragment2.retryCount = RelatedVideosFragment2.relatedCount = 0;
            // Starts a new acthome with extra "aa" = 1 and finishes this one; the dialog is
            // dismissed first so its window does not outlive the activity.
            activity.startActivity(new Intent(activity, acthome.class).putExtra("aa", 1));
            dialog.dismiss();
            activity.finish();
        } else {
            // With nothing to apply, only the dialog closes and the current screen keeps its
            // feeds.
            dialog.dismiss();
        }
    }
}
