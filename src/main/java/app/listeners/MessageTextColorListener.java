/*
 * Takes a colour chosen in the text edit dialog and applies it to both the input field and the
 * message preview, so the two stay the same.
 */
package app.listeners;

import android.widget.EditText;

import com.norvaro.valentinegreetings.activity.MessageActivity;
import com.google.android.material.textfield.TextInputEditText;

import helpers.TextEditDialog;

public final class MessageTextColorListener implements TextEditDialog.TextColorListener {
    /**
     * Typed as EditText even though a TextInputEditText is passed in; only setTextColor is called
     * on it.
     */
    public final EditText text;
    public final MessageActivity activity;

    public MessageTextColorListener(MessageActivity activity, TextInputEditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onColorChanged(int color) {
        this.text.setTextColor(color);
        this.activity.previewText.setTextColor(color);
    }
}
