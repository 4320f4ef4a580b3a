/*
 * An abstract data binding that only keeps six view references a subclass passes in: two
 * TextViews, a LinearLayout, a ViewPager2 and an ImageView. Each field is final and set once in
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Fields are final and set once from the views a subclass maps, the root layout among them.
 */
public abstract class ImageMessagePagerBinding extends ViewDataBinding {
  public final TextView imageView;

  public final TextView messageView;

  public final LinearLayout rootLayout;

  public final ViewPager2 pager;

  public final android.widget.ImageView image;

  public ImageMessagePagerBinding(View root, TextView imageView, TextView messageView,
      LinearLayout rootLayout, ViewPager2 pager, android.widget.ImageView image) {
    // There is no binding component and zero local fields, so this binding observes no variables;
    // it only exposes views.
    super((DataBindingComponent) null, root, 0);
    this.imageView = imageView;
    this.messageView = messageView;
    this.rootLayout = rootLayout;
    this.pager = pager;
    this.image = image;
  }
}
