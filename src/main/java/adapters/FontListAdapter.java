/*
 * Lists font asset paths as rows of R.layout.text. Each row reuses the base row view, then swaps
 * in the typeface loaded from that asset and a fixed sample text.
 */
package adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.norvaro.valentinegreetings.R;

/**
 * Lists the font files, each row showing a sample in its own face.
 */
public class FontListAdapter extends ArrayAdapter<String> {
    public FontListAdapter(Context context, String[] fontFiles) {
        super(context, R.layout.text, fontFiles);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        // A new Typeface is read from the asset on every bind, including when a row is reused.
        view.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getItem(position)));
        // The app name overwrites the file name the base adapter set, so every row shows the same
        // sample.
        view.setText(R.string.app_name);
        return view;
    }
}
