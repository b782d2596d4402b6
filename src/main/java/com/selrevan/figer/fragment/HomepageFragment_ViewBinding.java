/*
 * Connects a HomepageFragment to its inflated layout: the constructor stores the list and refresh
 * views into the fragment's fields and routes clicks on the search button to the fragment's
 * onClick, and unbind undoes both.
 */
package com.selrevan.figer.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class HomepageFragment_ViewBinding implements Unbinder {
  private HomepageFragment target;

  private View homepageBtnSearchView;

  public HomepageFragment_ViewBinding(final HomepageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type, so a layout mismatch fails at bind time.
    target.ry_homepage = Utils.findRequiredViewAsType(source, R.id.ry_homepage, "field 'ry_homepage'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.homepage_btn_search, "method 'onClick'");
    homepageBtnSearchView = view;
    // DebouncingOnClickListener drops a click that follows too closely on one it has just passed
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomepageFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_homepage = null;
    target.mSwipeRefreshLayout = null;

    homepageBtnSearchView.setOnClickListener(null);
    homepageBtnSearchView = null;
  }
}
