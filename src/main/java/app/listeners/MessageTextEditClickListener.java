/*
 * Opens a new text edit dialog on each click. A colour picked in that dialog reaches both the
 * given field and the preview through MessageTextColorListener.
 */
package app.listeners;

import android.view.View;

import com.norvaro.valentinegreetings.activity.MessageActivity;
import com.google.android.material.textfield.TextInputEditText;

import helpers.TextEditDialog;

public final class MessageTextEditClickListener implements View.OnClickListener {
    public final TextInputEditText text;
    public final MessageActivity activity;

    public MessageTextEditClickListener(MessageActivity activity, TextInputEditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        TextEditDialog dialog = new TextEditDialog(activity, new MessageTextColorListener(activity, this.text));
        dialog.show();

    }
}
