/*
 * Confirms removal of the selected saved images. It starts a removal task over the shared list and
 * the activity's adapter, then leaves selection mode by hiding the footer and clearing the
 * adapter's flag. Finally it closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norvaro.valentinegreetings.activity.SavedImagesActivity;

import helpers.SavedImagesRemoveTask;
import adapters.SavedImagesAdapter;

public final class SavedImagesConfirmClickListener implements View.OnClickListener {

    public final SavedImagesActivity activity;
    public final Dialog dialog;

    public SavedImagesConfirmClickListener(SavedImagesActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        SavedImagesRemoveTask removeTask = new SavedImagesRemoveTask(this.activity, SavedImagesActivity.savedImages, this.activity.adapter);
        removeTask.execute();
        SavedImagesActivity.footerLayout.setVisibility(View.GONE);
        // The flag is static, so it is shared by every adapter instance.
        SavedImagesAdapter.isSelectionMode = false;
        this.dialog.dismiss();
    }
}
