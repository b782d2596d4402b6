/*
 * Ties the supplier title row holder's checkbox, container layout and title text to its layout's
 * views, and releases them on unbind.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ShoppingCartAdapter$TittleOneViewHolde_ViewBinding implements Unbinder {
  private ShoppingCartAdapter.TittleOneViewHolde target;

  public ShoppingCartAdapter$TittleOneViewHolde_ViewBinding(
      ShoppingCartAdapter.TittleOneViewHolde target, View source) {
    this.target = target;

    // A missing id or a mismatched view type makes this lookup throw while the title holder is
    // being constructed.
    target.item_tittleCheckbox = Utils.findRequiredViewAsType(source, R.id.item_tittleCheckbox, "field 'item_tittleCheckbox'", CheckBox.class);
    target.rl_one = Utils.findRequiredViewAsType(source, R.id.rl_one, "field 'rl_one'", RelativeLayout.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartAdapter.TittleOneViewHolde target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_tittleCheckbox = null;
    target.rl_one = null;
    target.tv_tittle = null;
  }
}
