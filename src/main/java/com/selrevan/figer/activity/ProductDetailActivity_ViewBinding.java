/*
 * Connects ProductDetailActivity's submit button, cart count text, tab strip and pager to their
 * views. Clicks on the submit button, the back view and the cart view go to the activity's
 * onClick. unbind nulls the four fields, detaches the three listeners, and throws if it was
 * already called.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selrevan.figer.R;

/**
 * Binds ProductDetailActivity's submit button, cart badge, tabs and pager, and routes clicks on
 * the submit, back and cart views to onClick. After unbind, another unbind throws.
 */
public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that is the check for a repeated unbind.
   */
  private ProductDetailActivity target;

  private View btnSubmitView;

  private View productDetailTopBackView;

  private View homeBottomCartView;

  /**
   * Binds against the decor view, so setContentView must have run first, or the required lookups
   * throw.
   */
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // btn_submit is both a field and a click target, so it is found once, cast, and kept so it
    // can be unbound.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onClick'");
    // castView throws if the view under btn_submit is not a Button, and the message names the
    // field.
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_cart_count = Utils.findRequiredViewAsType(source, R.id.tv_cart_count, "field 'tv_cart_count'", TextView.class);
    // Field tabLayout maps to id tablayout and viewPager to id viewpager. The names differ in
    // case, so the layout ids must stay exactly as written.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.product_detail_top_back, "method 'onClick'");
    productDetailTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_bottom_cart, "method 'onClick'");
    homeBottomCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Nulling target first makes a second call throw, instead of acting on released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.tv_cart_count = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Clearing each listener drops that view's hold on the captured activity.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    productDetailTopBackView.setOnClickListener(null);
    productDetailTopBackView = null;
    homeBottomCartView.setOnClickListener(null);
    homeBottomCartView = null;
  }
}
