package adapters;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import model.SavedTextItem;

/**
 * Pages of wallpaper images, each item holding the image URL; the pages are those of the messages.
 */
public class WallpaperPagerAdapter extends MessagePagerAdapter {
    public WallpaperPagerAdapter(Context context, ArrayList<Object> items) {
        super(context, items);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Here id holds the image URL. Only the image is bound, so message keeps its layout text.
        Glide.with(context).load(((SavedTextItem) items.get(position)).id).into(holder.image);
    }
}
