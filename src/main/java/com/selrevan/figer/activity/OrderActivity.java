/*
 * Shows an order confirmation list and submits it as a new order. The list comes either from a
 * single product passed in the launching intent or from the shopping cart. initData shows it with
 * its total before fetching the address list, and the default address, or one picked in
 * AddressListActivity, fills orderRequestEntity1 and is passed to the adapter. The adapter's
 * callbacks feed the rest of the request: an item click opens a date picker for the delivery date,
 * text changes set the remark, and the address row opens the address picker. submit builds product
 * lines from the checked rows and opens OrderResulteActivity with the outcome.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.OrderAdapter;
import com.selrevan.figer.api.ItemOnClickListener;
import com.selrevan.figer.application.BaseApplication;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.EnterpriseEntity;
import com.selrevan.figer.bean.OrderRequestEntity1;
import com.selrevan.figer.bean.HomeProductEntity;
import com.selrevan.figer.bean.ProductItemEntity;
import com.selrevan.figer.bean.address.AddressEntity;
import com.selrevan.figer.fragment.CustomDatePickerDialogFragment;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.shoppingcart.CartUtils;
import com.selrevan.figer.utils.ConsertObjectUtil;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OrderActivity extends BaseActivity implements ItemOnClickListener, OrderAdapter.ChangeTextClick, CustomDatePickerDialogFragment.OnSelectedDateListener {
    @BindView(R.id.ry_order)
    RecyclerView ry_order;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.tv_productToPrice)
    TextView tv_productToPrice;
    /**
     * Request body built up across callbacks: address fields from initAddress, then expected date,
     * pay way, remark and products in submit.
     */
    private OrderRequestEntity1 orderRequestEntity1 = new OrderRequestEntity1();

    private OrderAdapter orderAdapter;

    /**
     * Buy-now entry. The product goes in the "skuListBean" extra, which initData reads to build a
     * one-product list instead of using the cart.
     */
    public static void startOtherActivity(Activity activity, HomeProductEntity.ProductsBean skuListBean) {
        Intent intent = new Intent();
        intent.setClass(activity, OrderActivity.class);
        intent.putExtra("skuListBean", skuListBean);
        activity.startActivity(intent);
    }

    /**
     * Cart entry. With no extra, initData takes the rows from CartUtils.
     */
    public static void startOtherActivity(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, OrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_layout);
        initView();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
        tv_tittle.setText("确认订单");
        // Registers this screen with BaseApplication's activity list.
        BaseApplication.addActivity(this);
    }

    HomeProductEntity.ProductsBean skuListBean;

    private void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ry_order.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        orderAdapter = new OrderAdapter(this);
        orderAdapter.setItemOnClickListener(this);
        orderAdapter.setChangeTextClick(this);
        ry_order.setFocusableInTouchMode(false);
        ry_order.setAdapter(orderAdapter);
        skuListBean = (HomeProductEntity.ProductsBean) getIntent().getSerializableExtra("skuListBean");
        if (skuListBean != null) {
            // A row marked as title holds only the supplier name and acts as the group header;
            // submit skips title rows.
            ProductItemEntity.CartVOSBean cartVOSBean = new ProductItemEntity.CartVOSBean();
            cartVOSBean.setSupplyName(skuListBean.getSupplierName());
            cartVOSBean.setTitle(true);
            cartVOSBeanList.add(cartVOSBean);

            // Product row. The product id is used as both the row id and the product id, and the
            // row is checked so submit includes it.
            cartVOSBean = new ProductItemEntity.CartVOSBean();
            cartVOSBean.setId(skuListBean.getId());
            cartVOSBean.setProductId(skuListBean.getId());
            cartVOSBean.setBrandName(skuListBean.getBrandName());
            cartVOSBean.setSupplyName(skuListBean.getSupplierName());
            cartVOSBean.setProductName(skuListBean.getSkuTitle());
            cartVOSBean.setTitle(false);
            cartVOSBean.setChecked(true);
            cartVOSBean.setPrice(skuListBean.getSalePrice());
            cartVOSBean.setNum(skuListBean.getCount());
            cartVOSBean.setProductPic(skuListBean.getPictureUrl());
            cartVOSBeanList.add(cartVOSBean);
            // The total is sale price times count, in BigDecimal: a price of 12.50 with count 3
            // shows "¥37.50".
            tv_productToPrice.setText("¥" + skuListBean.getSalePrice().multiply(BigDecimal.valueOf(skuListBean.getCount())));
        } else {
            // Cart rows are used as CartUtils returns them; submit later keeps only the checked,
            // non-title rows.
            cartVOSBeanList.addAll(CartUtils.getInstance().getProdutctClassType());
            tv_productToPrice.setText("¥" + CartUtils.getInstance().getToalPrice());
        }
        // The rows show at once, with or without an address. The address request is made after
        // cartVOSBeanList is filled, because initAddress passes that list to the adapter again.
        orderAdapter.setCartVOSBeanList(cartVOSBeanList, null);
        getAddress();
    }

    @OnClick({R.id.address_list_top_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.address_list_top_back:
                finish();
                break;

            case R.id.tv_submit:
                // The contact name is set only by initAddress, so an empty name means no address
                // has been applied yet and the order is not sent.
                if (TextUtils.isEmpty(orderRequestEntity1.getMan())) {
                    ToastUtils.showToast("请选择默认地址！");
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * 接收返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 1111 is the request code used by itemAddress. The picked address replaces the
            // current one in the request and in the adapter.
            case 1111:
                if (resultCode == RESULT_OK) {
                    AddressEntity addressEntity = (AddressEntity) data.getSerializableExtra("address");
                    initAddress(cartVOSBeanList, addressEntity);
                }
                break;
        }
    }

    /**
     * 获取地址
     */
    private void getAddress() {
        RxHttpUtils.createApi(ApiService.class).getAdressList()
                .compose(Transformer.switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<List<AddressEntity>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<List<AddressEntity>> baseData) {
                        try {
                            if (baseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if (baseData.getCode().equals("200")) {
                                // On "200", each address whose def is "1" is applied through
                                // initAddress, so if several are marked the last one wins. With
                                // none marked, nothing is applied and submitting stays blocked.
                                for (int i = 0; i < baseData.getData().size(); i++) {
                                    if (baseData.getData().get(i).getDef().equals("1")) {
                                        initAddress(cartVOSBeanList, baseData.getData().get(i));
                                    }
                                }
                            }
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }
                });
    }

    /**
     * Copies address, mobile and man into the request and redraws the list with the address. Every
     * caller in this class passes cartVOSBeanList as the list.
     */
    private void initAddress(List<ProductItemEntity.CartVOSBean> cartVOSBeans, AddressEntity addressEntity) {
        orderRequestEntity1.setAddress(addressEntity.getAddress());
        orderRequestEntity1.setMobile(addressEntity.getMobile());
        orderRequestEntity1.setMan(addressEntity.getMan());
        orderAdapter.setCartVOSBeanList(cartVOSBeans, addressEntity);
    }


    private void submit() {

        // Checks stop at the first failure: address, then delivery date. Both are required before
        // any request is built.
        if (orderRequestEntity1.getAddress() == null) {
            ToastUtils.showToast("请添加地址信息");
            return;
        }

        if (date == null) {
            ToastUtils.showToast("请选择收货日期");
            return;
        }
        orderRequestEntity1.setExpectDate(date);

        // payMentType is read from the adapter at submit time, so it reflects the last choice made
        // in the list.
        orderRequestEntity1.setPayWay(orderAdapter.payMentType);
        orderRequestEntity1.setRemark(remark);
        List<OrderRequestEntity1.ProductsBean> productsBeanList = new ArrayList<>();
        for (int i = 0; i < cartVOSBeanList.size(); i++) {
            // Only checked product rows become order lines; headers are skipped even when checked.
            // For a cart with one header and two checked products, two lines are sent, each with
            // its num and productId.
            if (cartVOSBeanList.get(i).getChecked() && !cartVOSBeanList.get(i).isTitle()) {
                OrderRequestEntity1.ProductsBean productsBean = new OrderRequestEntity1.ProductsBean();
                productsBean.setNum(cartVOSBeanList.get(i).getNum());
                productsBean.setProductId(cartVOSBeanList.get(i).getProductId());
                productsBeanList.add(productsBean);
            }
        }
        orderRequestEntity1.setProducts(productsBeanList);

        // ConsertObjectUtil turns the request object into a request body before sending.
        RxHttpUtils.createApi(ApiService.class).orderCreate(ConsertObjectUtil.Gson2RequestBody(orderRequestEntity1))
                .compose(Transformer.switchSchedulers(loading_dialog))
                .subscribe(new CommonObserver<BaseData<EnterpriseEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);

                    }

                    @Override
                    protected void onSuccess(BaseData<EnterpriseEntity> baseData) {
                        try {
                            if (baseData.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");
                                return;
                            }
                            if (baseData.getCode().equals("200")) {

                                // The third argument is 1 on code "200" and 0 for any other code.
                                // On success CartUtils.getShoppingCartList is called; on failure
                                // the server message is also shown.
                                OrderResulteActivity.startOtherActivity(OrderActivity.this, baseData.getData(), 1, orderRequestEntity1.getPayWay());
                                CartUtils.getInstance().getShoppingCartList();
                            } else {
                                OrderResulteActivity.startOtherActivity(OrderActivity.this, baseData.getData(), 0, orderRequestEntity1.getPayWay());
                                ToastUtils.showToast(baseData.getMsg() + "");
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    protected boolean isHideToast() {
                        return false;
                    }

                    @Override
                    protected String setTag() {
                        return "tag1";
                    }
                });
    }

    /**
     * Filled once in initData. It is declared here but created with the object, so it exists
     * before onCreate uses it.
     */
    List<ProductItemEntity.CartVOSBean> cartVOSBeanList = new ArrayList<>();

    @Override
    public void onItemOnClick(int position, String msg) {
        showDatePickDialog();
    }

    /**
     * Null until a date is picked; submit refuses to send while it is null.
     */
    private String date;

    private void showDatePickDialog() {
        CustomDatePickerDialogFragment dialog = new CustomDatePickerDialogFragment();
        dialog.setOnSelectedDateListener(this);

        /**
         * 传值
         */
        Bundle bundle = new Bundle();
        // Today at 00:00:00.000 in the default time zone is passed as the picker's current date
        // under "datepicker_current_date".
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        bundle.putSerializable("datepicker_current_date", calendar);
        dialog.setArguments(bundle);

        dialog.show(getSupportFragmentManager(), CustomDatePickerDialogFragment.class.getSimpleName());

    }

    @Override
    public void onSelectedDate(int year, int month, int day) {
        // Month and day from 1 to 9 get a leading zero and others are used as given, so month 3
        // and day 7 become "03" and "07", while 11 stays "11". The three parts are joined as
        // year-month-day with hyphens.
        date = year + "-" + (month > 0 && month < 10 ? "0" + month : "" + month) + "-"
                + (day > 0 && day < 10 ? "0" + day : "" + day);
        // Shown at once in the adapter's tv_date view, and kept in the adapter for its rebinds.
        orderAdapter.date = date;
        orderAdapter.tv_date.setText(date);
    }

    /**
     * Starts empty, so an order sent without a typed remark carries an empty string.
     */
    String remark = "";

    @Override
    public void onItemMoreOnClick(String data) {

    }

    @Override
    public void changeTextClick(String msg) {
        remark = msg;
    }


    @Override
    public void itemAddress(AddressEntity msg) {
        startActivityForResult(new Intent(this, AddressListActivity.class), 1111);
    }
}
