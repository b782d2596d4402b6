/*
 * Connects ClassificationFragment's layout to its fields: the constructor looks up the tab layout,
 * pager, image, search bar and swipe layout by id, failing if any is missing or of the wrong type,
 * and wires search bar clicks to onClick. unbind reverses this and may run only once.
 */
package com.selrevan.figer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.selrevan.figer.VerticalPager;

import q.rorbin.verticaltablayout.VerticalTabLayout;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  private View homepageBtnSearchView;

  public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
    this.target = target;

    View view;
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", VerticalTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", VerticalPager.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    // The search bar is first found as a plain View because it needs both a field and a click
    // listener; the message names both for the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.homepage_btn_search, "field 'homepage_btn_search' and method 'onClick'");
    target.homepage_btn_search = Utils.castView(view, R.id.homepage_btn_search, "field 'homepage_btn_search'", LinearLayout.class);
    // Kept here because unbind nulls the fragment's field but still has to remove this listener.
    homepageBtnSearchView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops repeat clicks that arrive
    // before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.swf = Utils.findRequiredViewAsType(source, R.id.swf, "field 'swf'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ClassificationFragment target = this.target;
    // A second call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewpager = null;
    target.iv = null;
    target.homepage_btn_search = null;
    target.swf = null;

    homepageBtnSearchView.setOnClickListener(null);
    homepageBtnSearchView = null;
  }
}
