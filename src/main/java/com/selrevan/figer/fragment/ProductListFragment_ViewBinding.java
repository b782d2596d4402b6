/*
 * Connects ProductListFragment to its layout. The constructor looks up seven views in source by
 * resource id and stores them in the fragment's fields. It then gives the ll_sort and ll_hot
 * containers click listeners, and both listeners call the fragment's onClick with the tapped view.
 * unbind reverses all of this and may be called only once.
 */
package com.selrevan.figer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  /**
   * Keeps the ll_sort view so that unbind can still remove its listener after the fragment's
   * fields are cleared.
   */
  private View view7f0801c3;

  private View view7f0801b9;

  public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
    this.target = target;

    View view;
    target.ry_search = Utils.findRequiredViewAsType(source, R.id.ry_search, "field 'ry_search'", RecyclerView.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.search_list_loading, "field 'pbLoading'", ProgressBar.class);
    target.iv_ts = Utils.findRequiredViewAsType(source, R.id.iv_ts, "field 'iv_ts'", ImageView.class);
    target.iv_down = Utils.findRequiredViewAsType(source, R.id.iv_down, "field 'iv_down'", ImageView.class);
    target.swiRefresh = Utils.findRequiredViewAsType(source, R.id.swiRefresh, "field 'swiRefresh'", SwipeRefreshLayout.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.tv_tj = Utils.findRequiredViewAsType(source, R.id.tv_tj, "field 'tv_tj'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onClick'");
    view7f0801c3 = view;
    // DebouncingOnClickListener lets a burst of quick repeat taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot, "method 'onClick'");
    view7f0801b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductListFragment target = this.target;
    // A second call to unbind throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_search = null;
    target.pbLoading = null;
    target.iv_ts = null;
    target.iv_down = null;
    target.swiRefresh = null;
    target.tv_tittle = null;
    target.tv_tj = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views stop
    // holding a reference to the fragment.
    view7f0801c3.setOnClickListener(null);
    view7f0801c3 = null;
    view7f0801b9.setOnClickListener(null);
    view7f0801b9 = null;
  }
}
