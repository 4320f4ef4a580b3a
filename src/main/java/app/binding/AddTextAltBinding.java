/*
 * Finds five views of a pager screen by id and gives four of them to TextPagerBinding's fields.
 * The constructor maps the views once, stores this binding on the root under R.id.dataBinding,
 * marks a pass pending in dirtyFlags and schedules it. dirtyFlags is read and written only under
 * the instance lock, and since no variables or observable fields are accepted, a pass only clears
 * it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norvaro.valentinegreetings.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class AddTextAltBinding extends TextPagerBinding {
  /**
   * Read by mapBindings to place each found view at its slot.
   */
  public static final SparseIntArray idToIndex;

  public long dirtyFlags = -1L;

  static {
    SparseIntArray entry = new SparseIntArray();
    // Slot 0 is the root, so ids start at 1 and mapBindings is given 6 slots.
    entry.put(R.id.myviewpager, 1);
    entry.put(R.id.addYourText, 2);
    entry.put(R.id.send, 3);
    entry.put(R.id.addSavedText, 4);
    entry.put(R.id.banner, 5);
    idToIndex = entry;
  }

  public AddTextAltBinding(View v) {
    // The views are mapped once and shared by the superclass and this constructor.
    this(v, ViewDataBinding.mapBindings(null, v, 6, null, idToIndex));
  }

  private AddTextAltBinding(View v, Object[] obj) {
    // Slot 3 (send) becomes image, slot 4 (addSavedText) titleView and slot 2 (addYourText)
    // subtitleView; a view of another type at a slot throws ClassCastException.
    super(v, (android.widget.ImageView) obj[3], (TextView) obj[4], (TextView) obj[2], (ViewPager2) obj[1]);
    PhShimmerBannerAdView banner = (PhShimmerBannerAdView) obj[5];
    ((LinearLayout) obj[0]).setTag(null);
    v.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 1 marks a binding pass as pending until executeBindings resets it to 0.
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
