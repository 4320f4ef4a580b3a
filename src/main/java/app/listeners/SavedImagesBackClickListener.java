/*
 * Sends a tap on the back control to the activity's onBackPressed, so it does whatever the system
 * back action does there.
 */
package app.listeners;

import android.view.View;

import com.norvaro.valentinegreetings.activity.SavedImagesActivity;

public final class SavedImagesBackClickListener implements View.OnClickListener {
    public final SavedImagesActivity activity;

    public SavedImagesBackClickListener(SavedImagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
