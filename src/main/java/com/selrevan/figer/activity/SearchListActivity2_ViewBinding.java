/*
 * Connects SearchListActivity2's view fields and click handler to a view tree, and undoes this in
 * unbind. The one-argument constructor searches the activity's window decor view. The two-argument
 * constructor looks up each id and fails if a required view is missing or has the wrong type. It
 * routes clicks on rl and top_search_back through debouncing listeners to target.onClick. The
 * clickable views are kept so that unbind can remove their listeners.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.selrevan.figer.widget.DropdownButton;

public class SearchListActivity2_ViewBinding implements Unbinder {
  private SearchListActivity2 target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View rlView;

  private View topSearchBackView;

  @UiThread
  public SearchListActivity2_ViewBinding(SearchListActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchListActivity2_ViewBinding(final SearchListActivity2 target, View source) {
    this.target = target;

    View view;
    target.ry_search = Utils.findRequiredViewAsType(source, R.id.ry_search, "field 'ry_search'", RecyclerView.class);
    target.top_search_text = Utils.findRequiredViewAsType(source, R.id.top_search_text, "field 'top_search_text'", EditText.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.search_list_loading, "field 'pbLoading'", ProgressBar.class);
    target.iv_ts = Utils.findRequiredViewAsType(source, R.id.iv_ts, "field 'iv_ts'", ImageView.class);
    // rl is both a field and a click source, so it is looked up once, then cast for the field and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onClick'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.swiRefresh = Utils.findRequiredViewAsType(source, R.id.swiRefresh, "field 'swiRefresh'", SwipeRefreshLayout.class);
    target.drop = Utils.findRequiredViewAsType(source, R.id.drop, "field 'drop'", DropdownButton.class);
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
    SearchListActivity2 target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ry_search = null;
    target.top_search_text = null;
    target.pbLoading = null;
    target.iv_ts = null;
    target.rl = null;
    target.iv = null;
    target.swiRefresh = null;
    target.drop = null;

    // Removes the listeners, so the views no longer call back into the activity after unbinding.
    rlView.setOnClickListener(null);
    rlView = null;
    topSearchBackView.setOnClickListener(null);
    topSearchBackView = null;
  }
}
