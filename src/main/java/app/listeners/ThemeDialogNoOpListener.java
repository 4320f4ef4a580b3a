package app.listeners;

import android.content.DialogInterface;

import com.norvaro.valentinegreetings.activity.ThemeActivity;

// Dialog button that only reads the current theme activity and does nothing else
public final class ThemeDialogNoOpListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only reads the static instance; pressing this button changes nothing.
        ThemeActivity instance = ThemeActivity.instance;
    }
}
