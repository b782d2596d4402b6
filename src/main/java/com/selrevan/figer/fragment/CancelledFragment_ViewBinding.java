/*
 * Connects the fragment's two view fields to views in its layout and clears them again. Binding
 * happens in the constructor, and unbind can run only once.
 */
package com.selrevan.figer.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class CancelledFragment_ViewBinding implements Unbinder {
  private CancelledFragment target;

  public CancelledFragment_ViewBinding(CancelledFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or names a view of another type.
    target.ry = Utils.findRequiredViewAsType(source, R.id.ry, "field 'ry'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CancelledFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry = null;
    target.mSwipeRefreshLayout = null;
  }
}
