package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.norvaro.valentinegreetings.R;
import com.norvaro.valentinegreetings.activity.WallpaperActivity;

import adapters.FontListAdapter;

/**
 * Opens a font picker dialog for the wallpaper preview text.
 */
public final class WallpaperFontPickerClickListener implements View.OnClickListener {
    public final Context context;
    public final WallpaperActivity activity;

    public WallpaperFontPickerClickListener(WallpaperActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        WallpaperActivity activity = this.activity;
        String[] strArr = activity.fontFiles;
        activity.getClass();
        Dialog dialog = new Dialog(this.context, R.style.Theme_Dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent background lets the dialog layout show its own shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.font_dialog_layout);
        ListView lv = dialog.findViewById(R.id.lv);

        FontListAdapter adapter = new FontListAdapter(this.context, strArr);
        lv.setAdapter(adapter);
        // Clicked positions index into the same fontFiles array the adapter lists.
        lv.setOnItemClickListener(new WallpaperFontItemClickListener(activity, dialog));
        dialog.show();

    }
}
