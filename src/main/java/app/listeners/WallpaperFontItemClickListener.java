/*
 * Applies the font picked from a list to the wallpaper preview text, then closes the picker
 * dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.norvaro.valentinegreetings.activity.WallpaperActivity;

public final class WallpaperFontItemClickListener implements AdapterView.OnItemClickListener
{
    public final Dialog dialog;
    public final WallpaperActivity activity;

    public WallpaperFontItemClickListener(WallpaperActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The list position indexes fontFiles directly, so the list rows must come in the same
        // order as that array; each click creates a new Typeface from the asset.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[position]);
        activity.previewText.setTypeface(tf);
        dialog.dismiss();
    }
}
