package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norvaro.valentinegreetings.activity.FramesActivity;

/**
 * Closes the photo source dialog and asks for the camera permission; a grant opens the camera.
 */
public final class FramesCameraClickListener implements View.OnClickListener {
    public final FramesActivity activity;
    public final Dialog dialog;

    public FramesCameraClickListener(FramesActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog closes first, so it is gone whatever the permission outcome.
        this.dialog.dismiss();
        this.activity.getPermissionRequester().request();
    }
}
