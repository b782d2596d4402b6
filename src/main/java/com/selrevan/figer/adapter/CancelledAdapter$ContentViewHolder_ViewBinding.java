/*
 * Looks up the twelve views of one order row in the item view and assigns them to the matching
 * ContentViewHolder fields, so CancelledAdapter can fill them while binding. ButterKnife.bind in
 * the holder's constructor creates this binding. unbind reverses it by nulling the same twelve
 * fields and refuses a second call.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.classfication.GridViewForScrollView;

public class CancelledAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private CancelledAdapter.ContentViewHolder target;

  public CancelledAdapter$ContentViewHolder_ViewBinding(CancelledAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    // The quoted text names the field in the exception thrown when the id is missing from the row
    // layout or the view is not of the expected type; every field here is required, so a row
    // layout lacking one fails as soon as the holder is created.
    target.item_center_order_title = Utils.findRequiredViewAsType(source, R.id.item_center_order_title, "field 'item_center_order_title'", TextView.class);
    target.item_center_order_date = Utils.findRequiredViewAsType(source, R.id.item_center_order_date, "field 'item_center_order_date'", TextView.class);
    target.item_center_order_jiaofuzhuangtai = Utils.findRequiredViewAsType(source, R.id.item_center_order_jiaofuzhuangtai, "field 'item_center_order_jiaofuzhuangtai'", TextView.class);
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
    CancelledAdapter.ContentViewHolder target = this.target;
    // A second call finds target already null and throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
