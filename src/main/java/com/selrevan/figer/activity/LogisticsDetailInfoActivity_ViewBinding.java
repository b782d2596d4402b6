/*
 * Generated ButterKnife binding for LogisticsDetailInfoActivity: it looks up lv_list and gives the
 * back arrow a debounced click listener that forwards to target.onClick. unbind clears the field
 * and the listener, and a second call throws IllegalStateException.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class LogisticsDetailInfoActivity_ViewBinding implements Unbinder {
  private LogisticsDetailInfoActivity target;

  private View orderDetailTopBackView;

  public LogisticsDetailInfoActivity_ViewBinding(LogisticsDetailInfoActivity target) {
    // Binds against the decor view, so setContentView must already have run, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsDetailInfoActivity_ViewBinding(final LogisticsDetailInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.lv_list = Utils.findRequiredViewAsType(source, R.id.order_detail_list_lv, "field 'lv_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.order_detail_top_back, "method 'onClick'");
    orderDetailTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsDetailInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above.
    this.target = null;

    target.lv_list = null;

    orderDetailTopBackView.setOnClickListener(null);
    orderDetailTopBackView = null;
  }
}
