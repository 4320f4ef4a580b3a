/*
 * A ViewPager adapter with one ImageView per entry of SavedImagesActivity.savedImages, each loaded
 * from its file with Glide. Every page object is its own view. getItemPosition always answers
 * POSITION_NONE, so notifyDataSetChanged rebuilds all pages.
 */
package pager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.norvaro.valentinegreetings.activity.SavedImagesActivity;

import java.io.File;

/**
 * The preview pager's pages: one image a saved picture. Every page is rebuilt on a change, so a
 * deleted picture leaves the pager.
 */
public class ImageListHolder extends PagerAdapter {
    public final Context context;

    public ImageListHolder(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // A list that has not been built yet counts as zero pages.
        return SavedImagesActivity.savedImages == null ? 0 : SavedImagesActivity.savedImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page's key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView view = new ImageView(context);
        // A fresh ImageView is made for every page; views are not reused.
        Glide.with(context).load(new File(SavedImagesActivity.savedImages.get(position).path)).into(view);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE for every page makes the pager rebuild them all, so a deleted picture
        // disappears and the later pictures shift down.
        return POSITION_NONE;
    }
}
