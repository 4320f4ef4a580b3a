/*
 * Puts the typed text onto the wallpaper activity's own preview text and appends it to the saved
 * texts. It then stores the whole list as JSON under "savelist" and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.norvaro.valentinegreetings.activity.WallpaperActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import java.util.ArrayList;

import model.SavedTextItem;

public final class WallpaperSaveTextClickListener implements View.OnClickListener {
    public final TextInputEditText text;
    public final WallpaperActivity activity;
    public final Dialog dialog;

    public WallpaperSaveTextClickListener(WallpaperActivity activity, TextInputEditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String typedText = this.text.getText().toString();
        this.activity.previewText.setText(typedText);
        ArrayList<SavedTextItem> savedTexts = activity.getSavedTexts();
        // Every new item gets the first value "0". An empty typed string is saved like any other.
        savedTexts.add(new SavedTextItem("0", typedText));
        String json= new Gson().toJson(savedTexts);

        activity.prefsEditor.putString("savelist", json);
        // commit writes synchronously, so the list is stored before the dialog closes.
        activity.prefsEditor.commit();
        this.dialog.dismiss();
    }
}
