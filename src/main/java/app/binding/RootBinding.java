/*
 * Base for bindings that keep no views, passing just the root to ViewDataBinding with zero
 * observed fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {
  public RootBinding(View root) {
    super((DataBindingComponent) null, root, 0);
  }
}
