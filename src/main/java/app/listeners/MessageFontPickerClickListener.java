package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.norvaro.valentinegreetings.R;
import com.norvaro.valentinegreetings.activity.MessageActivity;

import adapters.FontListAdapter;

/**
 * Opens a dialog listing the activity's font files for the message preview.
 */
public final class MessageFontPickerClickListener implements View.OnClickListener {
    public final MessageActivity activity;
    public final Context context;

    public MessageFontPickerClickListener(MessageActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        MessageActivity activity = this.activity;
        String[] strArr = activity.fontFiles;
        activity.getClass();
        Dialog dialog = new Dialog(this.context, R.style.Theme_Dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout draw its own frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Feature 1 is Window.FEATURE_NO_TITLE; it is requested before setContentView, which the
        // platform requires.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.font_dialog_layout);
        ListView lv = dialog.findViewById(R.id.lv);

        FontListAdapter adapter = new FontListAdapter(this.context, strArr);
        lv.setAdapter(adapter);
        // Font list positions index straight into fontFiles, so the adapter must be built from the
        // same array.
        lv.setOnItemClickListener(new FontItemClickListener(activity, dialog));
        dialog.show();

    }
}
