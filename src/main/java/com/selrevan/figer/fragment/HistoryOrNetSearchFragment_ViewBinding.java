/*
 * Connects HistoryOrNetSearchFragment's two bound fields to views in the inflated layout and
 * clears them on unbind. The constructor fails if either id is missing or has another view type.
 * unbind can run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.selrevan.figer.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class HistoryOrNetSearchFragment_ViewBinding implements Unbinder {
  private HistoryOrNetSearchFragment target;

  public HistoryOrNetSearchFragment_ViewBinding(HistoryOrNetSearchFragment target, View source) {
    this.target = target;

    target.ry_searchHome = Utils.findRequiredViewAsType(source, R.id.ry_searchHome, "field 'ry_searchHome'", RecyclerView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryOrNetSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_searchHome = null;
    target.ll_tag = null;
  }
}
