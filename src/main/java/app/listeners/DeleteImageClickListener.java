/*
 * Deletes one saved image file after a confirm tap and keeps the shared saved-image list and the
 * preview pager in step with the disk. Only when the helper reports that the delete succeeded is
 * the entry at the stored position removed, the holder notified, and a toast shown. The dialog is
 * dismissed in every case.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.norvaro.valentinegreetings.activity.ImagePreviewActivity;
import com.norvaro.valentinegreetings.activity.SavedImagesActivity;

import java.io.File;

import util.FileDeleteHelper;

public final class DeleteImageClickListener implements View.OnClickListener {
    public final File file;
    public final Context context;
    /**
     * Index into SavedImagesActivity.savedImages; removal is by index, so this must still point at
     * the same file when the click arrives.
     */
    public final int position;
    public final Dialog dialog;
    public final ImagePreviewActivity activity;

    public DeleteImageClickListener(ImagePreviewActivity activity, Context context, File file, int position, Dialog dialog) {
        this.activity = activity;
        this.context = context;
        this.file = file;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (FileDeleteHelper.deleteFile(this.context, this.file)) {
            SavedImagesActivity.savedImages.remove(this.position);
            // Tell the pager and the holder's observers that the image list changed
            activity.holder.notifyDataSetChanged();
            // Once the last image is gone there is nothing left to page through, so the preview
            // closes as if back were pressed.
            if (SavedImagesActivity.savedImages.size() < 1) activity.onBackPressed();
            Toast.makeText(activity.getApplicationContext(), "Deleted successfully", Toast.LENGTH_SHORT).show();
        }
        this.dialog.dismiss();
    }
}
