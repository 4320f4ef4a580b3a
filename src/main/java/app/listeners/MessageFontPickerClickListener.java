/*
 * Opens a cancellable, untitled dialog that lists the message activity's fonts. A tap on a row
 * goes to a FontItemClickListener, which applies that font and closes this same dialog. The
 * adapter and the item listener both read activity.fontFiles, so a row's position maps straight to
 * a font file.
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
import com.norvaro.valentinegreetings.activity.MessageActivity;

import adapters.FontListAdapter;

public final class MessageFontPickerClickListener implements View.OnClickListener {
    public final MessageActivity activity;
    public final Context context;

    public MessageFontPickerClickListener(MessageActivity activity, Context context) {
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
        // Requested before setContentView, which the platform requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.font_dialog_layout);
        ListView lv = dialog.findViewById(R.id.lv);

        FontListAdapter adapter = new FontListAdapter(this.context, activity.fontFiles);
        lv.setAdapter(adapter);
        // The dialog is passed to the item listener so that a pick can close it.
        lv.setOnItemClickListener(new FontItemClickListener(activity, dialog));
        dialog.show();

    }
}
