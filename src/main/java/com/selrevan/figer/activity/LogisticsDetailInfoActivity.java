/*
 * Shows one shipment passed in through the intent: a header with the send date and a colored
 * sign-off status, a list of shipped items, and a footer with quantity and price totals plus two
 * buttons. startOtherActivity puts the entity under the key "logisticsInfoEntity", and initData
 * reads it back, attaches the adapter and hands off to initListViewData, which builds the header
 * and footer around the list. With more than one item, only the first row is shown and the rest
 * wait in itemsBeans until the "load all" footer view is tapped. Footer totals are summed over
 * every item, not just the rows on screen.
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.LogisticsDetailInfoAdapter;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.bean.LogisticsInfoEntity;
import com.selrevan.figer.utils.MathUtils;
import com.selrevan.figer.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情
 */
public class LogisticsDetailInfoActivity extends BaseActivity {

    @BindView(R.id.order_detail_list_lv)
    ListView lv_list;
    /**
     * Not bound by ButterKnife; initListViewData looks these up inside the inflated header and
     * footer views.
     */
    TextView tol_price, tv_sended, tv_qianshou, tv_daishou, productCount, tv_btn, tv_load_all, send_date, tv_status;
    /**
     * Holds the items after the first, which the load-all click appends to the adapter.
     */
    private List<LogisticsInfoEntity.ItemsBean> itemsBeans = new ArrayList<>();

    LogisticsDetailInfoAdapter logisticsDetailInfoAdapter;
    private LogisticsInfoEntity logisticsInfoEntity;

    /**
     * The extra key must match the one initData reads back with getSerializableExtra.
     */
    public static void startOtherActivity(Activity activity, LogisticsInfoEntity item) {
        Intent intent = new Intent();
        intent.setClass(activity, LogisticsDetailInfoActivity.class);
        intent.putExtra("logisticsInfoEntity", item);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_detail_info_layout);
        // initView must run first, because initData uses lv_list, which ButterKnife.bind fills in.
        initView();
        initData();
    }

    private void initData() {
        logisticsInfoEntity = (LogisticsInfoEntity) getIntent().getSerializableExtra("logisticsInfoEntity");
        logisticsDetailInfoAdapter = new LogisticsDetailInfoAdapter(this);
        lv_list.setAdapter(logisticsDetailInfoAdapter);
        initListViewData();

    }

    private void initListViewData() {
        View headView = LayoutInflater.from(this).inflate(R.layout.item_logistics_head_layout, null);
        send_date = headView.findViewById(R.id.send_date);
        tv_status = headView.findViewById(R.id.tv_status);
        lv_list.addHeaderView(headView);
        send_date.setText("发货时间：" + (logisticsInfoEntity.getSendDate() == null ? "" : logisticsInfoEntity.getSendDate()));
        String html = "";
        // recipientsState 0, 1 and 2 map to three colored labels; any other value leaves html
        // empty, so the status text is blank.
        switch (logisticsInfoEntity.getRecipientsState()) {
            case 0:
                html = "<font color=\"#47709F\">未签收</font>";
                break;
            case 1:
                html = "<font color=\"#01B905\">部分签收</font>";
                break;
            case 2:
                html = "<font color=\"#FE2C54\">已签收</font>";
                break;
        }
        tv_status.setText(Html.fromHtml(html));
        View footView = LayoutInflater.from(this).inflate(R.layout.item_logistic_foot_layout, null);
        tol_price = footView.findViewById(R.id.tol_price);
        tv_sended = footView.findViewById(R.id.tv_sended);
        tv_qianshou = footView.findViewById(R.id.tv_qianshou);
        tv_daishou = footView.findViewById(R.id.tv_daishou);
        tv_btn = footView.findViewById(R.id.tv_btn);
        tv_load_all = footView.findViewById(R.id.tv_load_all);
        productCount = footView.findViewById(R.id.sendCount);
        // Hands the same entity to the confirm-goods screen.
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmGoodsActivity.startOtherActivity(LogisticsDetailInfoActivity.this, logisticsInfoEntity);
            }
        });
        tv_load_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hiding the button stops the remaining items from being appended a second time.
                tv_load_all.setVisibility(View.GONE);
                if (itemsBeans != null) {
                    logisticsDetailInfoAdapter.addData(itemsBeans);
                } else {
                    ToastUtils.showToast("没有更多数据");
                }
            }
        });

        lv_list.addFooterView(footView);
        try {
            // Example: with 3 items the adapter starts with item 0, and itemsBeans holds items 1
            // and 2 until load-all is tapped; with 0 or 1 items the button is hidden and the full
            // list is set directly.
            if (logisticsInfoEntity.getItems().size() > 1) {
                logisticsDetailInfoAdapter.setData(logisticsInfoEntity.getItems().subList(0, 1));
                itemsBeans = logisticsInfoEntity.getItems().subList(1, logisticsInfoEntity.getItems().size());
            } else {
                tv_load_all.setVisibility(View.GONE);
                logisticsDetailInfoAdapter.setData(logisticsInfoEntity.getItems());
            }
        } catch (Exception e) {

        }

        BigDecimal totalPrice = new BigDecimal("0");

        // These counters run over the whole item list, including rows not yet shown.
        int totalNum = 0, sentNum = 0, receivedNum = 0;
        for (int i = 0; i < logisticsInfoEntity.getItems().size(); i++) {
            // getNum and getSendNum are cast to int before adding.
            totalNum = (int) (totalNum + logisticsInfoEntity.getItems().get(i).getNum());
            sentNum = (int) (sentNum + logisticsInfoEntity.getItems().get(i).getSendNum());
            receivedNum = receivedNum + logisticsInfoEntity.getItems().get(i).getRecipientsNum();
            // A null total is replaced with zero on the entity's own item, so BigDecimal.add never
            // gets null.
            if (logisticsInfoEntity.getItems().get(i).getTotal() == null) {
                logisticsInfoEntity.getItems().get(i).setTotal(new BigDecimal("0"));
            }
            BigDecimal total = logisticsInfoEntity.getItems().get(i).getTotal();
            totalPrice = totalPrice.add(total);
        }
        productCount.setText("共" + totalNum + "件");
        tol_price.setText("￥" + MathUtils.keepBigToDem(totalPrice));
        tv_sended.setText(sentNum + "");
        tv_qianshou.setText(receivedNum + "");
        // Pending count is total minus sent minus received; for example, num 10, sent 6 and
        // received 3 give 1.
        tv_daishou.setText((totalNum - sentNum - receivedNum) + "");
    }

    private void initView() {
        ButterKnife.bind(this);
    }


    /**
     * Bound to the back arrow by the generated binding; it closes the screen.
     */
    @OnClick({R.id.order_detail_top_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_detail_top_back:
                finish();
                break;
        }
    }
}
