/*
 * A RecyclerView adapter for pages inflated from R.layout.page. Binding writes each
 * SavedTextItem's text into the message view. Every holder also attaches its own
 * MultiTouchListener to messageText, so that view can be dragged and scaled on each page.
 * WallpaperPagerAdapter extends this class and binds the image instead.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.valentinegreetings.R;

import java.util.ArrayList;

import model.SavedTextItem;
import touch.MultiTouchListener;

/**
 * Pages of greeting messages; each page has a movable messageText for the user's own text.
 */
public class MessagePagerAdapter extends RecyclerView.Adapter<MessagePagerAdapter.ViewHolder> {
    public final Context context;
    public final ArrayList<Object> items;
    /**
     * Set only once the adapter is attached to a RecyclerView; it stays null before that.
     */
    public RecyclerView recyclerView;

    public MessagePagerAdapter(Context context, ArrayList<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView add the page itself while the parent's layout params
        // still apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.page, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only message is set here. The messageText, its moved position and scale, and the image
        // keep whatever state a reused holder already had.
        holder.message.setText(((SavedTextItem) items.get(position)).text);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero pages.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View contentView;
        public final ImageView image;
        public final TextView message;
        public final TextView messageText;

        public ViewHolder(View view) {
            super(view);
            contentView = view.findViewById(R.id.contentView);
            image = view.findViewById(R.id.image);
            message = view.findViewById(R.id.message);
            messageText = view.findViewById(R.id.messageText);
            // Each holder gets its own listener, because the listener keeps per-gesture state such
            // as the last touch point and start scale.
            messageText.setOnTouchListener(new MultiTouchListener());
        }
    }
}
