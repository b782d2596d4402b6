/*
 * Shows one order's details in a ListView. A header row holds delivery and payment state,
 * consignee and creation info; OrderDetalListAdapter supplies the item rows; a footer holds
 * amounts, dates, payment method and bank details. onCreate binds views and calls initData, which
 * inflates the header and footer, finds their text views into fields, starts getData and then
 * installs the adapter. getData fetches the order by the ticketNo extra and fills the header and
 * footer fields in onSuccess. Only the first item is listed at first, and the rest wait in
 * itemsBeans until the footer's load-all view is tapped.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.OrderDetalListAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.OrderDetailEntity;
import com.selrevan.figer.http.ApiService;
import com.selrevan.figer.utils.ToastUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.bean.BaseData;
import com.selrevan.networklibrary.interceptor.Transformer;
import com.selrevan.networklibrary.observer.CommonObserver;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.order_detail_list_lv)
    ListView order_detail_list_lv;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;


    /**
     * Fields from here to tv_load_all are not bound by ButterKnife; initData fills them from the
     * inflated header and footer views, so they are null until it runs.
     */
    TextView order_detail_status1;//订单状态 1
    TextView order_detail_status2;
    TextView order_detail_consignee_name;
    TextView order_detail_consignee_phone;
    TextView order_detail_consignee_address;
    TextView tv_time;
    TextView tv_computerName;

    TextView productCount;
    TextView tol_price;//消订金额
    TextView expectTime;
    TextView planTime;
    TextView tv_reMark;
    TextView pay_way;
    TextView accountName;
    TextView tv_companyName;
    TextView bankNo;
    TextView tony;
    RelativeLayout ll_payway;
    RelativeLayout rl_info;
    TextView tv_orderNo;
    TextView date;
    TextView planDate;

    TextView orderMoney;
    TextView pay_Money;
    TextView tv_load_all;

    /**
     * Read from the intent in initData; it is null when the extra is absent and is passed as is to
     * getOrderDetail.
     */
    private String ticketNo; //订单id

    /**
     * Created in initData only after getData has been called; onSuccess and the load-all listener
     * both use it, so they rely on running after that assignment.
     */
    OrderDetalListAdapter adapter1;
    /**
     * Items after the first, held back until load-all is tapped; it starts empty and is only
     * replaced when the order has more than one item.
     */
    private List<OrderDetailEntity.OrderItemsBean> itemsBeans = new ArrayList<>();

    /**
     * 跳转的方法
     */
    public static void startOtherActivity(Activity context, String ticketNo) {
        Intent i = new Intent();
        i.setClass(context, OrderDetailActivity.class);
        // initData reads this value back under the same "ticketNo" key, so the two strings must
        // stay equal.
        i.putExtra("ticketNo", ticketNo);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Binding must happen before initData, which writes to tv_tittle and order_detail_list_lv.
        ButterKnife.bind(this);
        initData();
    }

    // 初始化数据
    private void initData() {
        tv_tittle.setText("订单详情");
        ticketNo = getIntent().getStringExtra("ticketNo");

        View view_top = LayoutInflater.from(this).inflate(R.layout.item_order_head_detail_layout, null);
        order_detail_status1 = view_top.findViewById(R.id.order_detail_status1);
        order_detail_status2 = view_top.findViewById(R.id.order_detail_status2);
        order_detail_consignee_name = view_top.findViewById(R.id.order_detail_consignee_name);
        order_detail_consignee_phone = view_top.findViewById(R.id.order_detail_consignee_phone);
        order_detail_consignee_address = view_top.findViewById(R.id.order_detail_consignee_address);
        tv_time = view_top.findViewById(R.id.tv_time);
        tv_computerName = view_top.findViewById(R.id.tv_computerName);
        // Header and footer are added before setAdapter is called further down, which ListView
        // requires on older Android versions.
        order_detail_list_lv.addHeaderView(view_top);
        View view_last = LayoutInflater.from(this).inflate(R.layout.item_order_detail_foot_layout, null);
        productCount = view_last.findViewById(R.id.productCount);
        tol_price = view_last.findViewById(R.id.tol_price);
        expectTime = view_last.findViewById(R.id.expectTime);
        planTime = view_last.findViewById(R.id.planTime);
        tv_reMark = view_last.findViewById(R.id.tv_reMark);
        pay_way = view_last.findViewById(R.id.pay_way);

        accountName = view_last.findViewById(R.id.accountName);
        tv_companyName = view_last.findViewById(R.id.tv_companyName);
        bankNo = view_last.findViewById(R.id.bankNo);
        tony = view_last.findViewById(R.id.tony);
        ll_payway = view_last.findViewById(R.id.ll_payway);
        rl_info = view_last.findViewById(R.id.rl_info);

        tv_load_all = view_last.findViewById(R.id.tv_load_all);
        tv_load_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view hides itself on the first tap and nothing in this class shows it again,
                // so the remaining items are appended at most once.
                tv_load_all.setVisibility(View.GONE);

                if (itemsBeans != null) {
                    adapter1.addData(itemsBeans);
                } else {
                    ToastUtils.showToast("没有更多数据");
                }
            }
        });


        orderMoney = view_last.findViewById(R.id.orderMoney);
        pay_Money = view_last.findViewById(R.id.pay_Money);
        tv_orderNo = view_last.findViewById(R.id.tv_orderNo);
        date = view_last.findViewById(R.id.date);
        planDate = view_last.findViewById(R.id.planDate);
        order_detail_list_lv.addFooterView(view_last);

        // The request starts before adapter1 exists; onSuccess calls adapter1, so it depends on
        // the response being delivered after initData returns.
        getData(); //调用网络请求

        adapter1 = new OrderDetalListAdapter(this);
        order_detail_list_lv.setAdapter(adapter1);
    }

    @OnClick({R.id.address_list_top_back})
    public void onClick(View v) {
        // Only the back view is routed here; any other id falls through with no effect.
        switch (v.getId()) {
            case R.id.address_list_top_back:
                finish();
                break;
        }
    }

    // 请求网络数据
    private void getData() {
        // Builds the order-detail call from ApiService with ticketNo, applies the project's
        // scheduler transformer and handles the result in a CommonObserver.
        RxHttpUtils.createApi(ApiService.class)
                .getOrderDetail(ticketNo)
                .compose(Transformer.switchSchedulers(null))
                .subscribe(new CommonObserver<BaseData<OrderDetailEntity>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(BaseData<OrderDetailEntity> data) {
                        try {
                            // Code "501" only shows the expired-login toast and leaves every field
                            // blank, and the activity stays open.
                            if (data.getCode().equals("501")) {
                                ToastUtils.showToast("身份验证过期，请重新登录");

                            } else {
                                //支付方式
                                if (data.getData().getPayWay() == 0) {
                                    pay_way.setText("线下转账");
                                    rl_info.setVisibility(View.VISIBLE);
                                } else {
                                    rl_info.setVisibility(View.INVISIBLE);
                                    pay_way.setText("线上付款");
                                }
                                String deliveryState = "";
                                //配货状态
                                switch (data.getData().getDeliveryState()) {
                                    case 0: {
                                        deliveryState = "待发货";
                                        break;
                                    }
                                    case 1: {
                                        deliveryState = "部分发货";
                                        break;
                                    }
                                    case 2: {
                                        deliveryState = "全部发货";
                                        break;
                                    }
                                }
                                String payState = "";
                                switch (data.getData().getPayState()) {
                                    case 0: {
                                        payState = "待付款";
                                        break;
                                    }
                                    case 1: {
                                        payState = "部分付款";
                                        break;
                                    }
                                    case 2: {
                                        payState = "全部付款";
                                        break;
                                    }
                                }
                                order_detail_status1.setText(deliveryState);
                                order_detail_status2.setText(payState);
                                expectTime.setText(data.getData().getExpectDate());
                                planTime.setText(data.getData().getPlanArriveDate());
                                tv_reMark.setText(data.getData().getRemark() == null ? "" : data.getData().getRemark());
                                accountName.setText(data.getData().getBankName());//开户行
                                tv_companyName.setText(data.getData().getAccountName());//账户名
                                // A null bank number shows as empty text; otherwise the value is
                                // turned into a string with + "".
                                bankNo.setText(data.getData().getBankNo() == null ? "" : data.getData().getBankNo() + "");//银行账号
                                // With more than one item, only the first is shown and the rest go
                                // to itemsBeans. For 4 items the adapter gets index 0 and
                                // itemsBeans gets indexes 1 to 3, both as subList views over the
                                // response's list.
                                if (data.getData().getOrderItems().size() > 1) {
                                    adapter1.setData(data.getData().getOrderItems().subList(0, 1));   //先展示一个数据
                                    itemsBeans = data.getData().getOrderItems().subList(1, data.getData().getOrderItems().size());
                                } else {
                                    // With zero or one item everything is shown at once and the
                                    // load-all view is hidden.
                                    tv_load_all.setVisibility(View.GONE);
                                    adapter1.setData(data.getData().getOrderItems());
                                }


                                // The int cast drops any fractional part of the count before it is
                                // wrapped in the 共…件 text.
                                productCount.setText("共" + (int) data.getData().getOrderNum() + "件"); //产品的数量
                                tol_price.setText("￥" + data.getData().getOrderAmount()); //总价
                                orderMoney.setText("￥" + data.getData().getOrderAmount()); //订单金额
                                // pay_Money shows the logistics cost, while tol_price and
                                // orderMoney both show the order amount.
                                pay_Money.setText("￥" + data.getData().getLogisticsCost()); //付款金额
                                tv_time.setText(data.getData().getCreateTime());//订单创建时间
                                tv_computerName.setText(data.getData().getSupplyName()); //公司的名称
                                // Concatenating with "" turns a null name, phone, order number or
                                // date into the text "null" rather than throwing.
                                order_detail_consignee_name.setText(data.getData().getMan() + "");
                                order_detail_consignee_phone.setText(data.getData().getMobile() + ""); // 手机号
                                order_detail_consignee_address.setText(data.getData().getAddress()); //收货地址

                                tv_orderNo.setText(data.getData().getOrderNo() + "");//订单编号
                                date.setText(data.getData().getCreateDate() + "");//订单日期
                                // planDate is filled from the expected date, not from the planned
                                // arrival date used above, and it shows empty text when that date
                                // is null.
                                if (data.getData().getExpectDate() == null) {
                                    planDate.setText("");//预计日期
                                } else {
                                    planDate.setText(data.getData().getExpectDate() + "");//预计日期
                                }
                            }
                        } catch (Exception e) {
                            // Any exception here, such as from a null data object or a null items
                            // list, is only printed. Fields set before it keep their new text and
                            // the rest stay unchanged.
                            e.printStackTrace();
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
}
