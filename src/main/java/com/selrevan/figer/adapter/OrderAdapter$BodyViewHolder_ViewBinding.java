/*
 * Binds the product row's seven views into the fields of an OrderAdapter.BodyViewHolder and later
 * clears them. The constructor looks up each view by id under the given root. It fails with an
 * exception naming the field when a view is missing or of the wrong class. unbind nulls every
 * field and may run only once.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class OrderAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.BodyViewHolder target;

  public OrderAdapter$BodyViewHolder_ViewBinding(OrderAdapter.BodyViewHolder target, View source) {
    this.target = target;

    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    // The view with id tv_product_name goes into the field named iv_product_name; the quoted name
    // only appears in the error message.
    target.iv_product_name = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'iv_product_name'", TextView.class);
    target.iv_product_price = Utils.findRequiredViewAsType(source, R.id.iv_product_price, "field 'iv_product_price'", TextView.class);
    target.tv_productCount = Utils.findRequiredViewAsType(source, R.id.tv_productCount, "field 'tv_productCount'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_product_rule = Utils.findRequiredViewAsType(source, R.id.tv_product_rule, "field 'tv_product_rule'", TextView.class);
    target.product_tax = Utils.findRequiredViewAsType(source, R.id.product_tax, "field 'product_tax'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind call hit the check
    // above.
    this.target = null;

    target.iv_product = null;
    target.iv_product_name = null;
    target.iv_product_price = null;
    target.tv_productCount = null;
    target.tv_totalPrice = null;
    target.tv_product_rule = null;
    target.product_tax = null;
  }
}
