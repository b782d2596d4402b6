/*
 * Links the five text fields of a PayInfoAdapter.ContentViewHolder to the views of one payment
 * row, and releases them on unbind. Construction throws if any of the five ids is absent from the
 * row or is not a TextView. unbind clears the target before the fields, so a second call throws
 * instead of clearing again.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class PayInfoAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind. That null state is what the guard checks.
   */
  private PayInfoAdapter.ContentViewHolder target;

  public PayInfoAdapter$ContentViewHolder_ViewBinding(PayInfoAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.pay_way = Utils.findRequiredViewAsType(source, R.id.pay_way, "field 'pay_way'", TextView.class);
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", TextView.class);
    target.tv_widget = Utils.findRequiredViewAsType(source, R.id.tv_widget, "field 'tv_widget'", TextView.class);
    target.beizhu = Utils.findRequiredViewAsType(source, R.id.beizhu, "field 'beizhu'", TextView.class);
  }

  @Override
  public void unbind() {
    PayInfoAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateTime = null;
    target.pay_way = null;
    target.money = null;
    target.tv_widget = null;
    target.beizhu = null;
  }
}
