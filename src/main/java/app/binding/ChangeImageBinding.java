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
 * Its slot-0 view is passed to the superclass as rootLayout and has its tag cleared.
 */
public final class ChangeImageBinding extends ImageMessagePagerBinding {
  public static final SparseIntArray idToIndex;

  public long dirtyFlags = -1L;

  static {
    SparseIntArray entry = new SparseIntArray();
    // Slot 0 is the root view, so mapped ids start at 1; mapBindings is asked for 6 slots to fit indices 0
    // to 5.
    entry.put(R.id.myviewpager, 1);
    entry.put(R.id.changeImg, 2);
    entry.put(R.id.send, 3);
    entry.put(R.id.changeMsg, 4);
    entry.put(R.id.banner, 5);
    idToIndex = entry;
  }

  public ChangeImageBinding(View v) {
    // The views are mapped once and shared by the superclass and this constructor.
    this(v, ViewDataBinding.mapBindings(null, v, 6, null, idToIndex));
  }

  private ChangeImageBinding(View v, Object[] obj) {
    // The casts rely on the slot numbers in idToIndex; renumbering an entry there must be matched
    // here.
    super(v, (TextView) obj[2], (TextView) obj[4], (LinearLayout) obj[0], (ViewPager2) obj[1], (android.widget.ImageView) obj[3]);
    PhShimmerBannerAdView banner = (PhShimmerBannerAdView) obj[5];
    rootLayout.setTag(null);
    v.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // A value of 1 marks every binding as pending until executeBindings clears it.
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
