/*
 * Wires TaxationActivity's two widget fields and the click listeners for submit and the back
 * control to the activity's views. unbind clears those fields and listeners. Both listeners call
 * the same onClick, which tells them apart by view id.
 */
package com.selrevan.figer.activity.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class TaxationActivity_ViewBinding implements Unbinder {
  private TaxationActivity target;

  private View submitView;

  private View topBackView;

  public TaxationActivity_ViewBinding(TaxationActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public TaxationActivity_ViewBinding(final TaxationActivity target, View source) {
    this.target = target;

    View view;
    target.enter_name = Utils.findRequiredViewAsType(source, R.id.enter_name, "field 'enter_name'", EditText.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    // submit has no field on the activity; the view is kept only so unbind can remove its
    // listener.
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
    TaxationActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enter_name = null;
    target.tv_tittle = null;

    submitView.setOnClickListener(null);
    submitView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
