/*
 * Binds the four views of HomePageAdapter.ViewHoldeTypeZero from a section row. Each id is looked
 * up in source and stored in its holder field, and an exception names the field if the view is
 * missing or has the wrong type.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class HomePageAdapter$ViewHoldeTypeZero_ViewBinding implements Unbinder {
  private HomePageAdapter.ViewHoldeTypeZero target;

  public HomePageAdapter$ViewHoldeTypeZero_ViewBinding(HomePageAdapter.ViewHoldeTypeZero target,
      View source) {
    this.target = target;

    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ry_inner, "field 'recyclerView'", RecyclerView.class);
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // instead of clearing twice.
    HomePageAdapter.ViewHoldeTypeZero target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more = null;
    target.recyclerView = null;
    target.tv_tittle = null;
    target.rl_content = null;
  }
}
