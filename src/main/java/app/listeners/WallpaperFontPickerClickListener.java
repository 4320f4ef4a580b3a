/*
 * Opens a cancellable, untitled dialog that lists the wallpaper activity's fonts. A tap on a row
 * goes to a WallpaperFontItemClickListener, which sets that font on the preview and closes this
 * dialog. The adapter and the item listener both read activity.fontFiles, so a row's position
 * picks the matching file.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.norvaro.valentinegreetings.R;
import com.norvaro.valentinegreetings.activity.WallpaperActivity;

import adapters.FontListAdapter;

public final class WallpaperFontPickerClickListener implements View.OnClickListener {
    public final Context context;
    public final WallpaperActivity activity;

    public WallpaperFontPickerClickListener(WallpaperActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = new Dialog(this.context, R.style.Theme_Dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Clears the window's default background so that only the dialog layout draws one.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.font_dialog_layout);
        ListView lv = dialog.findViewById(R.id.lv);

        FontListAdapter adapter = new FontListAdapter(this.context, activity.fontFiles);
        lv.setAdapter(adapter);
        // The dialog is passed to the item listener so that choosing a font also closes it.
        lv.setOnItemClickListener(new WallpaperFontItemClickListener(activity, dialog));
        dialog.show();

    }
}
