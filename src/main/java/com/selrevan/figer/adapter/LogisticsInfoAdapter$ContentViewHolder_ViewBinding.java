/*
 * Binds each view field of a LogisticsInfoAdapter.ContentViewHolder to its view in an inflated
 * row, and clears those fields again on unbind. The constructor looks up eleven views under the
 * given source view by id. Each lookup is required and cast to the field's declared type, so a
 * missing or wrongly typed view fails while the holder is being built. unbind releases the holder
 * and nulls every bound field, and it works only once per binding.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.classfication.GridViewForScrollView;

public class LogisticsInfoAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. Set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private LogisticsInfoAdapter.ContentViewHolder target;

  public LogisticsInfoAdapter$ContentViewHolder_ViewBinding(
      LogisticsInfoAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // The description string names the field, and ButterKnife puts it in the exception message
    // when the id is absent or the view has another type.
    target.item_center_order_title = Utils.findRequiredViewAsType(source, R.id.item_center_order_title, "field 'item_center_order_title'", TextView.class);
    target.item_center_order_date = Utils.findRequiredViewAsType(source, R.id.item_center_order_date, "field 'item_center_order_date'", TextView.class);
    target.item_center_order_jiaofuzhuangtai = Utils.findRequiredViewAsType(source, R.id.item_center_order_jiaofuzhuangtai, "field 'item_center_order_jiaofuzhuangtai'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridViewForScrollView.class);
    target.tv_sumCount = Utils.findRequiredViewAsType(source, R.id.tv_sumCount, "field 'tv_sumCount'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_all = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tv_all'", TextView.class);
    target.sumCount = Utils.findRequiredViewAsType(source, R.id.sumCount, "field 'sumCount'", TextView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    // rl_sign and ll_tittle are both cast to RelativeLayout, so the row layout must declare these
    // ids with that view type.
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    target.ll_tittle = Utils.findRequiredViewAsType(source, R.id.ll_tittle, "field 'll_tittle'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsInfoAdapter.ContentViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so the holder is released even though
    // the fields are cleared through the local copy.
    this.target = null;

    target.item_center_order_title = null;
    target.item_center_order_date = null;
    target.item_center_order_jiaofuzhuangtai = null;
    target.gridView = null;
    target.tv_sumCount = null;
    target.tv_price = null;
    target.tv_all = null;
    target.sumCount = null;
    target.tv_sign = null;
    target.rl_sign = null;
    target.ll_tittle = null;
  }
}
