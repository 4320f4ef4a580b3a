/*
 * Closes the chooser dialog and opens a content picker for any image type through the activity's
 * gallery launcher. The picked image comes back to the callback registered with that launcher.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.norvaro.valentinegreetings.activity.FramesActivity;

public final class FramesGalleryClickListener implements View.OnClickListener {
    public final FramesActivity activity;
    public final Dialog dialog;

    public FramesGalleryClickListener(FramesActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before the picker launches, so it is closed even if the launch
        // throws.
        this.dialog.dismiss();
        Intent pickImageIntent = new Intent();
        pickImageIntent.setType("image/*");
        pickImageIntent.setAction("android.intent.action.GET_CONTENT");
        com.zipoapps.premiumhelper.e_2.a_2.a().h();
        activity.galleryLauncher.launch(pickImageIntent);
    }
}
