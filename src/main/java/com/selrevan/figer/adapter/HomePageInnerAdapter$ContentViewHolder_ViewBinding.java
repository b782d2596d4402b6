/*
 * Binds the five views of HomePageInnerAdapter.ContentViewHolder from a product cell and clears
 * them on unbind. Each id is looked up in source and stored in the matching holder field, and an
 * exception names the field if the view is missing or has the wrong type. unbind nulls the target
 * before clearing the fields, so a second call throws IllegalStateException.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class HomePageInnerAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private HomePageInnerAdapter.ContentViewHolder target;

  public HomePageInnerAdapter$ContentViewHolder_ViewBinding(
      HomePageInnerAdapter.ContentViewHolder target, View source) {
    this.target = target;

    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_productContract = Utils.findRequiredViewAsType(source, R.id.tv_productContract, "field 'tv_productContract'", TextView.class);
    target.tv_productRule = Utils.findRequiredViewAsType(source, R.id.tv_productRule, "field 'tv_productRule'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // The add-to-cart icon iv_addShop is stored in the field named imageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_addShop, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomePageInnerAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_product = null;
    target.tv_productContract = null;
    target.tv_productRule = null;
    target.tv_price = null;
    target.imageView = null;
  }
}
