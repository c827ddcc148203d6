/*
 * Opens the Play Store details page for the first entry of the holder's activity appList, by
 * appending that entry's url field to the store address and starting an ACTION_VIEW intent.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belvilix.allvideostatus.activity.actstr;

public class FirstAppClickListener implements View.OnClickListener {

    public final actstr.FirstAppHolder owner;

    public FirstAppClickListener(actstr.FirstAppHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // An empty appList, or no app able to handle the intent, throws inside this block, and the
        // catch turns the tap into a no-op.
        try {

            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + this.owner.activity.appList.get(0).url);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            this.owner.activity.startActivity(intent);

        } catch (Exception ignored) {

        }
    }
}
