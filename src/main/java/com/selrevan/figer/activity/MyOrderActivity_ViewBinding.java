/*
 * Assigns MyOrderActivity's list, refresh layout and title fields from the view tree, and routes
 * back-button clicks to its onClick. The one-argument constructor searches the window's decor
 * view, and each required lookup fails with the field or method name if its view is missing.
 * unbind clears those fields and the listener.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View addressListTopBackView;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    addressListTopBackView = view;
    // Repeat taps that come in quick succession are filtered before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * A second call throws because target is already null; otherwise the three fields are nulled and
   * the click listener is removed.
   */
  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tittle = null;
    target.ry = null;
    target.mSwipeRefreshLayout = null;

    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
  }
}
