/*
 * Connects each view field of an OrderIngisticsAdapter.ViewHolder to its view in an inflated order
 * row, and later releases those references. The constructor looks up every id in the source view
 * and assigns the result to the holder. unbind clears the same fields and works once per binding:
 * a second call finds the target already null and throws.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.classfication.GridViewForScrollView;

public class OrderIngisticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which also marks the binding as released.
   */
  private OrderIngisticsAdapter.ViewHolder target;

  public OrderIngisticsAdapter$ViewHolder_ViewBinding(OrderIngisticsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if an id is absent from the source layout or its view is
    // not of the requested class. A row layout lacking any of these nine ids therefore fails here,
    // rather than later with a null field.
    target.item_center_order_title = Utils.findRequiredViewAsType(source, R.id.item_center_order_title, "field 'item_center_order_title'", TextView.class);
    target.item_center_order_date = Utils.findRequiredViewAsType(source, R.id.item_center_order_date, "field 'item_center_order_date'", TextView.class);
    target.item_center_order_jiaofuzhuangtai = Utils.findRequiredViewAsType(source, R.id.item_center_order_jiaofuzhuangtai, "field 'item_center_order_jiaofuzhuangtai'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridViewForScrollView.class);
    target.tv_sumCount = Utils.findRequiredViewAsType(source, R.id.tv_sumCount, "field 'tv_sumCount'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_look = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tv_look'", TextView.class);
    target.tv_pay_info = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tv_pay_info'", TextView.class);
    target.lookDetail = Utils.findRequiredViewAsType(source, R.id.lookDetail, "field 'lookDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderIngisticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind hits the check above.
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
  }
}
