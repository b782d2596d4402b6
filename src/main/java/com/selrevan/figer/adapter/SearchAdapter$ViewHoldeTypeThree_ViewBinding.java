/*
 * Binds the seven view fields of a SearchAdapter.ViewHoldeTypeThree (iv_product,
 * tv_productContract, tv_productRule, tv_price, rl, product_tag and iv_addShop) to views found by
 * id under a row's root view. Each lookup goes through Utils.findRequiredViewAsType, so the row
 * layout must hold every id with a matching view type, ImageView, TextView or RelativeLayout as
 * declared, or binding fails. unbind nulls the stored target before clearing the fields, so it can
 * run only once.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class SearchAdapter$ViewHoldeTypeThree_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHoldeTypeThree target;

  public SearchAdapter$ViewHoldeTypeThree_ViewBinding(SearchAdapter.ViewHoldeTypeThree target,
      View source) {
    this.target = target;

    target.iv_product = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'iv_product'", ImageView.class);
    target.tv_productContract = Utils.findRequiredViewAsType(source, R.id.tv_productContract, "field 'tv_productContract'", TextView.class);
    target.tv_productRule = Utils.findRequiredViewAsType(source, R.id.tv_productRule, "field 'tv_productRule'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // rl is the view SearchAdapter listens on for taps on the whole row.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.product_tag = Utils.findRequiredViewAsType(source, R.id.product_tag, "field 'product_tag'", TextView.class);
    target.iv_addShop = Utils.findRequiredViewAsType(source, R.id.iv_addShop, "field 'iv_addShop'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.ViewHoldeTypeThree target = this.target;
    // A null target means the bindings were already cleared, so a repeat unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_product = null;
    target.tv_productContract = null;
    target.tv_productRule = null;
    target.tv_price = null;
    target.rl = null;
    target.product_tag = null;
    target.iv_addShop = null;
  }
}
