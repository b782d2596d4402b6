/*
 * Connects OrderActivity to its layout. The constructor looks up three views by id into the
 * activity's fields. It also gives the submit and back views debounced click listeners that
 * forward to OrderActivity.onClick. The two clicked views are kept in fields so that unbind can
 * detach their listeners and clear every reference, and unbind may run only once.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class OrderActivity_ViewBinding implements Unbinder {
  private OrderActivity target;

  private View tvSubmitView;

  private View addressListTopBackView;

  public OrderActivity_ViewBinding(OrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public OrderActivity_ViewBinding(final OrderActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.ry_order = Utils.findRequiredViewAsType(source, R.id.ry_order, "field 'ry_order'", RecyclerView.class);
    target.tv_productToPrice = Utils.findRequiredViewAsType(source, R.id.tv_productToPrice, "field 'tv_productToPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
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
  }

  @Override
  public void unbind() {
    OrderActivity target = this.target;
    // Clearing this.target before anything else makes a second unbind call throw here instead of
    // touching views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tittle = null;
    target.ry_order = null;
    target.tv_productToPrice = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
  }
}
