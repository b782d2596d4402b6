/*
 * Connects EnterpriseActivity1's layout views to its fields, routes its three clickable views to
 * its onClick, and undoes all of this on unbind. The one-argument constructor searches from the
 * window's decor view, so setContentView must already have run. Each required lookup throws if the
 * id is missing or the view has the wrong type. Each click goes through a
 * DebouncingOnClickListener, which filters rapid repeat clicks. The clickable views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.selrevan.figer.activity.enterprise;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class EnterpriseActivity1_ViewBinding implements Unbinder {
  private EnterpriseActivity1 target;

  private View uploadImgView;
  private View nextClickView;
  private View topBackView;

  public EnterpriseActivity1_ViewBinding(EnterpriseActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnterpriseActivity1_ViewBinding(final EnterpriseActivity1 target, View source) {
    this.target = target;

    View view;
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.enter_name = Utils.findRequiredViewAsType(source, R.id.enter_name, "field 'enter_name'", EditText.class);
    target.register_address = Utils.findRequiredViewAsType(source, R.id.register_address, "field 'register_address'", EditText.class);
    target.detail_address = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detail_address'", EditText.class);
    target.register_money = Utils.findRequiredViewAsType(source, R.id.register_money, "field 'register_money'", EditText.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_uploadImg, "field 'btn_uploadImg' and method 'onClick'");
    target.btn_uploadImg = Utils.castView(view, R.id.btn_uploadImg, "field 'btn_uploadImg'", Button.class);
    uploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_nextClick, "field 'tv_nextClick' and method 'onClick'");
    target.tv_nextClick = Utils.castView(view, R.id.tv_nextClick, "field 'tv_nextClick'", TextView.class);
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is wired only for clicks and has no matching field on the activity.
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnterpriseActivity1 target = this.target;
    // target is cleared on the first unbind, so a second call fails with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tittle = null;
    target.enter_name = null;
    target.register_address = null;
    target.detail_address = null;
    target.register_money = null;
    target.mImageView = null;
    target.btn_uploadImg = null;
    target.tv_nextClick = null;

    uploadImgView.setOnClickListener(null);
    uploadImgView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
