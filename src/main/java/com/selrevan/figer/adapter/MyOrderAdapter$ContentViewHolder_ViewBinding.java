/*
 * Binds each view field of a MyOrderAdapter.ContentViewHolder to its view in an inflated order
 * row, and clears them again on unbind. The constructor looks up twelve views by id under the
 * source view. Each lookup is required and cast to the field's type, so a missing id or a view of
 * another type fails while the holder is being built. unbind releases the holder and nulls every
 * bound field, and it may be called only once.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.classfication.GridViewForScrollView;

public class MyOrderAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private MyOrderAdapter.ContentViewHolder target;

  public MyOrderAdapter$ContentViewHolder_ViewBinding(MyOrderAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // The description string names the field, and ButterKnife uses it in the error message when
    // the lookup fails.
    target.item_center_order_title = Utils.findRequiredViewAsType(source, R.id.item_center_order_title, "field 'item_center_order_title'", TextView.class);
    target.item_center_order_date = Utils.findRequiredViewAsType(source, R.id.item_center_order_date, "field 'item_center_order_date'", TextView.class);
    target.item_center_order_jiaofuzhuangtai = Utils.findRequiredViewAsType(source, R.id.item_center_order_jiaofuzhuangtai, "field 'item_center_order_jiaofuzhuangtai'", TextView.class);
    // gridView must be a GridViewForScrollView in the layout, not any other grid or view type.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridViewForScrollView.class);
    target.tv_sumCount = Utils.findRequiredViewAsType(source, R.id.tv_sumCount, "field 'tv_sumCount'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_pay_info = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tv_pay_info'", TextView.class);
    target.lookDetail = Utils.findRequiredViewAsType(source, R.id.lookDetail, "field 'lookDetail'", TextView.class);
    target.tv_goPay = Utils.findRequiredViewAsType(source, R.id.tv_goPay, "field 'tv_goPay'", TextView.class);
    target.tv_logistPay = Utils.findRequiredViewAsType(source, R.id.tv_logistPay, "field 'tv_logistPay'", TextView.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyOrderAdapter.ContentViewHolder target = this.target;
    // A repeated unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the holder is released even if a later step
    // were to fail.
    this.target = null;

    target.item_center_order_title = null;
    target.item_center_order_date = null;
    target.item_center_order_jiaofuzhuangtai = null;
    target.gridView = null;
    target.tv_sumCount = null;
    target.tv_price = null;
    target.tv_look = null;
    target.tv_pay_info = null;
    target.lookDetail = null;
    target.tv_goPay = null;
    target.tv_logistPay = null;
    target.tv_tittle = null;
  }
}
