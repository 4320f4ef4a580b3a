/*
 * A grid of saved picture files, loaded with Glide and highlighted when selected. The static
 * isSelectionMode decides what a tap does: in selection mode a tap toggles the item's selected
 * flag, otherwise it opens ImagePreviewActivity at the tapped position. A long press turns
 * selection mode on, selects the item and shows SavedImagesActivity's footer.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norvaro.valentinegreetings.R;
import com.norvaro.valentinegreetings.activity.ImagePreviewActivity;
import com.norvaro.valentinegreetings.activity.SavedImagesActivity;

import java.io.File;
import java.util.ArrayList;

import models.SavedImageItem;

/**
 * The saved pictures. A long press starts selection mode, where taps select; otherwise a tap
 * opens the picture's preview.
 */
public class SavedImagesAdapter extends RecyclerView.Adapter<SavedImagesAdapter.ViewHolder> {
    /**
     * Static, so it is shared by every instance. It stays true until some other code clears it.
     */
    public static boolean isSelectionMode;

    public final Context context;
    public final ArrayList<SavedImageItem> items;

    public SavedImagesAdapter(Context context, ArrayList<SavedImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_saved_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SavedImageItem item = items.get(position);
        // The path is loaded as a local File, not as a URL.
        Glide.with(context).load(new File(item.path)).into(holder.image);
        // Both branches set the background, so a reused row never keeps the previous item's
        // highlight.
        holder.itemView.setBackgroundColor(item.selected ? ContextCompat.getColor(context, R.color.selected) : Color.TRANSPARENT);
        holder.itemView.setOnClickListener(v -> {
            if (isSelectionMode) {
                item.selected = !item.selected;
                // The position is read at click time, because it can have moved since this bind.
                notifyItemChanged(holder.getAdapterPosition());
            } else {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                // ImagePreviewActivity indexes SavedImagesActivity.savedImages with this position,
                // so items must be in the same order as that list.
                intent.putExtra("position", holder.getAdapterPosition());
                context.startActivity(intent);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // A long press always selects the item, even one already selected; it does not toggle.
            isSelectionMode = true;
            item.selected = true;
            SavedImagesActivity.footerLayout.setVisibility(View.VISIBLE);
            notifyItemChanged(holder.getAdapterPosition());
            // Returning true consumes the long press, so no click toggles the item straight back.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // items must not be null; unlike the pager adapters there is no null check.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.image);
        }
    }
}
