/*
 * Fills RollPageLinkActivity's webView field from the layout by id, failing at bind time if the
 * view is missing, and clears the field again on unbind.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class RollPageLinkActivity_ViewBinding implements Unbinder {
  private RollPageLinkActivity target;

  public RollPageLinkActivity_ViewBinding(RollPageLinkActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public RollPageLinkActivity_ViewBinding(RollPageLinkActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    RollPageLinkActivity target = this.target;
    // target becomes null on the first unbind, so a second call throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
