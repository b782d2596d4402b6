/*
 * Binds the supplier title row's container and title text into an OrderAdapter.TittleOneViewHolde,
 * and unbind clears them again, allowing one call only.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class OrderAdapter$TittleOneViewHolde_ViewBinding implements Unbinder {
  private OrderAdapter.TittleOneViewHolde target;

  public OrderAdapter$TittleOneViewHolde_ViewBinding(OrderAdapter.TittleOneViewHolde target,
      View source) {
    this.target = target;

    // The required lookup throws, naming rl_one, if the row layout lacks this id or the view is
    // not a RelativeLayout.
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.TittleOneViewHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_one = null;
    target.tv_tittle = null;
  }
}
