/*
 * Connects HomeCartFragment's seven bound fields to the layout and sends clicks on cart_top_sort,
 * cart_buttom_btn and cart_checkbox_all to the fragment's single onClick, which switches on the
 * view id. Each clickable view is also kept in its own field so that unbind can remove its
 * listener. unbind nulls the fragment's fields, detaches the three listeners, and throws
 * IllegalStateException if called a second time.
 */
package com.selrevan.figer.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class HomeCartFragment_ViewBinding implements Unbinder {
  private HomeCartFragment target;

  /**
   * These hold the three clickable views so that unbind can reach them after the fragment's fields
   * are nulled.
   */
  private View cartTopSortView;
  private View cartButtomBtnView;
  private View cartCheckboxAllView;

  public HomeCartFragment_ViewBinding(final HomeCartFragment target, View source) {
    this.target = target;

    View view;
    // The view is first looked up untyped, so it can take the listener, and then cast for the
    // typed field. The message names both the field and the method if the id is missing.
    view = Utils.findRequiredView(source, R.id.cart_top_sort, "field 'cart_top_sort' and method 'onClick'");
    target.cart_top_sort = Utils.castView(view, R.id.cart_top_sort, "field 'cart_top_sort'", TextView.class);
    cartTopSortView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that follows another one too quickly.
    // A double tap on a button reaches onClick only once, so the bottom button cannot start two
    // delete or order requests at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cart_top_title = Utils.findRequiredViewAsType(source, R.id.cart_top_title, "field 'cart_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_buttom_btn, "field 'cart_buttom_btn' and method 'onClick'");
    target.cart_buttom_btn = Utils.castView(view, R.id.cart_buttom_btn, "field 'cart_buttom_btn'", TextView.class);
    cartButtomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ry_cart = Utils.findRequiredViewAsType(source, R.id.ry_cart, "field 'ry_cart'", RecyclerView.class);
    target.cart_buttom_price_title = Utils.findRequiredViewAsType(source, R.id.cart_buttom_price_title, "field 'cart_buttom_price_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cart_checkbox_all, "field 'cart_checkbox_all' and method 'onClick'");
    target.cart_checkbox_all = Utils.castView(view, R.id.cart_checkbox_all, "field 'cart_checkbox_all'", CheckBox.class);
    cartCheckboxAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cart_buttom_price = Utils.findRequiredViewAsType(source, R.id.cart_buttom_price, "field 'cart_buttom_price'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeCartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind hits the check above instead of clearing
    // twice.
    this.target = null;

    target.cart_top_sort = null;
    target.cart_top_title = null;
    target.cart_buttom_btn = null;
    target.ry_cart = null;
    target.cart_buttom_price_title = null;
    target.cart_checkbox_all = null;
    target.cart_buttom_price = null;

    // Removing the listeners stops the views from calling into the fragment after unbind.
    cartTopSortView.setOnClickListener(null);
    cartTopSortView = null;
    cartButtomBtnView.setOnClickListener(null);
    cartButtomBtnView = null;
    cartCheckboxAllView.setOnClickListener(null);
    cartCheckboxAllView = null;
  }
}
