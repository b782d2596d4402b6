/*
 * Assigns the picture and delete-icon ImageViews of a PaywayPictureAdapter.ViewHoldeTypeThree from
 * a row view, and nulls them in unbind. Both lookups throw if the id is absent or not an
 * ImageView. unbind throws when called a second time on the same binding.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class PaywayPictureAdapter$ViewHoldeTypeThree_ViewBinding implements Unbinder {
  private PaywayPictureAdapter.ViewHoldeTypeThree target;

  public PaywayPictureAdapter$ViewHoldeTypeThree_ViewBinding(
      PaywayPictureAdapter.ViewHoldeTypeThree target, View source) {
    this.target = target;

    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PaywayPictureAdapter.ViewHoldeTypeThree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_delete = null;
    target.iv = null;
  }
}
