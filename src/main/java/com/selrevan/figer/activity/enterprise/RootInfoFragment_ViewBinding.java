/*
 * Wires RootInfoFragment's widgets and click handling to a view tree and undoes that wiring in
 * unbind. The constructor fills the fragment's widget fields from the source view. It routes
 * clicks on the upload button and on tv_nextClick to the fragment's onClick. It keeps both
 * clickable views so unbind can remove their listeners.
 */
package com.selrevan.figer.activity.enterprise;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class RootInfoFragment_ViewBinding implements Unbinder {
  private RootInfoFragment target;

  private View uploadImgView;

  private View nextClickView;

  public RootInfoFragment_ViewBinding(final RootInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The description text names the field in that error.
    target.enter_name = Utils.findRequiredViewAsType(source, R.id.enter_name, "field 'enter_name'", EditText.class);
    target.register_address = Utils.findRequiredViewAsType(source, R.id.register_address, "field 'register_address'", EditText.class);
    target.detail_address = Utils.findRequiredViewAsType(source, R.id.detail_address, "field 'detail_address'", EditText.class);
    target.register_money = Utils.findRequiredViewAsType(source, R.id.register_money, "field 'register_money'", EditText.class);
    target.edt_code = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edt_code'", EditText.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mImageView'", ImageView.class);
    // One lookup serves both the field and the click listener, and the view is kept so unbind can
    // detach the listener.
    view = Utils.findRequiredView(source, R.id.btn_uploadImg, "field 'btn_uploadImg' and method 'onClick'");
    target.btn_uploadImg = Utils.castView(view, R.id.btn_uploadImg, "field 'btn_uploadImg'", Button.class);
    uploadImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_nextClick has no field on the fragment, so only its listener is set and the view is kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_nextClick, "method 'onClick'");
    nextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RootInfoFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enter_name = null;
    target.register_address = null;
    target.detail_address = null;
    target.register_money = null;
    target.edt_code = null;
    target.mImageView = null;
    target.btn_uploadImg = null;

    // Removing the listeners stops these views from holding a reference to the fragment after
    // unbinding.
    uploadImgView.setOnClickListener(null);
    uploadImgView = null;
    nextClickView.setOnClickListener(null);
    nextClickView = null;
  }
}
