package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

// The first item takes two spans, every other item one
public final class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int position) {
        // Position 0 spans two columns, which assumes a grid of two spans.
        return position == 0 ? 2 : 1;
    }
}
