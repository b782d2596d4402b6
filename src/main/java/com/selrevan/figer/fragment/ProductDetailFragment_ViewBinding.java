/*
 * Connects ProductDetailFragment's view fields to views in an inflated layout, and later clears
 * them. The constructor looks up each id in the source view, checks that the view has the field's
 * type, and assigns it directly to the fragment. unbind sets each of those fields back to null and
 * drops the fragment reference. Because this class assigns the fields directly, they must stay
 * non-private and in the same package.
 */
package com.selrevan.figer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ProductDetailFragment target;

  public ProductDetailFragment_ViewBinding(ProductDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted field name appears in that error message.
    target.product_detail_decription = Utils.findRequiredViewAsType(source, R.id.product_detail_decription, "field 'product_detail_decription'", TextView.class);
    target.product_detail_img = Utils.findRequiredViewAsType(source, R.id.product_detail_img, "field 'product_detail_img'", ImageView.class);
    target.product_detail_price = Utils.findRequiredViewAsType(source, R.id.product_detail_price, "field 'product_detail_price'", TextView.class);
    target.product_detail_unit = Utils.findRequiredViewAsType(source, R.id.product_detail_unit, "field 'product_detail_unit'", TextView.class);
    target.product_detail_name = Utils.findRequiredViewAsType(source, R.id.product_detail_name, "field 'product_detail_name'", TextView.class);
    target.product_detail_number = Utils.findRequiredViewAsType(source, R.id.product_detail_number, "field 'product_detail_number'", TextView.class);
    target.product_detail_widget = Utils.findRequiredViewAsType(source, R.id.product_detail_widget, "field 'product_detail_widget'", TextView.class);
    target.product_detail_rule = Utils.findRequiredViewAsType(source, R.id.product_detail_rule, "field 'product_detail_rule'", TextView.class);
    target.product_detail_pp = Utils.findRequiredViewAsType(source, R.id.product_detail_pp, "field 'product_detail_pp'", TextView.class);
    target.product_tag = Utils.findRequiredViewAsType(source, R.id.product_tag, "field 'product_tag'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
  }

  @Override
  public void unbind() {
    ProductDetailFragment target = this.target;
    // Calling unbind a second time throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so a later unbind fails at the check above.
    this.target = null;

    target.product_detail_decription = null;
    target.product_detail_img = null;
    target.product_detail_price = null;
    target.product_detail_unit = null;
    target.product_detail_name = null;
    target.product_detail_number = null;
    target.product_detail_widget = null;
    target.product_detail_rule = null;
    target.product_detail_pp = null;
    target.product_tag = null;
    target.scroll = null;
  }
}
