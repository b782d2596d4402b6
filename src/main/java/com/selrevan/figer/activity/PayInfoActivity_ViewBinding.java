/*
 * Connects PayInfoActivity's title and list fields, and its back-button handler, to views found in
 * a given view tree, and unbind reverses this. The one-argument constructor searches the activity
 * window's decor view. Each required lookup fails when its view id is not present.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class PayInfoActivity_ViewBinding implements Unbinder {
  private PayInfoActivity target;

  private View addressListTopBackView;

  public PayInfoActivity_ViewBinding(PayInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayInfoActivity_ViewBinding(final PayInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.ry_Logistics = Utils.findRequiredViewAsType(source, R.id.ry_Logistics, "field 'ry_Logistics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    addressListTopBackView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession before passing a
    // click on to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayInfoActivity target = this.target;
    // The target is cleared on the first call, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tittle = null;
    target.ry_Logistics = null;

    // The click listener is removed, so the back-button view no longer holds a reference to the
    // activity after unbinding.
    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
  }
}
