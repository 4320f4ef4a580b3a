/*
 * Opens a new text edit dialog on each click. A colour picked in it is applied to both the given
 * field and the wallpaper preview through WallpaperColorListener.
 */
package app.listeners;

import android.view.View;

import com.norvaro.valentinegreetings.activity.WallpaperActivity;
import com.google.android.material.textfield.TextInputEditText;

import helpers.TextEditDialog;

public final class WallpaperTextEditClickListener implements View.OnClickListener {
    public final TextInputEditText text;
    public final WallpaperActivity activity;

    public WallpaperTextEditClickListener(WallpaperActivity activity, TextInputEditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        TextEditDialog dialog = new TextEditDialog(activity, new WallpaperColorListener(activity, this.text));
        dialog.show();

    }
}
