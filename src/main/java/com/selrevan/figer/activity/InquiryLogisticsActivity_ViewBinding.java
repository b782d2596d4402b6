/*
 * Assigns the title text and the list view to InquiryLogisticsActivity's fields and routes the
 * back button to its onClick, throwing if either id is missing from the layout. unbind clears the
 * fields and the button's listener and can be called only once; a second call throws.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class InquiryLogisticsActivity_ViewBinding implements Unbinder {
  private InquiryLogisticsActivity target;

  private View addressListTopBackView;

  public InquiryLogisticsActivity_ViewBinding(InquiryLogisticsActivity target) {
    // Searches from the decor view, so it must follow setContentView, as initView does after
    // onCreate sets the layout.
    this(target, target.getWindow().getDecorView());
  }

  public InquiryLogisticsActivity_ViewBinding(final InquiryLogisticsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.ry_Logistics = Utils.findRequiredViewAsType(source, R.id.ry_Logistics, "field 'ry_Logistics'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    addressListTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tittle = null;
    target.ry_Logistics = null;

    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
  }
}
