/*
 * Binds the taxation fragment's form views to its fields by resource id and routes taps on the
 * submit view to the fragment's onClick. The constructor must run first: it looks up twelve views
 * (nine EditTexts, two CheckBoxes and one RelativeLayout) and keeps the submit view so unbind can
 * later detach its listener. unbind then clears every bound field and that listener, and it may be
 * called only once.
 */
package com.selrevan.figer.activity.enterprise;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class TaxationFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private TaxationFragment target;

  private View submitView;

  public TaxationFragment_ViewBinding(final TaxationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field when the id is absent from
    // source or has another view type, so a layout change shows up here rather than as a later
    // null field.
    target.enter_name = Utils.findRequiredViewAsType(source, R.id.enter_name, "field 'enter_name'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", EditText.class);
    target.bankUserName = Utils.findRequiredViewAsType(source, R.id.bankUserName, "field 'bankUserName'", EditText.class);
    target.bankAccount = Utils.findRequiredViewAsType(source, R.id.bankAccount, "field 'bankAccount'", EditText.class);
    target.fpHead = Utils.findRequiredViewAsType(source, R.id.fpHead, "field 'fpHead'", EditText.class);
    target.fp_recevicer = Utils.findRequiredViewAsType(source, R.id.fp_recevicer, "field 'fp_recevicer'", EditText.class);
    target.userphone = Utils.findRequiredViewAsType(source, R.id.userphone, "field 'userphone'", EditText.class);
    target.fp_recevicerAddress = Utils.findRequiredViewAsType(source, R.id.fp_recevicerAddress, "field 'fp_recevicerAddress'", EditText.class);
    target.detailAddress = Utils.findRequiredViewAsType(source, R.id.detailAddress, "field 'detailAddress'", EditText.class);
    target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", CheckBox.class);
    target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", CheckBox.class);
    target.rl_sum = Utils.findRequiredViewAsType(source, R.id.rl_sum, "field 'rl_sum'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, so quick double taps on submit reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    TaxationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enter_name = null;
    target.bankName = null;
    target.bankUserName = null;
    target.bankAccount = null;
    target.fpHead = null;
    target.fp_recevicer = null;
    target.userphone = null;
    target.fp_recevicerAddress = null;
    target.detailAddress = null;
    target.check1 = null;
    target.check2 = null;
    target.rl_sum = null;

    // The listener refers to target, so it is removed before the reference is dropped; otherwise
    // the submit view would keep the fragment reachable.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
