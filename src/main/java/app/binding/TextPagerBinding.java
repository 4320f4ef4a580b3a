/*
 * Stores the image, title view, subtitle view and pager handed in by a subclass as final fields;
 * ViewDataBinding receives the root, a null DataBindingComponent and a local field count of 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class TextPagerBinding extends ViewDataBinding {
  public final android.widget.ImageView image;

  public final TextView titleView;

  public final TextView subtitleView;

  public final ViewPager2 pager;

  public TextPagerBinding(View root, android.widget.ImageView image, TextView titleView,
      TextView subtitleView, ViewPager2 pager) {
    super((DataBindingComponent) null, root, 0);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.pager = pager;
    this.image = image;
  }
}
