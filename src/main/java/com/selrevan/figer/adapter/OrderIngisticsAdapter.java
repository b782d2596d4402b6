/*
 * Shows order records in a RecyclerView, one row per record, each with a nested grid of that
 * order's items. The constructor keeps the caller's list itself, not a copy, so rows reflect later
 * edits to it only after a notify call. onBindViewHolder fills a row from the record at its
 * position and maps the delivery state to a colored HTML label. It also builds a fresh
 * OrderItemAdapter for the inner grid and wires a detail link that opens OrderDetailActivity with
 * the order number.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.activity.OrderDetailActivity;
import com.selrevan.figer.adapter.classfication.GridViewForScrollView;
import com.selrevan.figer.bean.OrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class OrderIngisticsAdapter extends RecyclerView.Adapter<OrderIngisticsAdapter.ViewHolder> {
    /**
     * Replaced by the constructor's list. That list must be non-null, since getItemCount calls
     * size on it.
     */
    private List<OrderListEntity.RecordsBean> dataBeanArrayList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Activity mContext;

    public OrderIngisticsAdapter(Activity mContext, List<OrderListEntity.RecordsBean> data) {
        mLayoutInflater = LayoutInflater.from(mContext);
        dataBeanArrayList = data;
        this.mContext = mContext;
        notifyDataSetChanged();
    }

    @Override
    public OrderIngisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_order_detail_layout, parent, false);
        return new OrderIngisticsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderIngisticsAdapter.ViewHolder holder, final int position) {
        holder.item_center_order_title.setText("单号：" + dataBeanArrayList.get(position).getOrderNo());
        holder.item_center_order_date.setText(" 发货时间：" + dataBeanArrayList.get(position).getCreateDate());
        String state = "";
        // Only -1, 0, 1 and -2 have a label. Any other state leaves state as the empty string, so
        // the status view shows no text.
        switch (dataBeanArrayList.get(position).getDeliveryState()) {
            case -1:
                state = "<html font color=\"#ffffde0a\">草稿</html>";
                break;
            case 0:
                state = "<html font color=\"#47709F\">待审核</html>";
                break;
            case 1:
                state = "<html font color=\"#01B905\">确认通过</html>";
                break;
            case -2:
                state = "<html font color=\"#FE2C54\">驳回</html>";
                break;
        }
        // A new inner adapter is built on every bind, so a recycled row never keeps the previous
        // order's items.
        OrderItemAdapter gridViewAdapter = new OrderItemAdapter(mContext, dataBeanArrayList.get(position).getOrderItems());
        holder.gridView.setAdapter(gridViewAdapter);
        // Html.fromHtml parses the markup string chosen above into the styled text shown in the
        // status view.
        holder.item_center_order_jiaofuzhuangtai.setText(Html.fromHtml(state));
        // The item count and amount are concatenated as returned, with a fixed prefix and suffix.
        // No formatting is applied.
        holder.tv_sumCount.setText("共" + dataBeanArrayList.get(position).getOrderNum() + "件");
        holder.tv_price.setText("￥" + dataBeanArrayList.get(position).getOrderAmount());
        holder.tv_look.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        holder.tv_pay_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });
        // The click reads the list at click time using the position captured at bind, so it opens
        // whatever record sits at that index then.
        holder.lookDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.startOtherActivity(mContext, dataBeanArrayList.get(position).getOrderNo());
            }
        });

    }


    @Override
    public int getItemCount() {
        return dataBeanArrayList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching _ViewBinding
     * class. A missing view id fails there.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_center_order_title)
        TextView item_center_order_title;//单号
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
        TextView tv_pay_info;//支付详情
        @BindView(R.id.lookDetail)
        TextView lookDetail;//查看详情

        public ViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
