package app.listeners;

import android.content.DialogInterface;

// Dialog button that does nothing but close the dialog
public final class ThemeDialogNoOpListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
