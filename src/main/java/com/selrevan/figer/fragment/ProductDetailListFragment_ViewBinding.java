/*
 * Assigns ProductDetailListFragment's ry field from the inflated layout, failing if that id is
 * missing or is not a RecyclerView. unbind sets ry back to null, and a second unbind throws
 * IllegalStateException.
 */
package com.selrevan.figer.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ProductDetailListFragment_ViewBinding implements Unbinder {
  private ProductDetailListFragment target;

  public ProductDetailListFragment_ViewBinding(ProductDetailListFragment target, View source) {
    this.target = target;

    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductDetailListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
  }
}
