/*
 * Connects PayWayActivity's views and click handlers for ButterKnife. The constructor looks up
 * each bound id under a source view and casts the view into the activity's field. For the four
 * clickable ids it attaches listeners that forward to the activity's onClick. unbind reverses all
 * of this: it clears the fields and detaches the listeners. The one-argument constructor uses the
 * window's decor view as the source.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class PayWayActivity_ViewBinding implements Unbinder {
  private PayWayActivity target;

  private View tvRealDataView;

  private View buttomBtnView;

  private View addressListTopBackView;

  private View tvAddPictureView;

  public PayWayActivity_ViewBinding(PayWayActivity target) {
    // Using the decor view as the root means any id in the activity's content view can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PayWayActivity_ViewBinding(final PayWayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted description names the failing field in the message.
    target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
    target.tv_computerName = Utils.findRequiredViewAsType(source, R.id.tv_computerName, "field 'tv_computerName'", TextView.class);
    target.tv_orderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tv_orderNo'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.productPrice, "field 'productPrice'", TextView.class);
    target.tv_totalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tv_totalPrice'", TextView.class);
    target.tv_payed = Utils.findRequiredViewAsType(source, R.id.tv_payed, "field 'tv_payed'", TextView.class);
    target.planTime = Utils.findRequiredViewAsType(source, R.id.planTime, "field 'planTime'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_syje = Utils.findRequiredViewAsType(source, R.id.tv_syje, "field 'tv_syje'", TextView.class);
    target.edt_widget = Utils.findRequiredViewAsType(source, R.id.edt_widget, "field 'edt_widget'", TextView.class);
    target.real_price = Utils.findRequiredViewAsType(source, R.id.real_price, "field 'real_price'", TextView.class);
    target.logistCoast = Utils.findRequiredViewAsType(source, R.id.logistCoast, "field 'logistCoast'", TextView.class);
    target.ry_picture = Utils.findRequiredViewAsType(source, R.id.ry_picture, "field 'ry_picture'", RecyclerView.class);
    target.tv_reMark = Utils.findRequiredViewAsType(source, R.id.tv_reMark, "field 'tv_reMark'", EditText.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", RelativeLayout.class);
    target.ll_pz = Utils.findRequiredViewAsType(source, R.id.ll_pz, "field 'll_pz'", LinearLayout.class);
    target.dataTag = Utils.findRequiredViewAsType(source, R.id.dataTag, "field 'dataTag'", TextView.class);
    // tv_realData and buttom_btn are both fields and click targets. The same view is cast into the
    // field and also kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_realData, "field 'tv_realData' and method 'onClick'");
    target.tv_realData = Utils.castView(view, R.id.tv_realData, "field 'tv_realData'", TextView.class);
    tvRealDataView = view;
    // The debouncing listener filters out rapid repeat clicks before it forwards the view to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttom_btn, "field 'buttom_btn' and method 'onClick'");
    target.buttom_btn = Utils.castView(view, R.id.buttom_btn, "field 'buttom_btn'", TextView.class);
    buttomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow and add-picture ids have no field, only a handler. Their views are kept
    // solely so unbind can clear the listeners.
    view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
    addressListTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_addPicture, "method 'onClick'");
    tvAddPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayWayActivity target = this.target;
    // unbind can run only once. The second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views in its layout.
    target.tv_tittle = null;
    target.tv_computerName = null;
    target.tv_orderNo = null;
    target.tv_time = null;
    target.productPrice = null;
    target.tv_totalPrice = null;
    target.tv_payed = null;
    target.planTime = null;
    target.tv_pay_way = null;
    target.tv_syje = null;
    target.edt_widget = null;
    target.real_price = null;
    target.logistCoast = null;
    target.ry_picture = null;
    target.tv_reMark = null;
    target.ll_pic = null;
    target.ll_pz = null;
    target.dataTag = null;
    target.tv_realData = null;
    target.buttom_btn = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes.
    tvRealDataView.setOnClickListener(null);
    tvRealDataView = null;
    buttomBtnView.setOnClickListener(null);
    buttomBtnView = null;
    addressListTopBackView.setOnClickListener(null);
    addressListTopBackView = null;
    tvAddPictureView.setOnClickListener(null);
    tvAddPictureView = null;
  }
}
