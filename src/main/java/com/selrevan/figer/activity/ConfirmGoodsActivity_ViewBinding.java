/*
 * Connects ConfirmGoodsActivity to its layout by looking up the list and title views by id and
 * storing them in the activity's fields. Taps on the back and bottom buttons go to the activity's
 * onClick through debouncing listeners. unbind undoes this once, clearing the fields and both
 * listeners.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ConfirmGoodsActivity_ViewBinding implements Unbinder {
  private ConfirmGoodsActivity target;

  private View addressListTopBackView;

  private View buttomBtnView;

  @UiThread
  public ConfirmGoodsActivity_ViewBinding(ConfirmGoodsActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmGoodsActivity_ViewBinding(final ConfirmGoodsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.order_detail_list_lv, "field 'lv_list'", ListView.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    addressListTopBackView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttom_btn, "method 'onClick'");
    buttomBtnView = view;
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
    ConfirmGoodsActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_list = null;
    target.tv_tittle = null;

    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
    buttomBtnView.setOnClickListener(null);
    buttomBtnView = null;
  }
}
