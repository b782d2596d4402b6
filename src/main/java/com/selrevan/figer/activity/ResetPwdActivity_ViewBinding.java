/*
 * Binds ResetPwdActivity's title field and routes the back control's clicks to its onClick; unbind
 * clears both and may run only once.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View addressListTopBackView;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity activity) {
    // Ids are looked up under the window's decor view, so this must run after setContentView has
    // placed the layout.
    this(activity, activity.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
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
    ResetPwdActivity target = this.target;
    // The null check turns a repeated unbind into an immediate exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tittle = null;

    // Removing the listener ends the view's hold on the activity through the forwarding callback.
    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
  }
}
