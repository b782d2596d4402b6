/*
 * Fills the time, date and content text views of a logistics detail row holder from a row view,
 * and clears them on unbind. Binding happens in the constructor, and unbind throws if it is called
 * a second time.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class LogisticsDetailAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private LogisticsDetailAdapter.ContentViewHolder target;

  public LogisticsDetailAdapter$ContentViewHolder_ViewBinding(
      LogisticsDetailAdapter.ContentViewHolder target, View source) {
    this.target = target;

    // Each view is found by id under source and cast to TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    // Local copy lets the field be nulled before the views are released.
    LogisticsDetailAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.date = null;
    target.content = null;
  }
}
