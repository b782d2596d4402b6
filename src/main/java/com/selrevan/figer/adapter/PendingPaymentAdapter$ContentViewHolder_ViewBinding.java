/*
 * Binds the ten view fields of a PendingPaymentAdapter.ContentViewHolder to views found by id
 * under a row's root view, and clears them again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, so the row layout must contain every id with a matching view type
 * or binding fails. The stored target is the only state; it is set in the constructor and nulled
 * by the first unbind, so a second unbind throws.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.classfication.GridViewForScrollView;

public class PendingPaymentAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it stays non-null until unbind, and null afterwards marks the binding
   * as spent.
   */
  private PendingPaymentAdapter.ContentViewHolder target;

  public PendingPaymentAdapter$ContentViewHolder_ViewBinding(PendingPaymentAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.item_center_order_title = Utils.findRequiredViewAsType(source, R.id.item_center_order_title, "field 'item_center_order_title'", TextView.class);
    target.item_center_order_date = Utils.findRequiredViewAsType(source, R.id.item_center_order_date, "field 'item_center_order_date'", TextView.class);
    target.item_center_order_jiaofuzhuangtai = Utils.findRequiredViewAsType(source, R.id.item_center_order_jiaofuzhuangtai, "field 'item_center_order_jiaofuzhuangtai'", TextView.class);
    // gridView is the only field bound to GridViewForScrollView rather than TextView, so its id
    // must point at that view type.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridViewForScrollView.class);
    target.tv_sumCount = Utils.findRequiredViewAsType(source, R.id.tv_sumCount, "field 'tv_sumCount'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_pay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    target.tv_logistPay = Utils.findRequiredViewAsType(source, R.id.tv_logistPay, "field 'tv_logistPay'", TextView.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.tv_payWay = Utils.findRequiredViewAsType(source, R.id.tv_payWay, "field 'tv_payWay'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingPaymentAdapter.ContentViewHolder target = this.target;
    // Copying target to a local and nulling the field before clearing makes a repeated unbind
    // throw at once instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_center_order_title = null;
    target.item_center_order_date = null;
    target.item_center_order_jiaofuzhuangtai = null;
    target.gridView = null;
    target.tv_sumCount = null;
    target.tv_price = null;
    target.tv_pay = null;
    target.tv_logistPay = null;
    target.tv_tittle = null;
    target.tv_payWay = null;
  }
}
