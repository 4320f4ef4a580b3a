/*
 * Applies the font picked from a list to the message preview, then closes the picker dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;

import com.norvaro.valentinegreetings.activity.MessageActivity;

public final class FontItemClickListener implements AdapterView.OnItemClickListener
{
    public final Dialog dialog;
    public final MessageActivity activity;

    public FontItemClickListener(MessageActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The list position indexes fontFiles directly, so the list rows must come in the same
        // order as that array; each click loads the asset again as a new Typeface.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[position]);
        activity.previewText.setTypeface(tf);
        dialog.dismiss();
    }
}
