/*
 * Fills ToReceivedFragment's ry and mSwipeRefreshLayout fields from the views with ids ry and
 * refresh in source; unbind sets both fields back to null.
 */
package com.selrevan.figer.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ToReceivedFragment_ViewBinding implements Unbinder {
  private ToReceivedFragment target;

  public ToReceivedFragment_ViewBinding(ToReceivedFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from source or the view is not of the
    // requested class.
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ToReceivedFragment target = this.target;
    // Calling unbind again after the fields were cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
    target.mSwipeRefreshLayout = null;
  }
}
