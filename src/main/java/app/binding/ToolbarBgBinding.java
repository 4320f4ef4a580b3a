/*
 * Binds a toolbar, background image, list and banner found in a five-slot array, passing the list
 * and toolbar up to ToolbarListBinding. The constructor tags the root with the binding, sets
 * dirtyFlags to 1 under the instance lock and schedules a pass, whose executeBindings only resets
 * the flags to 0. No variables or observable fields are accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.adapters.facebook.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class ToolbarBgBinding extends ToolbarListBinding {
  public static final SparseIntArray idToIndex;

  public long dirtyFlags = -1L;

  static {
    SparseIntArray entry = new SparseIntArray();
    // Slot 0 is the root, so ids start at 1 and mapBindings gets 5 slots for indices 0 to 4.
    entry.put(R.id.toolbar, 1);
    // Only the toolbar id comes from the imported R class; this id, rv, banner and the dataBinding
    // tag key come from the app's own R class.
    entry.put(com.norvaro.valentinegreetings.R.id.bg, 2);
    entry.put(com.norvaro.valentinegreetings.R.id.rv, 3);
    entry.put(com.norvaro.valentinegreetings.R.id.banner, 4);
    idToIndex = entry;
  }

  public ToolbarBgBinding(View v) {
    // The views are mapped once and shared by the superclass and this constructor.
    this(v, ViewDataBinding.mapBindings(null, v, 5, null, idToIndex));
  }

  private ToolbarBgBinding(View v, Object[] obj) {
    // Slot 3 (rv) becomes recyclerView and slot 1 becomes toolbar; ClassCastException follows if
    // either view has another type.
    super(v, (RecyclerView) obj[3], (Toolbar) obj[1]);
    PhShimmerBannerAdView banner = (PhShimmerBannerAdView) obj[4];
    ImageView bg = (ImageView) obj[2];
    ((RelativeLayout) obj[0]).setTag(null);
    v.setTag(com.norvaro.valentinegreetings.R.id.dataBinding, this);
    synchronized (this) {
      // 1 marks a binding as pending until executeBindings clears it to 0.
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
