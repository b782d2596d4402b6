/*
 * Binds OrderResulteActivity's layout. Nine views are stored straight into the activity's fields,
 * and the retry, home and back views get debounced listeners that call the activity's onClick.
 * Retry and home are both fields and click targets, while back is only a click target. Each
 * clicked view is also kept here so that unbind can detach its listener; unbind clears all eleven
 * fields and throws if run a second time.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class OrderResulteActivity_ViewBinding implements Unbinder {
  private OrderResulteActivity target;

  private View tvRetrayView;

  private View tvBackHomeView;

  private View addressListTopBackView;

  public OrderResulteActivity_ViewBinding(OrderResulteActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public OrderResulteActivity_ViewBinding(final OrderResulteActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    // The view is found once and used both for the field, through castView, and for the listener;
    // the description string names both uses in any missing-view error.
    view = Utils.findRequiredView(source, R.id.tv_retray, "field 'tv_retray' and method 'onClick'");
    target.tv_retray = Utils.castView(view, R.id.tv_retray, "field 'tv_retray'", TextView.class);
    tvRetrayView = view;
    // Rapid repeat taps are filtered by DebouncingOnClickListener before onClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_home, "field 'tv_back_home' and method 'onClick'");
    target.tv_back_home = Utils.castView(view, R.id.tv_back_home, "field 'tv_back_home'", TextView.class);
    tvBackHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_payInfo = Utils.findRequiredViewAsType(source, R.id.ll_payInfo, "field 'll_payInfo'", LinearLayout.class);
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.tv_bankName, "field 'tv_bankName'", TextView.class);
    target.tv_computerName = Utils.findRequiredViewAsType(source, R.id.tv_computerName, "field 'tv_computerName'", TextView.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bankAccount, "field 'bankAccount'", TextView.class);
    target.tv_error = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'tv_error'", TextView.class);
    target.tv_loser = Utils.findRequiredViewAsType(source, R.id.tv_loser, "field 'tv_loser'", TextView.class);
    target.tv_suc = Utils.findRequiredViewAsType(source, R.id.tv_suc, "field 'tv_suc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    addressListTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderResulteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what makes a later unbind call throw above.
    this.target = null;

    target.iv = null;
    target.tv_tittle = null;
    target.tv_retray = null;
    target.tv_back_home = null;
    target.ll_payInfo = null;
    target.tv_bankName = null;
    target.tv_computerName = null;
    target.bankAccount = null;
    target.tv_error = null;
    target.tv_loser = null;
    target.tv_suc = null;

    // Listeners are removed through the views kept here, since the activity's fields no longer
    // reference them after the lines above.
    tvRetrayView.setOnClickListener(null);
    tvRetrayView = null;
    tvBackHomeView.setOnClickListener(null);
    tvBackHomeView = null;
    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
  }
}
