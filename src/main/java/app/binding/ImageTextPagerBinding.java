/*
 * Holds an image, two text views and a pager as final fields, each set once from the constructor's
 * arguments, and hands the root to ViewDataBinding with no DataBindingComponent and zero observed
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ImageTextPagerBinding extends ViewDataBinding {
  public final android.widget.ImageView image;

  public final TextView subtitleView;

  public final TextView textView;

  public final ViewPager2 pager;

  public ImageTextPagerBinding(View root, android.widget.ImageView image, TextView subtitleView,
      TextView textView, ViewPager2 pager) {
    super((DataBindingComponent) null, root, 0);
    this.textView = textView;
    this.pager = pager;
    this.subtitleView = subtitleView;
    this.image = image;
  }
}
