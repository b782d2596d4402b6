/*
 * Shows a list of orders as RecyclerView rows, each with supplier, order number, time, a colored
 * state label, an item grid and action links. Callers fill the list with setData, which replaces
 * it, or addData, which appends to it; both refresh the whole view. onCreateViewHolder inflates
 * one row layout whose views ContentViewHolder binds. onBindViewHolder fills a row from the record
 * at its position and attaches listeners that open the logistics, payment info, payment-way and
 * order-detail screens for that record.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.activity.InquiryLogisticsActivity;
import com.selrevan.figer.activity.OrderDetailActivity;
import com.selrevan.figer.activity.PayInfoActivity;
import com.selrevan.figer.activity.PayWayActivity;
import com.selrevan.figer.adapter.classfication.GridViewForScrollView;
import com.selrevan.figer.bean.OrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class CancelledAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TITTLE_ONE = 1;
    private static final int CONTENT = 3;
    private LayoutInflater mLayoutInflater;
    /**
     * Owned by the adapter; callers' lists are copied in, so clearing this never touches theirs.
     */
    private List<OrderListEntity.RecordsBean> dataBeanArrayList = new ArrayList<>();
    /**
     * Kept as an Activity because the click handlers pass it to the screens they open.
     */
    private Activity mContext;

    public CancelledAdapter(Activity mContext) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    /**
     * A null list leaves the adapter empty rather than failing; for example, setData(null) after
     * ten records makes getItemCount() return 0.
     */
    public void setData(List<OrderListEntity.RecordsBean> dataBeanArrayList) {
        this.dataBeanArrayList.clear();
        if (dataBeanArrayList != null) {
            this.dataBeanArrayList.addAll(dataBeanArrayList);
        }
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addData(List<OrderListEntity.RecordsBean> dataBeanArrayList) {
        if (dataBeanArrayList != null) {
            this.dataBeanArrayList.addAll(dataBeanArrayList);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same row layout is used whatever viewType is passed; attachToRoot is false so
        // RecyclerView can add the view itself.
        View view = mLayoutInflater.inflate(R.layout.item_order_detail_layout, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder made by onCreateViewHolder is a ContentViewHolder, so this check passes for
        // all rows.
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // Concatenating with an empty string turns the supplier name into text; a null name
            // shows as "null".
            contentViewHolder.tv_tittle.setText(dataBeanArrayList.get(position).getSupplyName() + "");
            contentViewHolder.item_center_order_title.setText("单号：" + dataBeanArrayList.get(position).getOrderNo());
            contentViewHolder.item_center_order_date.setText(" 发货时间：" + dataBeanArrayList.get(position).getCreateTime());


            // Stays empty for a state other than 0, 1 or 2, and in that case the label shows no
            // text.
            String stateHtml = "";
            switch (dataBeanArrayList.get(position).getOrderState()) {
                case 0://未确认
                    contentViewHolder.item_center_order_jiaofuzhuangtai.setTextColor(Color.YELLOW);
                    stateHtml = "<html font color=\"#47709F\">待确认</html>";
                    break;
                case 1://已确认
                    contentViewHolder.item_center_order_jiaofuzhuangtai.setTextColor(Color.GREEN);
                    stateHtml = "<html font color=\"#01B905\">已确认</html>";
                    break;
                case 2://已取消
                    contentViewHolder.item_center_order_jiaofuzhuangtai.setTextColor(Color.RED);
                    stateHtml = "<html font color=\"#FE2C54\">取消</html>";
                    break;
            }

            // A new item adapter is made on each bind so the grid lists the items of the order now
            // shown, not those of the order the reused holder showed before.
            OrderItemAdapter adapter = new OrderItemAdapter(mContext, dataBeanArrayList.get(position).getOrderItems());
            contentViewHolder.gridView.setAdapter(adapter);
            contentViewHolder.item_center_order_jiaofuzhuangtai.setText(Html.fromHtml(stateHtml));
            // If the count is a floating value, the (int) cast drops its fraction, so 3.0 shows as
            // 3.
            contentViewHolder.tv_sumCount.setText("共" + (int) dataBeanArrayList.get(position).getOrderNum() + "件");
            contentViewHolder.tv_price.setText("￥" + dataBeanArrayList.get(position).getOrderAmount());
            contentViewHolder.tv_logistPay.setText("（含物流费￥" + dataBeanArrayList.get(position).getLogisticsCost() + "元）");
            // Both branches set all three links because holders are reused; unconfirmed orders
            // hide them, and INVISIBLE keeps their space in the row.
            if (dataBeanArrayList.get(position).getOrderState() == 0) {
                contentViewHolder.tv_look.setVisibility(View.INVISIBLE);
                contentViewHolder.tv_pay_info.setVisibility(View.INVISIBLE);
                contentViewHolder.tv_goPay.setVisibility(View.INVISIBLE);
            } else {
                contentViewHolder.tv_look.setVisibility(View.VISIBLE);
                contentViewHolder.tv_pay_info.setVisibility(View.VISIBLE);
                contentViewHolder.tv_goPay.setVisibility(View.VISIBLE);
            }

            // Must run after the block above, which would otherwise make the pay link visible
            // again; for state 1 with payState 2, the logistics and payment info links show while
            // the pay link stays hidden.
            if (dataBeanArrayList.get(position).getPayState() == 2) {
                contentViewHolder.tv_goPay.setVisibility(View.INVISIBLE);
            }
            // Listeners are replaced on each bind, so a reused holder acts on the record it
            // currently displays.
            contentViewHolder.tv_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InquiryLogisticsActivity.startOtherActivity(mContext, dataBeanArrayList.get(position).getOrderNo());

                }
            });
            contentViewHolder.tv_pay_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayInfoActivity.startOtherActivity(mContext, dataBeanArrayList.get(position).getOrderNo(),
                            dataBeanArrayList.get(position).getTransactionOrderAmount());

                }
            });

            //立即付款
            contentViewHolder.tv_goPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayWayActivity.startOtherActivity(mContext, dataBeanArrayList.get(position));

                }
            });
            //订单详情
            contentViewHolder.lookDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailActivity.startOtherActivity(mContext, dataBeanArrayList.get(position).getOrderNo());

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanArrayList.size();
    }


    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.gridView)
        GridViewForScrollView gridView;
        @BindView(R.id.item_center_order_title)
        TextView item_center_order_title;
        @BindView(R.id.item_center_order_date)
        TextView item_center_order_date;
        @BindView(R.id.item_center_order_jiaofuzhuangtai)
        TextView item_center_order_jiaofuzhuangtai;
        @BindView(R.id.tv_sumCount)
        TextView tv_sumCount;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_look)
        TextView tv_look;
        @BindView(R.id.tv_pay_info)
        TextView tv_pay_info;
        @BindView(R.id.lookDetail)
        TextView lookDetail;
        @BindView(R.id.tv_goPay)
        TextView tv_goPay;
        @BindView(R.id.tv_logistPay)
        TextView tv_logistPay;
        @BindView(R.id.tv_tittle)
        TextView tv_tittle;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
