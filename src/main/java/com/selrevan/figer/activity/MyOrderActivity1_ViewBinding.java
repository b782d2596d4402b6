/*
 * Assigns MyOrderActivity1's annotated fields from the view tree, routes clicks on the back button
 * to its onClick, and undoes both in unbind. The one-argument constructor searches the window's
 * decor view. The two-argument constructor does the lookups, failing with the field name if a
 * required view is missing, and keeps the back view so unbind can remove its listener.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.google.android.material.tabs.TabLayout;

public class MyOrderActivity1_ViewBinding implements Unbinder {
  private MyOrderActivity1 target;

  private View addressListTopBackView;

  public MyOrderActivity1_ViewBinding(MyOrderActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity1_ViewBinding(final MyOrderActivity1 target, View source) {
    this.target = target;

    View view;
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    addressListTopBackView = view;
    // The debouncing listener filters out rapid repeat taps before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Works only once: the first call clears target, so a second call throws. It nulls each field
   * set in the constructor and detaches the back button's listener.
   */
  @Override
  public void unbind() {
    MyOrderActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tittle = null;
    target.ry = null;
    target.mSwipeRefreshLayout = null;
    target.tablayout = null;
    target.viewPager = null;

    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
  }
}
