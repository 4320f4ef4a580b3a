/*
 * One frame page. Its argument holds the frame picture's address, which Glide loads into the frame
 * view. The imageView below it is only looked up here and exposed through a field.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.norvaro.valentinegreetings.R;

/**
 * One frame page: frameView holds the user's photo in imageView under the frame image.
 */
public class FrameFragment extends Fragment {
    public View frameView;
    public ImageView imageView;

    /**
     * The address goes in the argument bundle, so the system can restore the fragment with it.
     */
    public static FrameFragment newInstance(String imageUrl) {
        FrameFragment fragment = new FrameFragment();
        Bundle args = new Bundle();
        args.putString("imageurl", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        frameView = inflater.inflate(R.layout.fragment_frame, container, false);
        // Only looked up here; nothing in this class loads an image into it.
        imageView = frameView.findViewById(R.id.imageView);
        // requireArguments throws if the fragment was made without newInstance.
        Glide.with(this).load(requireArguments().getString("imageurl")).into((ImageView) frameView.findViewById(R.id.frame));
        return frameView;
    }
}
