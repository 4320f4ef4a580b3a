/*
 * Binds a selection list screen: mapBindings fills eight slots, the root RelativeLayout at 0 and
 * seven views by id, which the constructor casts to locals. Only the root passes to RootBinding,
 * so no view is kept as a field. A binding pass is scheduled at construction and tracked in the
 * lock-guarded dirtyFlags; no variables are accepted.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvaro.valentinegreetings.R;
import com.zipoapps.ads.PhShimmerBannerAdView;

public final class SelectionListBinding extends RootBinding {
  public static final SparseIntArray idToIndex;

  public long dirtyFlags = -1L;

  static {
    SparseIntArray entry = new SparseIntArray();
    // Slot 0 is the root, so mapped ids run 1 to 7 and mapBindings gets 8 slots.
    entry.put(R.id.noSave, 1);
    entry.put(R.id.rv, 2);
    entry.put(R.id.footer, 3);
    entry.put(R.id.delete, 4);
    entry.put(R.id.selectAll, 5);
    entry.put(R.id.cancel, 6);
    entry.put(R.id.banner, 7);
    idToIndex = entry;
  }

  public SelectionListBinding(View v) {
    // The views are mapped before the superclass is constructed.
    this(v, ViewDataBinding.mapBindings(null, v, 8, null, idToIndex));
  }

  private SelectionListBinding(View v, Object[] obj) {
    super(v);
    // Each cast checks the slot's view type; a view of another type throws ClassCastException,
    // while a null slot passes the cast.
    PhShimmerBannerAdView banner = (PhShimmerBannerAdView) obj[7];
    Button cancel = (Button) obj[6];
    Button delete = (Button) obj[4];
    LinearLayout footer = (LinearLayout) obj[3];
    TextView noSave = (TextView) obj[1];
    RecyclerView rv = (RecyclerView) obj[2];
    Button selectAll = (Button) obj[5];
    ((RelativeLayout) obj[0]).setTag(null);
    // Stores this binding on the root under the dataBinding key, where the data binding library
    // looks it up from the view.
    v.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 1 leaves a binding pending until executeBindings resets the flags to 0.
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
      // After construction this reads 1 and returns true; after executeBindings it reads 0 and
      // returns false.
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
