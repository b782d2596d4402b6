/*
 * Cart screen that lists items through ShoppingCartAdapter and keeps the header count, the
 * select-all box and the total price in step with the shared CartUtils instance. Adapter callbacks
 * arrive through ShoppingCarInterface: quantity changes, item and group checks, and item taps.
 * Each callback changes CartUtils, redraws the affected rows and then calls notifyView, which
 * recomputes the totals from CartUtils. The top button toggles a delete mode that turns the bottom
 * button from placing an order into deleting items. Ordering goes ahead only when the stored buyer
 * state is 2 and at least one item is checked.
 */
package com.selrevan.figer.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.activity.OrderActivity;
import com.selrevan.figer.activity.ProductDetailActivity1;
import com.selrevan.figer.activity.enterprise.EnterpriseActivity1;
import com.selrevan.figer.adapter.ShoppingCartAdapter;
import com.selrevan.figer.base.BaseLazyLoadFragment;
import com.selrevan.figer.bean.ProductItemEntity;
import com.selrevan.figer.comment.CommomDialog;
import com.selrevan.figer.comment.rxbus.MsgEvent;
import com.selrevan.figer.shoppingcart.CartUtils;
import com.selrevan.figer.shoppingcart.HttpSuccess;
import com.selrevan.figer.shoppingcart.ShoppingCarInterface;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.figer.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 购物车Fragment
 */

public class HomeCartFragment extends BaseLazyLoadFragment implements ShoppingCarInterface {


    @BindView(R.id.cart_top_sort)
    TextView cart_top_sort;
    @BindView(R.id.cart_top_title)
    TextView cart_top_title;
    @BindView(R.id.cart_buttom_btn)
    TextView cart_buttom_btn;
    @BindView(R.id.ry_cart)
    RecyclerView ry_cart;
    @BindView(R.id.cart_buttom_price_title)
    TextView cart_buttom_price_title;
    @BindView(R.id.cart_checkbox_all)
    CheckBox cart_checkbox_all;


    @BindView(R.id.cart_buttom_price)
    TextView cart_buttom_price;


    /**
     * adapter is assigned only in initData, which initEvent calls. BusEvent and the callbacks
     * depend on it being set.
     */
    ShoppingCartAdapter adapter;


    /**
     * This method only inflates and binds the views. initData fills ry_cart later and needs the
     * binding done here.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_home_cart_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initEvent() {

        initData();


    }

    private void initData() {


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ry_cart.setLayoutManager(layoutManager);
        ((LinearLayoutManager)layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new ShoppingCartAdapter(getActivity());
        adapter.setShoppingCarInterface(this);
        ry_cart.setAdapter(adapter);


    }

    /**
     * Any MsgEvent redraws all rows and zeroes the footer and header. The price becomes "¥0" and
     * the title count 0, but only where that text is not already blank.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusEvent(MsgEvent msgEvent) {
        adapter.notifyDataSetChanged();
        // Select-all state lives in the view's selected flag, not its checked flag. onClick reads
        // that flag and notifyView sets it.
        if (cart_checkbox_all.isSelected()){

            cart_checkbox_all.setSelected(false);
        }

        if (!TextUtils.isEmpty(cart_buttom_price.getText().toString().trim())){
            cart_buttom_price.setText("¥0");

        }
        if (!TextUtils.isEmpty(cart_top_title.getText().toString().trim())){
            cart_top_title.setText("购物车(0)");
        }

    }

    @Override
    public void itemOnclick(String productId) {

        ProductDetailActivity1.startSelf(getActivity(),productId);
    }

    /**
     * A checked item is passed to CartUtils with false. An unchecked item is marked checked and
     * passed with true. notifyView then recomputes the totals before the row is redrawn.
     */
    @Override
    public void checkBoxOnClick(ProductItemEntity.CartVOSBean cartVOSBean) {

                if ( cartVOSBean.getChecked()){
                    CartUtils.getInstance().notifyItemData(cartVOSBean,false);
                }else {
                    cartVOSBean.setChecked(true);
                    CartUtils.getInstance().notifyItemData(cartVOSBean,true);


                }
                        notifyView();
                    adapter.notifyItem(cartVOSBean);



    }

    @Override
    public void sub(final ProductItemEntity.CartVOSBean cartVOSBean) {

        // A quantity of 1 cannot go lower. With num 2 the request sends "1", and with num 1 only
        // the toast appears and no request is made.
        if (cartVOSBean.getNum()-1>0) {

            // The new quantity is sent as a string. The local count changes only inside the
            // success callback, to the quantity sent, so the screen follows the server even when
            // a second tap goes out before the first answer.
            final int num = cartVOSBean.getNum()-1;
            CartUtils.getInstance().modify(cartVOSBean.getId(), String.valueOf(num), new HttpSuccess() {
                @Override
                public void onSucess(String code, String msg) {

                    // A refusal shows the server's message and leaves the count as it was.
                    if (!code.equals("200")) {
                        ToastUtils.showToast(msg);
                        return;
                    }
                    cartVOSBean.setNum(num);
                    // CartUtils' copy is updated before notifyView, because notifyView reads its
                    // count and price from CartUtils.
                    CartUtils.getInstance().changeItemData(cartVOSBean,cartVOSBean);

                    // The event is posted before notifyView. If it reaches BusEvent here, the
                    // zeroed totals are rewritten right after.
                    EventBus.getDefault().post(new MsgEvent("更新购物车数量"));


                    adapter.notifyItem(cartVOSBean);

                    notifyView();



                }
            });

        }else {

            ToastUtils.showToast("数量不能小于0");


        }




    }

    @Override
    public void add(final ProductItemEntity.CartVOSBean cartVOSBean) {

        // The request carries the current quantity plus one, and the local count is set to it only
        // in the callback, when the server accepted it.
        final int num = cartVOSBean.getNum()+1;
        // No upper limit is checked on this side.
        CartUtils.getInstance().modify(cartVOSBean.getId(), String.valueOf(num), new HttpSuccess() {
            @Override
            public void onSucess(String code, String msg) {

                if (!code.equals("200")) {
                    ToastUtils.showToast(msg);
                    return;
                }
                cartVOSBean.setNum(num);
                CartUtils.getInstance().changeItemData(cartVOSBean,cartVOSBean);
                EventBus.getDefault().post(new MsgEvent("更新购物车数量"));


                adapter.notifyItem(cartVOSBean);

                notifyView();



            }
        });


    }

    /**
     * The group's checkbox flips its own selected flag, and the new state is handed to
     * adapter.notifyChange along with supplyName. notifyView then refreshes the totals.
     */
    @Override
    public void smallCkeckedALL(String supplyName, CheckBox checkBox) {


        if (checkBox.isSelected()){
            checkBox.setSelected(false);
            adapter.notifyChange(supplyName,false);


        }else {
            checkBox.setSelected(true);
            adapter.notifyChange(supplyName,true);


        }

        notifyView();

    }

    /**
     * True while in delete mode. It decides whether the bottom button deletes items or starts an
     * order.
     */
    private boolean isDelete = false;

    /**
     * Every value shown comes from CartUtils, so this must run after any change to CartUtils and
     * before the screen is expected to be current.
     */
    private void notifyView() {
        cart_top_title.setText("购物车(" + CartUtils.getInstance().getCheckedCount() + ")");
        cart_checkbox_all.setSelected(CartUtils.getInstance().isAllSelect());
        cart_buttom_price.setText("¥" + CartUtils.getInstance().getToalPrice());

    }

    @OnClick({R.id.cart_top_sort, R.id.cart_buttom_btn, R.id.cart_checkbox_all})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cart_top_sort:

                // The mode is read from the button's own label. Changing that text elsewhere would
                // flip the branch taken here.
                if ( cart_top_sort.getText().toString().equals("管理")){

                    isDelete = true;
                    cart_buttom_price_title.setVisibility(View.GONE);
                    cart_buttom_price.setVisibility(View.GONE);
                    cart_buttom_btn.setText("删除");
                    cart_buttom_btn.setBackgroundColor(0xffFF6F6F);
                    cart_top_sort.setText("完成");



                }else {

                    isDelete = false;
                    cart_buttom_price_title.setVisibility(View.VISIBLE);
                    cart_buttom_price.setVisibility(View.VISIBLE);
                    cart_buttom_btn.setText("提交");
                    cart_buttom_btn.setBackgroundColor(0xff47709F);
                    cart_top_sort.setText("管理");



                }

                break;
            case R.id.cart_buttom_btn:

                if (isDelete){

                    // Local data is removed only after the server answers "200". Then the rows and
                    // totals are redrawn and "notifyCount" is posted.
                    CartUtils.getInstance().deleteProduct(CartUtils.getInstance().getDeleteIds(), new HttpSuccess() {
                        @Override
                        public void onSucess(String code, String msg) {

                            if (code.equals("200")){

                                CartUtils.getInstance().removeDatas();
                                adapter.notifyDataSetChanged();
                                notifyView();

                                EventBus.getDefault().post(new MsgEvent("notifyCount"));


                            }else {
                                ToastUtils.showToast(msg);

                            }

                        }
                    });

                }
                else {

                    startDownOrder();


                }



                break;
            case R.id.cart_checkbox_all:

                // CartUtils.selectAll changes the items first, so notifyView and the full redraw
                // show the new state.
                if (cart_checkbox_all.isSelected()){

                    cart_checkbox_all.setSelected(false);
                    CartUtils.getInstance().selectAll(false);

                }else {

                    cart_checkbox_all.setSelected(true);
                    CartUtils.getInstance().selectAll(true);


                }
                notifyView();
                adapter.notifyDataSetChanged();



                break;

        }
    }

    private int status = 0;

    private void startDownOrder() {

        {
            // The buyer state is read from stored user info on every tap, so a change takes effect
            // on the next press.
            status = SPUtils.getuserInfoEntity().getBuyerState();
        }


        // State 2 opens OrderActivity if any item is checked. States 0 and 3 show showDialow1,
        // which offers to open EnterpriseActivity1. State 1 shows a message only, and any other
        // value does nothing.
        switch (status) {


            case 1:
                showDialow2(getActivity(), "您的企业认证在平台审核中,请认证通过后,再下单。");
                break;
            case 2:

                if ( CartUtils.getInstance().getCheckedCount()!=0){
                    OrderActivity.startOtherActivity(getActivity());
                    getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }else {

                    ToastUtils.showToast("请选择数量！");
                }
                break;
            case 3:
                showDialow1(getActivity(), "您还未完成企业认证审核,请先去完成认证再下单。");
                break;
            case 0:
                showDialow1(getActivity(), "您还未完成企业认证审核,请先去完成认证再下单。");
                break;


        }
    }


    /**
     * Confirming opens EnterpriseActivity1. Both choices dismiss the dialog.
     */
    public void showDialow1(Context mContext, String message) {
        CommomDialog dialog = new CommomDialog(mContext, R.style.dialog, true, message, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    startActivity(new Intent(getActivity(), EnterpriseActivity1.class));
                    getActivity().overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);


                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * This dialog is built with false as its third argument, and whichever choice is made it only
     * dismisses.
     */
    public void showDialow2(Context mContext, String message) {
        CommomDialog dialog = new CommomDialog(mContext, R.style.dialog, false, message, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {

                dialog.dismiss();

            }
        });
        dialog.show();
    }
}
