/*
 * Applies the theme through the activity, passing true, when the dialog button is pressed. Neither
 * the dialog nor the button index is used.
 */
package app.listeners;

import android.content.DialogInterface;

import com.norvaro.valentinegreetings.activity.ThemeActivity;

// Dialog button that applies the theme
public final class ThemeDialogApplyListener implements DialogInterface.OnClickListener {
    public final ThemeActivity activity;

    public ThemeDialogApplyListener(ThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.applyTheme(true);
    }
}
