/*
 * Connects ProductDetailActivity1's twenty view fields to views found under a root view, and sends
 * clicks from six views to the activity's one onClick method, passing the clicked view. The
 * constructor does all lookups and installs the listeners, and unbind undoes both. unbind clears
 * the back-reference before anything else, so a second call fails at once. The six listener views
 * are held only so that unbind can detach their listeners.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.youth.banner.Banner;

/**
 * Binds ProductDetailActivity1's SKU list, picture banner, detail texts, description WebView and
 * cart views, and routes clicks on the back, quantity, cart and order views to onClick. After
 * unbind, another unbind throws.
 */
public class ProductDetailActivity1_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, and that null is how a repeated unbind
   * is detected.
   */
  private ProductDetailActivity1 target;

  /**
   * Kept only so unbind can remove this view's listener. The same holds for the five view fields
   * below.
   */
  private View addressListTopBackView;

  private View itemCartListAddView;

  private View itemCartListSubView;

  private View productDetailCartCommitView;

  private View productDetailCartView;

  private View tvGoShoppingView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   * Otherwise the required lookups below find nothing and throw.
   */
  public ProductDetailActivity1_ViewBinding(ProductDetailActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException, naming its description string, when the id
   * is missing or the view has the wrong type. A layout change therefore fails here rather than as
   * a later null.
   */
  public ProductDetailActivity1_ViewBinding(final ProductDetailActivity1 target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Only the per-view fields keep those views after this
    // constructor ends.
    View view;
    target.ry_select = Utils.findRequiredViewAsType(source, R.id.ry_select, "field 'ry_select'", RecyclerView.class);
    target.product_detail_img = Utils.findRequiredViewAsType(source, R.id.product_detail_img, "field 'product_detail_img'", Banner.class);
    target.product_detail_decription = Utils.findRequiredViewAsType(source, R.id.product_detail_decription, "field 'product_detail_decription'", TextView.class);
    target.product_detail_unit = Utils.findRequiredViewAsType(source, R.id.product_detail_unit, "field 'product_detail_unit'", TextView.class);
    target.product_tax = Utils.findRequiredViewAsType(source, R.id.product_tax, "field 'product_tax'", TextView.class);
    target.product_detail_price = Utils.findRequiredViewAsType(source, R.id.product_detail_price, "field 'product_detail_price'", TextView.class);
    target.product_tag = Utils.findRequiredViewAsType(source, R.id.product_tag, "field 'product_tag'", TextView.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.product_detail_name = Utils.findRequiredViewAsType(source, R.id.product_detail_name, "field 'product_detail_name'", TextView.class);
    target.product_detail_number = Utils.findRequiredViewAsType(source, R.id.product_detail_number, "field 'product_detail_number'", TextView.class);
    target.product_detail_widget = Utils.findRequiredViewAsType(source, R.id.product_detail_widget, "field 'product_detail_widget'", TextView.class);
    target.product_detail_rule = Utils.findRequiredViewAsType(source, R.id.product_detail_rule, "field 'product_detail_rule'", TextView.class);
    target.tv_html = Utils.findRequiredViewAsType(source, R.id.tv_html, "field 'tv_html'", TextView.class);
    // The webView field is found by the id tv_productInfo, not by a matching name, so the layout
    // must keep that id on a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.tv_productInfo, "field 'webView'", WebView.class);
    target.product_detail_pp = Utils.findRequiredViewAsType(source, R.id.product_detail_pp, "field 'product_detail_pp'", TextView.class);
    target.tv_computerName = Utils.findRequiredViewAsType(source, R.id.tv_computerName, "field 'tv_computerName'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.item_cart_list_num = Utils.findRequiredViewAsType(source, R.id.item_cart_list_num, "field 'item_cart_list_num'", TextView.class);
    target.productCount = Utils.findRequiredViewAsType(source, R.id.productCount, "field 'productCount'", TextView.class);
    target.stockCount = Utils.findRequiredViewAsType(source, R.id.stockCount, "field 'stockCount'", TextView.class);
    // The click-only views are found without a cast, because only setOnClickListener is called on
    // them.
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    addressListTopBackView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable it posts after a
    // click has run. A fast double tap therefore reaches onClick once. Its enabled flag is shared,
    // so a tap on another bound view in that window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, which is why unbind must clear it from the view.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_cart_list_add, "method 'onClick'");
    itemCartListAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_cart_list_sub, "method 'onClick'");
    itemCartListSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_cart_commit, "method 'onClick'");
    productDetailCartCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.productDetail_cart, "method 'onClick'");
    productDetailCartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goShopping, "method 'onClick'");
    tvGoShoppingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailActivity1 target = this.target;
    // Reading and nulling this.target first makes a second unbind throw, instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be freed even while the activity object lives on.
    target.ry_select = null;
    target.product_detail_img = null;
    target.product_detail_decription = null;
    target.product_detail_unit = null;
    target.product_tax = null;
    target.product_detail_price = null;
    target.product_tag = null;
    target.tv_tittle = null;
    target.product_detail_name = null;
    target.product_detail_number = null;
    target.product_detail_widget = null;
    target.product_detail_rule = null;
    target.tv_html = null;
    target.webView = null;
    target.product_detail_pp = null;
    target.tv_computerName = null;
    target.tv_place = null;
    target.item_cart_list_num = null;
    target.productCount = null;
    target.stockCount = null;

    // Removing each listener drops that view's hold on the captured activity. The order among
    // these six pairs does not matter.
    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
    itemCartListAddView.setOnClickListener(null);
    itemCartListAddView = null;
    itemCartListSubView.setOnClickListener(null);
    itemCartListSubView = null;
    productDetailCartCommitView.setOnClickListener(null);
    productDetailCartCommitView = null;
    productDetailCartView.setOnClickListener(null);
    productDetailCartView = null;
    tvGoShoppingView.setOnClickListener(null);
    tvGoShoppingView = null;
  }
}
