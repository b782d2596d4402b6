/*
 * Binds the footer's date text and remarks input into an OrderAdapter.FootViewHolder; unbind nulls
 * both fields and may run only once, since a second call throws IllegalStateException.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class OrderAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private OrderAdapter.FootViewHolder target;

  public OrderAdapter$FootViewHolder_ViewBinding(OrderAdapter.FootViewHolder target, View source) {
    this.target = target;

    // The date field is filled from the view whose id is tv_date1, not tv_date.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date1, "field 'tv_date'", TextView.class);
    target.et_Remarks = Utils.findRequiredViewAsType(source, R.id.et_Remarks, "field 'et_Remarks'", EditText.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.FootViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.et_Remarks = null;
  }
}
