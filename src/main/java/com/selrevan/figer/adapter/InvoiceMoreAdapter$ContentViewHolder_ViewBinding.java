/*
 * Fills the nine view fields of an invoice row holder by looking each one up by id under a row
 * view, and clears them all again on unbind. The constructor does the binding, and unbind may run
 * only once: a second call finds the target already null and throws.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class InvoiceMoreAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, and that null is what marks the
   * bindings as cleared.
   */
  private InvoiceMoreAdapter.ContentViewHolder target;

  /**
   * Each lookup searches under source by id and casts to the field's widget type, so a missing
   * view or a wrong type fails here rather than leaving a null field for onBindViewHolder to hit
   * later.
   */
  public InvoiceMoreAdapter$ContentViewHolder_ViewBinding(InvoiceMoreAdapter.ContentViewHolder target,
      View source) {
    this.target = target;

    target.fapiaoNO = Utils.findRequiredViewAsType(source, R.id.fapiaoNO, "field 'fapiaoNO'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.xingzhi = Utils.findRequiredViewAsType(source, R.id.xingzhi, "field 'xingzhi'", TextView.class);
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
    target.noAmount = Utils.findRequiredViewAsType(source, R.id.noAmount, "field 'noAmount'", TextView.class);
    target.shuie = Utils.findRequiredViewAsType(source, R.id.shuie, "field 'shuie'", TextView.class);
    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
    target.ll_open = Utils.findRequiredViewAsType(source, R.id.ll_open, "field 'll_open'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local so the field can be nulled first and the holder's views
    // released afterwards.
    InvoiceMoreAdapter.ContentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference so the holder stops keeping the row's views alive.
    target.fapiaoNO = null;
    target.date = null;
    target.type = null;
    target.xingzhi = null;
    target.amount = null;
    target.noAmount = null;
    target.shuie = null;
    target.rl_all = null;
    target.ll_open = null;
  }
}
