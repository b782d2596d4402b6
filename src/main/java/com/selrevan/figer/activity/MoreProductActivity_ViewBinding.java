/*
 * Generated ButterKnife binding for MoreProductActivity: it fills eight view fields from the
 * source view and gives rl and top_search_back debounced click listeners that both call
 * target.onClick, which branches on the view id. The clickable views are also kept here so unbind
 * can detach their listeners after nulling the activity's fields. A second unbind throws
 * IllegalStateException.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class MoreProductActivity_ViewBinding implements Unbinder {
  private MoreProductActivity target;

  private View rlView;

  private View topSearchBackView;

  public MoreProductActivity_ViewBinding(MoreProductActivity target) {
    // Uses the activity's decor view as the source, so the content layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public MoreProductActivity_ViewBinding(final MoreProductActivity target, View source) {
    this.target = target;

    View view;
    target.ry_search = Utils.findRequiredViewAsType(source, R.id.ry_search, "field 'ry_search'", RecyclerView.class);
    target.top_search_text = Utils.findRequiredViewAsType(source, R.id.top_search_text, "field 'top_search_text'", EditText.class);
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.search_list_loading, "field 'pbLoading'", ProgressBar.class);
    target.iv_ts = Utils.findRequiredViewAsType(source, R.id.iv_ts, "field 'iv_ts'", ImageView.class);
    // rl is both a field and a click target, so the view is found once, cast for the field and
    // kept in rlView for unbind.
    view = Utils.findRequiredView(source, R.id.rl, "field 'rl' and method 'onClick'");
    target.rl = Utils.castView(view, R.id.rl, "field 'rl'", RelativeLayout.class);
    rlView = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.swiRefresh = Utils.findRequiredViewAsType(source, R.id.swiRefresh, "field 'swiRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.top_search_back, "method 'onClick'");
    topSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MoreProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.ry_search = null;
    target.top_search_text = null;
    target.pbLoading = null;
    target.iv_ts = null;
    target.rl = null;
    target.iv = null;
    target.tv_tag = null;
    target.swiRefresh = null;

    // Detaching the listeners drops the anonymous classes that still point at the activity.
    rlView.setOnClickListener(null);
    rlView = null;
    topSearchBackView.setOnClickListener(null);
    topSearchBackView = null;
  }
}
