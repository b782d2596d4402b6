/*
 * Binds ForgetPwdActivity's seven views (three labels, three password fields and the title) by id
 * into its fields. Taps on the submit and back buttons go to its onClick, and the two button views
 * are kept so unbind can detach their listeners. unbind may run only once; it nulls the activity
 * reference, every bound field and both listeners.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View btnSubmitView;

  private View addressListTopBackView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the decor view as the root, which needs setContentView first; onCreate calls it before
    // bindView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, and the
    // message names the field.
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
    target.tag2 = Utils.findRequiredViewAsType(source, R.id.tag2, "field 'tag2'", TextView.class);
    target.tag3 = Utils.findRequiredViewAsType(source, R.id.tag3, "field 'tag3'", TextView.class);
    target.edt_oldPwd = Utils.findRequiredViewAsType(source, R.id.edt_oldPwd, "field 'edt_oldPwd'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.newPwd, "field 'newPwd'", EditText.class);
    target.conPwd = Utils.findRequiredViewAsType(source, R.id.conPwd, "field 'conPwd'", EditText.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    // The debouncing listener ignores a repeat tap that arrives before the first has been handled,
    // so one press sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    addressListTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tag = null;
    target.tag2 = null;
    target.tag3 = null;
    target.edt_oldPwd = null;
    target.newPwd = null;
    target.conPwd = null;
    target.tv_tittle = null;

    // The listener is cleared before the reference is dropped, so the button no longer calls into
    // the released activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
  }
}
