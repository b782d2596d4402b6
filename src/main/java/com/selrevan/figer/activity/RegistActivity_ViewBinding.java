/*
 * Connects RegistActivity's annotated fields and its onClick method to the views of the layout.
 * The constructor looks up each view by id under the source view, assigns the seven fields, and
 * gives six views a listener that forwards to target.onClick. unbind reverses this: it nulls the
 * fields, removes the listeners and drops its own references.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private RegistActivity target;

  /**
   * Each view that gets a listener is kept here so unbind can remove it. Views that are both
   * fields and click targets are stored twice, once on the target and once here.
   */
  private View checkBoxView;

  private View getYzmView;

  private View addressListTopBackView;

  private View tvXieyiView;

  private View loginBtnLoginView;

  private View tvPrivacyView;

  public RegistActivity_ViewBinding(RegistActivity activity) {
    // Uses the window's decor view as the lookup root, so any id inside the activity's content can
    // be found.
    this(activity, activity.getWindow().getDecorView());
  }

  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing or the view has
    // another type, so a layout mismatch fails at bind time.
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.edt_userLoginPwd = Utils.findRequiredViewAsType(source, R.id.edt_userLoginPwd, "field 'edt_userLoginPwd'", EditText.class);
    target.conPwd = Utils.findRequiredViewAsType(source, R.id.conPwd, "field 'conPwd'", EditText.class);
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.ed_yzm = Utils.findRequiredViewAsType(source, R.id.ed_yzm, "field 'ed_yzm'", EditText.class);
    // check_box needs both a field and a click listener, so the view is found once, cast for the
    // field, and then reused for the listener.
    view = Utils.findRequiredView(source, R.id.check_box, "field 'check_box' and method 'onClick'");
    target.check_box = Utils.castView(view, R.id.check_box, "field 'check_box'", CheckBox.class);
    checkBoxView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getYzm, "field 'getYzm' and method 'onClick'");
    target.getYzm = Utils.castView(view, R.id.getYzm, "field 'getYzm'", TextView.class);
    getYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    addressListTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClick'");
    tvXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_login, "method 'onClick'");
    loginBtnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegistActivity target = this.target;
    // A second unbind throws right away instead of failing later on the nulled references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tittle = null;
    target.edt_userLoginPwd = null;
    target.conPwd = null;
    target.edt_phone = null;
    target.ed_yzm = null;
    target.check_box = null;
    target.getYzm = null;

    // The listeners hold the target, so they are removed before the references are dropped;
    // otherwise the views would keep the activity reachable.
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    getYzmView.setOnClickListener(null);
    getYzmView = null;
    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
    tvXieyiView.setOnClickListener(null);
    tvXieyiView = null;
    loginBtnLoginView.setOnClickListener(null);
    loginBtnLoginView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
  }
}
