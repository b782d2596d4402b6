/*
 * Binds the name and price TextViews and the rl_addCart RelativeLayout of a
 * ProductDetailListAdapter.ContentViewHolder by id under the row view, failing if any is missing
 * or of another type. unbind nulls the stored target and then all three fields, so it works only
 * once.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ProductDetailListAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private ProductDetailListAdapter.ContentViewHolder target;

  public ProductDetailListAdapter$ContentViewHolder_ViewBinding(
      ProductDetailListAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.rl_addCart = Utils.findRequiredViewAsType(source, R.id.rl_addCart, "field 'rl_addCart'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailListAdapter.ContentViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
    target.rl_addCart = null;
  }
}
