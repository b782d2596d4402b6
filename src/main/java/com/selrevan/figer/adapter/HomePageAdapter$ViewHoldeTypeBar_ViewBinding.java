/*
 * Binds the banner of HomePageAdapter.ViewHoldeTypeBar from R.id.banner, throwing if that view is
 * missing or not a Banner. unbind clears the field, and a second call throws
 * IllegalStateException.
 */
package com.selrevan.figer.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;
import com.youth.banner.Banner;

public class HomePageAdapter$ViewHoldeTypeBar_ViewBinding implements Unbinder {
  private HomePageAdapter.ViewHoldeTypeBar target;

  public HomePageAdapter$ViewHoldeTypeBar_ViewBinding(HomePageAdapter.ViewHoldeTypeBar target,
      View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    HomePageAdapter.ViewHoldeTypeBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
