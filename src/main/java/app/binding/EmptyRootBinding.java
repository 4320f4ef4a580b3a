package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norvaro.valentinegreetings.R;

public final class EmptyRootBinding extends RootBinding {
  public long dirtyFlags = -1L;

  /**
   * With a null id map only the root is found, so mapBindings gets 1 slot.
   */
  public EmptyRootBinding(View v) {
    // The views are mapped before the superclass is constructed.
    this(v, ViewDataBinding.mapBindings(null, v, 1, null, null));
  }

  private EmptyRootBinding(View v, Object[] obj) {
    super(v);
    ((RelativeLayout) obj[0]).setTag(null);
    v.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // 1 marks a binding as pending; executeBindings clears it and hasPendingBindings reports it.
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
