/*
 * Links the totals footer's three text views and its RelativeLayout to a
 * PayInfoAdapter.FootViewHolder, and releases them in unbind. The rl lookup asks for a
 * RelativeLayout, so the footer layout must declare that id with that class or construction
 * throws.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class PayInfoAdapter$FootViewHolder_ViewBinding implements Unbinder {
  private PayInfoAdapter.FootViewHolder target;

  public PayInfoAdapter$FootViewHolder_ViewBinding(PayInfoAdapter.FootViewHolder target, View source
  ) {
    this.target = target;

    target.tol_price = Utils.findRequiredViewAsType(source, R.id.tol_price, "field 'tol_price'", TextView.class);
    target.already_money = Utils.findRequiredViewAsType(source, R.id.already_money, "field 'already_money'", TextView.class);
    target.no_money = Utils.findRequiredViewAsType(source, R.id.no_money, "field 'no_money'", TextView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PayInfoAdapter.FootViewHolder target = this.target;
    // Each binding is single-use: the target is cleared here, and any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tol_price = null;
    target.already_money = null;
    target.no_money = null;
    target.rl = null;
  }
}
