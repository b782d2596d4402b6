/*
 * Ties the eight views of a shopping-cart product row holder to their layout views and nulls them
 * again on unbind. These are the checkbox, image, name, price, minus and plus controls, quantity
 * and tag.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ShoppingCartAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.ContentViewHolder target;

  public ShoppingCartAdapter$ContentViewHolder_ViewBinding(
      ShoppingCartAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // Every lookup is required. If the row layout lacks one of these ids, or the view has another
    // type, findRequiredViewAsType throws while the holder is being built.
    target.item_cart_list_checkbox = Utils.findRequiredViewAsType(source, R.id.item_cart_list_checkbox, "field 'item_cart_list_checkbox'", CheckBox.class);
    target.item_cart_list_img = Utils.findRequiredViewAsType(source, R.id.item_cart_list_img, "field 'item_cart_list_img'", ImageView.class);
    target.item_cart_list_name = Utils.findRequiredViewAsType(source, R.id.item_cart_list_name, "field 'item_cart_list_name'", TextView.class);
    target.item_cart_list_price = Utils.findRequiredViewAsType(source, R.id.item_cart_list_price, "field 'item_cart_list_price'", TextView.class);
    target.item_cart_list_sub = Utils.findRequiredViewAsType(source, R.id.item_cart_list_sub, "field 'item_cart_list_sub'", TextView.class);
    target.item_cart_list_num = Utils.findRequiredViewAsType(source, R.id.item_cart_list_num, "field 'item_cart_list_num'", TextView.class);
    target.item_cart_list_add = Utils.findRequiredViewAsType(source, R.id.item_cart_list_add, "field 'item_cart_list_add'", TextView.class);
    target.product_tag = Utils.findRequiredViewAsType(source, R.id.product_tag, "field 'product_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails on the null check above
    // instead of clearing things twice.
    this.target = null;

    // After unbinding, the holder no longer references any of the row's views.
    target.item_cart_list_checkbox = null;
    target.item_cart_list_img = null;
    target.item_cart_list_name = null;
    target.item_cart_list_price = null;
    target.item_cart_list_sub = null;
    target.item_cart_list_num = null;
    target.item_cart_list_add = null;
    target.product_tag = null;
  }
}
