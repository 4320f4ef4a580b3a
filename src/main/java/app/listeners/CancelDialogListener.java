package app.listeners;

import android.app.Dialog;
import android.view.View;

// Listener that dismisses dialog
public final class CancelDialogListener implements View.OnClickListener {
    /**
     * Keeps the dialog so a click cancels it by dismissing it.
     */
    public CancelDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    // Dialog to be dismissed
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
