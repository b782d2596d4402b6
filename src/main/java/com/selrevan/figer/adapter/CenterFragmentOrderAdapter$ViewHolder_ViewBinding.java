/*
 * Assigns the three text views of an order row (title, state label and date) to
 * CenterFragmentOrderAdapter.ViewHolder by id; unbind nulls the same three fields and throws if
 * the bindings were already cleared.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class CenterFragmentOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CenterFragmentOrderAdapter.ViewHolder target;

  public CenterFragmentOrderAdapter$ViewHolder_ViewBinding(CenterFragmentOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, raises an exception naming the quoted field,
    // so the row layout must contain all three.
    target.item_center_order_title = Utils.findRequiredViewAsType(source, R.id.item_center_order_title, "field 'item_center_order_title'", TextView.class);
    target.item_center_order_jiaofuzhuangtai = Utils.findRequiredViewAsType(source, R.id.item_center_order_jiaofuzhuangtai, "field 'item_center_order_jiaofuzhuangtai'", TextView.class);
    target.item_center_order_date = Utils.findRequiredViewAsType(source, R.id.item_center_order_date, "field 'item_center_order_date'", TextView.class);
  }

  @Override
  public void unbind() {
    CenterFragmentOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_center_order_title = null;
    target.item_center_order_jiaofuzhuangtai = null;
    target.item_center_order_date = null;
  }
}
