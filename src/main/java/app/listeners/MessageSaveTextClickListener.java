/*
 * Takes the typed text and puts it into the given view. It then appends the text to the activity's
 * saved texts, writes the whole list back to preferences as JSON under "savelist", and closes the
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.norvaro.valentinegreetings.activity.MessageActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;

import model.SavedTextItem;

public final class MessageSaveTextClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final TextInputEditText text;
    public final TextView textView;
    public final MessageActivity activity;

    public MessageSaveTextClickListener(MessageActivity activity, TextInputEditText text, TextView textView, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.textView = textView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String typedText = this.text.getText().toString();
        this.textView.setText(typedText);
        ArrayList<SavedTextItem> savedTexts = activity.getSavedTexts();
        // Every new item gets the same first value, "0". An empty typed string is appended like
        // any other.
        savedTexts.add(new SavedTextItem("0", typedText));
        String json= new Gson().toJson(savedTexts);

        activity.prefsEditor.putString("savelist", json);
        // commit writes synchronously, so the list is stored before the dialog closes.
        activity.prefsEditor.commit();
        this.dialog.dismiss();
    }
}
