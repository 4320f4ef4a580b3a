package app.listeners;

import android.app.Dialog;
import android.view.View;

// Listener that dismisses dialog
public final class CloseDialogListener implements View.OnClickListener {
    /**
     * Holds the dialog so that one click on the bound view closes it.
     */
    public CloseDialogListener(Dialog dialog) {
        this.dialog = dialog;
    }

    // Dialog to be closed
    public final Dialog dialog;

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
