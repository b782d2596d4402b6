/*
 * Looks up the fragment's views by id and stores them in its fields. It sends clicks on btn and
 * tv_next to the fragment's onClick through debouncing listeners, and unbind undoes all of this
 * once.
 */
package com.selrevan.figer.activity.enterprise;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ContractInfoFragment_ViewBinding implements Unbinder {
  private ContractInfoFragment target;

  private View btnView;

  private View tvNextView;

  public ContractInfoFragment_ViewBinding(final ContractInfoFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw an exception naming the field when the layout lacks the id or the
    // view has another type.
    target.contract_person = Utils.findRequiredViewAsType(source, R.id.contract_person, "field 'contract_person'", EditText.class);
    target.contract_phone = Utils.findRequiredViewAsType(source, R.id.contract_phone, "field 'contract_phone'", EditText.class);
    target.legal_person = Utils.findRequiredViewAsType(source, R.id.legal_person, "field 'legal_person'", EditText.class);
    target.legal_phone = Utils.findRequiredViewAsType(source, R.id.legal_phone, "field 'legal_phone'", EditText.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    // btn is looked up once as a plain View so the same object serves as both the field and the
    // click source.
    view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
    // Kept so unbind can detach the listener after the fragment's field is cleared.
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // tv_next has no field; tvNextView exists only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ContractInfoFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contract_person = null;
    target.contract_phone = null;
    target.legal_person = null;
    target.legal_phone = null;
    target.iv1 = null;
    target.iv2 = null;
    target.btn = null;

    btnView.setOnClickListener(null);
    btnView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
