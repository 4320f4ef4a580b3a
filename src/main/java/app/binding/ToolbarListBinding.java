/*
 * Keeps the list and toolbar handed in by a subclass as final fields, set once; ViewDataBinding
 * gets the root, no DataBindingComponent and no local fields to observe.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public ToolbarListBinding(View root, RecyclerView recyclerView, Toolbar toolbar) {
    super((DataBindingComponent) null, root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
