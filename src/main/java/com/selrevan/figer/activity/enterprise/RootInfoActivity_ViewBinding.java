/*
 * Fills RootInfoActivity's five edit fields and its title from the layout, and routes clicks on
 * the submit and back views to its onClick through debouncing listeners. The one-argument
 * constructor searches from the window's decor view. Each lookup throws if the id is missing or
 * the view has the wrong type.
 */
package com.selrevan.figer.activity.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class RootInfoActivity_ViewBinding implements Unbinder {
  private RootInfoActivity target;

  private View submitView;
  private View topBackView;

  public RootInfoActivity_ViewBinding(RootInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RootInfoActivity_ViewBinding(final RootInfoActivity target, View source) {
    this.target = target;

    View view;
    target.enter_name = Utils.findRequiredViewAsType(source, R.id.enter_name, "field 'enter_name'", EditText.class);
    target.register_address = Utils.findRequiredViewAsType(source, R.id.register_address, "field 'register_address'", EditText.class);
    target.detail_address = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detail_address'", EditText.class);
    target.register_money = Utils.findRequiredViewAsType(source, R.id.register_money, "field 'register_money'", EditText.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    // Submit and back are wired only for clicks and have no fields on the activity. Their views
    // are kept here so that unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RootInfoActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enter_name = null;
    target.register_address = null;
    target.detail_address = null;
    target.register_money = null;
    target.edt_code = null;
    target.tv_tittle = null;

    submitView.setOnClickListener(null);
    submitView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
