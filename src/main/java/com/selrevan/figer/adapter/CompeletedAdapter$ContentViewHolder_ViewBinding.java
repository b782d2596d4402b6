/*
 * Binds the twelve views of a CompeletedAdapter order row. The constructor finds each view by
 * resource id in source and assigns it to the matching ContentViewHolder field. unbind clears the
 * target reference and nulls every one of those fields. The holder keeps the views between these
 * two calls, and unbind can succeed once per binding.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.classfication.GridViewForScrollView;

public class CompeletedAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled; unbind sets it to null, which marks the binding as cleared.
   */
  private CompeletedAdapter.ContentViewHolder target;

  public CompeletedAdapter$ContentViewHolder_ViewBinding(CompeletedAdapter.ContentViewHolder target,
          View source) {
    this.target = target;

    // Every lookup fails with an error naming the quoted field if the id is missing from source or
    // the view has another class, so every id has to exist in the row layout.
    target.item_center_order_title = Utils.findRequiredViewAsType(source, R.id.item_center_order_title, "field 'item_center_order_title'", TextView.class);
    target.item_center_order_date = Utils.findRequiredViewAsType(source, R.id.item_center_order_date, "field 'item_center_order_date'", TextView.class);
    target.item_center_order_jiaofuzhuangtai = Utils.findRequiredViewAsType(source, R.id.item_center_order_jiaofuzhuangtai, "field 'item_center_order_jiaofuzhuangtai'", TextView.class);
    // The view under this id has to be a GridViewForScrollView, because CompeletedAdapter later
    // gives it an OrderItemAdapter.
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
    CompeletedAdapter.ContentViewHolder target = this.target;
    // A second unbind finds target null and throws, instead of nulling the fields of a holder it
    // no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views once the binding is
    // released.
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
