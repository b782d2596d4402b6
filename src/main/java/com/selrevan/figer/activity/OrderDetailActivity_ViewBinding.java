/*
 * Attaches OrderDetailActivity to its layout. The list and title views go into the activity's
 * fields, and the back view gets a debounced listener that calls the activity's onClick. unbind
 * clears those fields and detaches the listener, and it can run only once.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  private OrderDetailActivity target;

  private View addressListTopBackView;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field when the id is missing from
    // the source view or has another type.
    target.order_detail_list_lv = Utils.findRequiredViewAsType(source, R.id.order_detail_list_lv, "field 'order_detail_list_lv'", ListView.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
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
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.order_detail_list_lv = null;
    target.tv_tittle = null;

    // The back view is stored in a field so that its listener can be removed here.
    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
  }
}
