/*
 * Links CenterFragment's six text fields to views in its layout, and sends clicks on seven views
 * to the fragment's one onClick method. Each clickable view is also kept in its own field so
 * unbind can later remove its listener. Everything is set in the constructor and cleared in
 * unbind, which may run only once.
 */
package com.selrevan.figer.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class CenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CenterFragment target;

  /**
   * This field and the clickable-view fields below are kept only so unbind can remove their
   * listeners.
   */
  private View settingView;

  private View paymentView;

  private View receiveProductView;

  private View authenticateView;

  private View loginStatusView;

  private View myOrderView;

  private View callView;

  public CenterFragment_ViewBinding(final CenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup, and each result is copied into its own field before the
    // next lookup.
    View view;
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_account = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tv_account'", TextView.class);
    // Views that are both fields and click targets are found untyped, then cast, so one lookup
    // serves both roles.
    view = Utils.findRequiredView(source, R.id.tv_Authenticate, "field 'tv_Authenticate' and method 'onClick'");
    target.tv_Authenticate = Utils.castView(view, R.id.tv_Authenticate, "field 'tv_Authenticate'", TextView.class);
    authenticateView = view;
    // ButterKnife's debouncing listener lets a tap through only after the previous tap has been
    // handled, so a rapid double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Each clickable view sends its clicks to the same method, which tells them apart by view
        // id.
        target.onClick(clicked);
      }
    });
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_loginStatus, "field 'tv_loginStatus' and method 'onClick'");
    target.tv_loginStatus = Utils.castView(view, R.id.tv_loginStatus, "field 'tv_loginStatus'", TextView.class);
    loginStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // The settings entry is a click target only, with no matching field in the fragment.
    view = Utils.findRequiredView(source, R.id.center_top_setting, "method 'onClick'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The receive, payment and order entries are wired the same way, each to the shared onClick.
    view = Utils.findRequiredView(source, R.id.ll_receiveProduct, "method 'onClick'");
    receiveProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_payment, "method 'onClick'");
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myOrder, "method 'onClick'");
    myOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The call entry passes its click to onClick, which then dials the number shown in tv_phone.
    view = Utils.findRequiredView(source, R.id.rl_call, "method 'onClick'");
    callView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CenterFragment target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields means any later access to them fails fast.
    target.tv_status = null;
    target.tv_account = null;
    target.tv_Authenticate = null;
    target.tv_balance = null;
    target.tv_loginStatus = null;
    target.tv_phone = null;

    // Each listener is removed before its view reference is dropped, so a click after unbinding
    // cannot reach the fragment.
    authenticateView.setOnClickListener(null);
    authenticateView = null;
    loginStatusView.setOnClickListener(null);
    loginStatusView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    receiveProductView.setOnClickListener(null);
    receiveProductView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    myOrderView.setOnClickListener(null);
    myOrderView = null;
    callView.setOnClickListener(null);
    callView = null;
  }
}
