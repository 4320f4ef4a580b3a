/*
 * Runs when the background theme task finishes. It closes the progress dialog and recreates the
 * activity only if restart was set at construction, so the activity rebuilds under the new theme.
 */
package app.listeners;

import android.app.ProgressDialog;

import com.norvaro.valentinegreetings.activity.ThemeActivity;

import tasks.BackgroundTaskRunner;

public final class ThemeProgressCallback implements BackgroundTaskRunner.BackgroundTaskCallback {

    public ThemeProgressCallback(ThemeActivity activity, ProgressDialog progressDialog, boolean restart) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.restart = restart;
    }

    public final ThemeActivity activity;
    public final ProgressDialog progressDialog;
    /**
     * When false, the activity stays as it is after the task.
     */
    public final boolean restart;

    @Override
    public final void onTaskFinished() {
        this.progressDialog.dismiss();
        if (this.restart) {
            this.activity.recreate();
        }
    }
}
