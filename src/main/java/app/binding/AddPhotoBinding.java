package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaro.valentinegreetings.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

/**
 * Slot 3 is cast to ImageView and slot 4 to TextView, so the layout views must have those types.
 */
public final class AddPhotoBinding extends ImageTextPagerBinding {
  public static final SparseIntArray idToIndex;

  public long dirtyFlags = -1L;

  static {
    SparseIntArray entry = new SparseIntArray();
    // Slot 0 is the root, so ids start at 1 and mapBindings gets 6 slots.
    entry.put(R.id.myviewpager, 1);
    entry.put(R.id.addPhoto, 2);
    entry.put(R.id.send, 3);
    entry.put(R.id.save, 4);
    entry.put(R.id.banner, 5);
    idToIndex = entry;
  }

  public AddPhotoBinding(View v) {
    // The views are mapped once and shared by the superclass and this constructor.
    this(v, ViewDataBinding.mapBindings(null, v, 6, null, idToIndex));
  }

  private AddPhotoBinding(View v, Object[] obj) {
    // Slot order here is image 3, subtitleView 2, textView 4, pager 1, matching idToIndex.
    super(v, (android.widget.ImageView) obj[3], (TextView) obj[2], (TextView) obj[4], (ViewPager2) obj[1]);
    PhShimmerBannerAdView banner = (PhShimmerBannerAdView) obj[5];
    ((LinearLayout) obj[0]).setTag(null);
    v.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 1 marks a binding pass as pending; executeBindings resets it to 0 and hasPendingBindings reports it.
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
