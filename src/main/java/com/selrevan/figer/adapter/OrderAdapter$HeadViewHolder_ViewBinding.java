/*
 * Binds the order header's views into an OrderAdapter.HeadViewHolder: the consignee, phone and
 * address texts, the clickable address row and the payment radio group. Each lookup fails with an
 * exception naming the field when its view is absent or not of the requested class. unbind
 * releases all five fields and throws if called twice.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class OrderAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.HeadViewHolder target;

  public OrderAdapter$HeadViewHolder_ViewBinding(OrderAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.tv_Consignee = Utils.findRequiredViewAsType(source, R.id.tv_Consignee, "field 'tv_Consignee'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.ll_item_address = Utils.findRequiredViewAsType(source, R.id.ll_item_address, "field 'll_item_address'", LinearLayout.class);
    target.radioGroup_gender = Utils.findRequiredViewAsType(source, R.id.radioGroup_gender, "field 'radioGroup_gender'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.HeadViewHolder target = this.target;
    // A null target means unbind already ran, since the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_Consignee = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.ll_item_address = null;
    target.radioGroup_gender = null;
  }
}
