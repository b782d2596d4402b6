/*
 * Binds the single textView field of a ProductDetailAdapter.ViewHoldeTypeThree to the TextView
 * with id textView under the row, failing if it is absent or of another type, and nulls it on
 * unbind, where a second call throws.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ProductDetailAdapter$ViewHoldeTypeThree_ViewBinding implements Unbinder {
  private ProductDetailAdapter.ViewHoldeTypeThree target;

  public ProductDetailAdapter$ViewHoldeTypeThree_ViewBinding(
      ProductDetailAdapter.ViewHoldeTypeThree target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductDetailAdapter.ViewHoldeTypeThree target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
