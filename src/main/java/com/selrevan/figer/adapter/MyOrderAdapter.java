/*
 * Lists orders in a RecyclerView, one row per OrderListEntity.RecordsBean, all with the same
 * layout and holder. setData replaces the rows and addData appends more, and each calls
 * notifyDataSetChanged. onBindViewHolder fills a row with the supplier, order number, time, a
 * coloured state label, an item grid, totals and logistics cost. It then sets which action buttons
 * are visible from the order and pay states. Taps open activities for logistics inquiry, payment
 * info, payment and order detail, keyed by the order number or the whole record at the bound
 * position.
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

public class MyOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private LayoutInflater mLayoutInflater;

    /**
     * The adapter's own list. setData and addData copy entries into it rather than keeping the
     * caller's list.
     */
    private List<OrderListEntity.RecordsBean> dataBeanArrayList = new ArrayList<>();

    private static final int TITTLE_ONE = 1;
    private static final int CONTENT = 3;


    public MyOrderAdapter(Activity context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Replaces the rows with a copy of the given records. Null leaves the list cleared.
     */
    public void setData(List<OrderListEntity.RecordsBean> orderListEntities) {
        dataBeanArrayList.clear();
        if (orderListEntities != null) {
            dataBeanArrayList.addAll(orderListEntities);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows. Null is ignored and triggers no refresh.
     */
    public void addData(List<OrderListEntity.RecordsBean> orderListEntities) {
        if (orderListEntities != null) {
            dataBeanArrayList.addAll(orderListEntities);
            notifyDataSetChanged();
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.item_order_detail_layout, parent, false);
        return new ContentViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Starts empty, so an order state other than 0, 1 or 2 shows no label.
        String jiaofuzhuangtai = "";

        if (holder instanceof ContentViewHolder) {
            // Any exception ends the binding of this row at that point and is ignored.
            try {
                ((ContentViewHolder) holder).tv_tittle.setText("" + dataBeanArrayList.get(position).getSupplyName());
                ((ContentViewHolder) holder).item_center_order_title.setText("单号：" + dataBeanArrayList.get(position).getOrderNo());
                ((ContentViewHolder) holder).item_center_order_date.setText(" 发货时间：" + dataBeanArrayList.get(position).getCreateTime());
                // State 2 is labelled cancelled, 1 confirmed and 0 pending. Each case also sets
                // the text colour directly with setTextColor: red, green and yellow.
                switch (dataBeanArrayList.get(position).getOrderState()) {
                    case 2:
                        jiaofuzhuangtai = "<html font color=\"#FE2C54\">取消</html>";
                        ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setTextColor(Color.RED);
                        break;
                    case 1:
                        jiaofuzhuangtai = "<html font color=\"#01B905\">已确认</html>";
                        ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setTextColor(Color.GREEN);
                        break;
                    case 0:
                        jiaofuzhuangtai = "<html font color=\"#47709F\">待确认</html>";
                        ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setTextColor(Color.YELLOW);
                }

                // A new item adapter is built on each bind from the record's order items.
                OrderItemAdapter orderItemAdapter = new OrderItemAdapter(mContext, dataBeanArrayList.get(position).getOrderItems());
                ((ContentViewHolder) holder).gridView.setAdapter(orderItemAdapter);


                ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setText(Html.fromHtml(jiaofuzhuangtai));
                ((ContentViewHolder) holder).tv_sumCount.setText("共" + (int) dataBeanArrayList.get(position).getOrderNum() + "件");
                ((ContentViewHolder) holder).tv_price.setText("￥" + dataBeanArrayList.get(position).getOrderAmount());
                ((ContentViewHolder) holder).tv_logistPay.setText("（含物流费￥" + dataBeanArrayList.get(position).getLogisticsCost() + "元）");

                // Pending orders (state 0) hide all three action buttons. INVISIBLE keeps their
                // space, so the row layout does not shift.
                if (dataBeanArrayList.get(position).getOrderState() == 0) {
                    ((ContentViewHolder) holder).tv_look.setVisibility(View.INVISIBLE);
                    ((ContentViewHolder) holder).tv_pay_info.setVisibility(View.INVISIBLE);
                    ((ContentViewHolder) holder).tv_goPay.setVisibility(View.INVISIBLE);
                } else {
                    ((ContentViewHolder) holder).tv_look.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).tv_pay_info.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).tv_goPay.setVisibility(View.VISIBLE);
                }
                // Runs after the block above and overrides it. State 1 with payState 2 leaves the
                // look and pay-info buttons visible but hides the pay button.
                if (dataBeanArrayList.get(position).getPayState() == 2) {
                    ((ContentViewHolder) holder).tv_goPay.setVisibility(View.INVISIBLE);
                }

                ((ContentViewHolder) holder).tv_look.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Listeners read the record at the position captured at bind time.
                        InquiryLogisticsActivity.startOtherActivity(mContext, dataBeanArrayList.get(position).getOrderNo());
                    }
                });
                ((ContentViewHolder) holder).tv_pay_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes both the order number and the order amount.
                        PayInfoActivity.startOtherActivity(mContext, dataBeanArrayList.get(position).getOrderNo(), dataBeanArrayList.get(position).getOrderAmount());
                    }
                });
                ((ContentViewHolder) holder).tv_goPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the whole record rather than only its order number.
                        PayWayActivity.startOtherActivity(mContext, dataBeanArrayList.get(position));
                    }
                });
                ((ContentViewHolder) holder).lookDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // lookDetail is visible in every state, so order details stay reachable
                        // even when the action buttons are hidden.
                        OrderDetailActivity.startOtherActivity(mContext, dataBeanArrayList.get(position).getOrderNo());
                    }
                });
            } catch (Exception e) {

            }


        }

    }

    @Override
    public int getItemCount() {
        // One row per record; there are no separate title rows.
        return dataBeanArrayList.size();
    }

    /**
     * Package-private fields let the generated MyOrderAdapter$ContentViewHolder_ViewBinding assign
     * them.
     */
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
            // Fills the annotated fields through the generated binding. A missing id throws here,
            // while the row is being created.
            ButterKnife.bind(this, itemView);
        }
    }

}
