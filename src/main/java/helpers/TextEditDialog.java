/*
 * Reads the colours of R.array.text_colors and shows the names from R.array.text_color_names as a
 * dialog list. A picked row sends the colour at the same index to the listener.
 */
package helpers;

import android.content.Context;
import android.content.res.TypedArray;

import androidx.appcompat.app.AlertDialog;

import com.norvaro.valentinegreetings.R;

/**
 * Offers the text colours; the picked one goes to the listener and the dialog closes.
 */
public class TextEditDialog {
    public interface TextColorListener {
        void onColorChanged(int color);
    }

    public final Context context;
    public final TextColorListener listener;

    public TextEditDialog(Context context, TextColorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        TypedArray colors = context.getResources().obtainTypedArray(R.array.text_colors);
        int[] values = new int[colors.length()];
        for (int i = 0; i < values.length; i++) {
            // An unreadable entry becomes 0, which is fully transparent.
            values[i] = colors.getColor(i, 0);
        }
        colors.recycle();
        new AlertDialog.Builder(context)
                .setTitle(R.string.color)
                .setItems(R.array.text_color_names, (dialog, which) -> listener.onColorChanged(values[which]))
                .show();
    }
}
