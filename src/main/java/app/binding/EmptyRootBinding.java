package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norvaro.valentinegreetings.R;

public final class EmptyRootBinding extends RootBinding {
  public long dirtyFlags = -1L;

  /**
   * With a null id map only the root is found, so V gets 1 slot.
   */
  public EmptyRootBinding(View v) {
    // The views are mapped before the superclass is constructed.
    this(v, ViewDataBinding.V(v, 1, null));
  }

  private EmptyRootBinding(View v, Object[] obj) {
    super(v);
    ((RelativeLayout) obj[0]).setTag(null);
    v.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 1 marks a binding as pending; S clears it and T reports it.
      this.dirtyFlags = 1L;
    }
    Y();
  }

  @Override
  public final void S() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean T() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }
}
