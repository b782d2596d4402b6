/*
 * Connects SearchListActivity's top_search_text and viewpager fields to a view tree and sends
 * debounced clicks on top_search_back to target.onClick. unbind nulls both fields and removes the
 * click listener, and throws if it is called a second time.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.selrevan.figer.fragment.CustomViewPager;

public class SearchListActivity_ViewBinding implements Unbinder {
  private SearchListActivity target;

  private View topSearchBackView;

  @UiThread
  public SearchListActivity_ViewBinding(SearchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity_ViewBinding(final SearchListActivity target, View source) {
    this.target = target;

    View view;
    target.top_search_text = Utils.findRequiredViewAsType(source, R.id.top_search_text, "field 'top_search_text'", EditText.class);
    // The field name differs from its id: viewpager is looked up as searchFragment and must be a
    // CustomViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.searchFragment, "field 'viewpager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.top_search_back, "method 'onClick'");
    topSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_search_text = null;
    target.viewpager = null;

    topSearchBackView.setOnClickListener(null);
    topSearchBackView = null;
  }
}
