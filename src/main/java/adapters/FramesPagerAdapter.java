/*
 * Gives ViewPager2 one FrameFragment per frames entry, built from that entry's id. A null list
 * yields no pages.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import fragments.FrameFragment;
import model.SavedTextItem;

/**
 * One FrameFragment a frame; ViewPager2 tags each page fragment "f" + position.
 */
public class FramesPagerAdapter extends FragmentStateAdapter {
    /**
     * Each element must be a SavedTextItem, or createFragment throws ClassCastException.
     */
    public final ArrayList<Object> frames;

    public FramesPagerAdapter(FragmentActivity activity, ArrayList<Object> frames) {
        super(activity);
        this.frames = frames;
    }

    @Override
    public Fragment createFragment(int position) {
        // The item's id is handed to the fragment as its "imageurl" argument. The fragment later
        // loads the frame picture from that argument.
        return FrameFragment.newInstance(((SavedTextItem) frames.get(position)).id);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return frames == null ? 0 : frames.size();
    }
}
