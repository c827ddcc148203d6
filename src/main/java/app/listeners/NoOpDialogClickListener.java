/*
 * Dialog click handler with an empty body; the FilterClickListener argument is not kept.
 */
package app.listeners;

import android.content.DialogInterface;

public class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener(FilterClickListener filterClickListener) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
