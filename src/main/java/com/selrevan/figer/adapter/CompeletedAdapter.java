/*
 * Lists orders as cards. Each row shows the supplier name, order number, creation time, a state
 * label coloured by order state, the order's items in a nested grid, the item count, the amount
 * and the logistics fee. Four tappable texts in each row open the logistics, payment-info, payment
 * and order-detail screens for that order. setData replaces the adapter's own list and addData
 * appends to it, and both refresh the whole list. onCreateViewHolder inflates one row layout, and
 * onBindViewHolder fills it from the record at its position.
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

public class CompeletedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TITTLE_ONE = 1;
    private static final int CONTENT = 3;
    private LayoutInflater mLayoutInflater;
    private Activity mContext;

    public CompeletedAdapter(Activity context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_center_order_title)
        TextView item_center_order_title;
        @BindView(R.id.item_center_order_date)
        TextView item_center_order_date;
        @BindView(R.id.item_center_order_jiaofuzhuangtai)
        TextView item_center_order_jiaofuzhuangtai;
        @BindView(R.id.gridView)
        GridViewForScrollView gridView;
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

    /**
     * The adapter owns this list. Records are copied in by setData and addData, so later changes
     * to the caller's list don't change what is shown until the next call.
     */
    private List<OrderListEntity.RecordsBean> dataBeanArrayList = new ArrayList<>();

    /**
     * A null argument leaves the list empty after the clear; for example, setData(null) shows zero
     * rows.
     */
    public void setData(List<OrderListEntity.RecordsBean> data) {
        dataBeanArrayList.clear();
        if (data != null) {
            dataBeanArrayList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * A null argument adds nothing but still refreshes, and notifyDataSetChanged rebinds every
     * row, not only the appended ones.
     */
    public void addData(List<OrderListEntity.RecordsBean> data) {
        if (data != null) {
            dataBeanArrayList.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_order_detail_layout, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentViewHolder) {
            // Stays empty for order states other than 0, 1 and 2, so the state label then shows no
            // text.
            String itemHtml = "";
            ((ContentViewHolder) holder).tv_tittle.setText(dataBeanArrayList.get(position).getSupplyName() + "");
            ((ContentViewHolder) holder).item_center_order_title.setText("单号：" + dataBeanArrayList.get(position).getOrderNo());
            ((ContentViewHolder) holder).item_center_order_date.setText(" 发货时间：" + dataBeanArrayList.get(position).getCreateTime());
            // Each known state sets a plain text colour and a markup string holding a hex colour
            // and the label; for example, state 1 gives green and 已确认 (confirmed).
            switch (dataBeanArrayList.get(position).getOrderState()) {
                case 0:
                    ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setTextColor(Color.YELLOW);
                    itemHtml = "<html font color=\"" + "#47709F" + "\">" + "待确认" + "</html>";
                    break;
                case 1:
                    ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setTextColor(Color.GREEN);
                    itemHtml = "<html font color=\"" + "#01B905" + "\">" + "已确认" + "</html>";
                    break;
                case 2:
                    ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setTextColor(Color.RED);
                    itemHtml = "<html font color=\"" + "#FE2C54" + "\">" + "取消" + "</html>";
                    break;
                default:
                    break;
            }
            // A fresh OrderItemAdapter is built on every bind, so a recycled row's grid always
            // shows the items of the order now at this position.
            OrderItemAdapter itemAdapter = new OrderItemAdapter(mContext, dataBeanArrayList.get(position).getOrderItems());
            ((ContentViewHolder) holder).gridView.setAdapter(itemAdapter);
            ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setText(Html.fromHtml(itemHtml));
            ((ContentViewHolder) holder).tv_sumCount.setText("共" + ((int) dataBeanArrayList.get(position).getOrderNum()) + "件");
            ((ContentViewHolder) holder).tv_price.setText("￥" + dataBeanArrayList.get(position).getOrderAmount());
            ((ContentViewHolder) holder).tv_logistPay.setText("（含物流费￥" + dataBeanArrayList.get(position).getLogisticsCost() + "元）");
            // State 0 hides the logistics, payment-info and pay texts with INVISIBLE, which keeps
            // their space. Any other state makes all three visible again, which resets a recycled
            // row that had them hidden.
            if (dataBeanArrayList.get(position).getOrderState() == 0) {
                ((ContentViewHolder) holder).tv_look.setVisibility(View.INVISIBLE);
                ((ContentViewHolder) holder).tv_pay_info.setVisibility(View.INVISIBLE);
                ((ContentViewHolder) holder).tv_goPay.setVisibility(View.INVISIBLE);
            } else {
                ((ContentViewHolder) holder).tv_look.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tv_pay_info.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tv_goPay.setVisibility(View.VISIBLE);
            }
            // This runs after the state check, so pay state 2 hides the pay text even when the
            // order state would show it. For example, state 1 with pay state 2 shows only
            // logistics and payment info.
            if (dataBeanArrayList.get(position).getPayState() == 2) {
                ((ContentViewHolder) holder).tv_goPay.setVisibility(View.INVISIBLE);
            }
            ((ContentViewHolder) holder).tv_look.setOnClickListener(new View.OnClickListener() {
                // All four listeners capture the bind-time position and read dataBeanArrayList
                // again on click, so each acts on whatever record sits at that index when tapped.
                @Override
                public void onClick(View v) {
                    //查询物流
                    InquiryLogisticsActivity.startOtherActivity(mContext, dataBeanArrayList.get(position).getOrderNo());
                }
            });
            ((ContentViewHolder) holder).tv_pay_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //付款信息
                    PayInfoActivity.startOtherActivity(mContext, dataBeanArrayList.get(position).getOrderNo(), dataBeanArrayList.get(position).getTransactionOrderAmount());
                }
            });
            ((ContentViewHolder) holder).tv_goPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the whole record rather than only the order number, unlike the other
                    // three actions.
                    PayWayActivity.startOtherActivity(mContext, dataBeanArrayList.get(position));
                }
            });
            ((ContentViewHolder) holder).lookDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The detail screen gets only the order number.
                    OrderDetailActivity.startOtherActivity(mContext, dataBeanArrayList.get(position).getOrderNo());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanArrayList.size();
    }
}
