/*
 * Finds the four views of a ClassTypeInnerAdapter row by resource id and stores them in the
 * holder's fields. unbind later clears the target reference and nulls those fields, so the views
 * are held only between the constructor and unbind.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ClassTypeInnerAdapter$ContentViewHolder_ViewBinding implements Unbinder {
  private ClassTypeInnerAdapter.ContentViewHolder target;

  public ClassTypeInnerAdapter$ContentViewHolder_ViewBinding(ClassTypeInnerAdapter.ContentViewHolder target,
          View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if source has no view with that id
    // or the view is of another class.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.item_home_name, "field 'tv_name'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.item_album, "field 'iv_icon'", ImageView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.item_home_count = Utils.findRequiredViewAsType(source, R.id.item_home_count, "field 'item_home_count'", TextView.class);
  }

  @Override
  public void unbind() {
    ClassTypeInnerAdapter.ContentViewHolder target = this.target;
    // Because target is cleared first, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.iv_icon = null;
    target.ll = null;
    target.item_home_count = null;
  }
}
