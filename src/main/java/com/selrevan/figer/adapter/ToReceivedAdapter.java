/*
 * Shows a list of orders in a RecyclerView, one card per order. setData replaces the adapter's own
 * list and addData appends to it; both trigger a full refresh. onBindViewHolder fills a
 * ContentViewHolder from the order at that position. It sets the status label and colour from the
 * order state, shows the order's line items in an embedded grid, and decides which action buttons
 * are visible. Each button opens another activity for the same order, passing the order number or
 * the whole record.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class ToReceivedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TITTLE_ONE = 1;
    private static final int CONTENT = 3;
    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The adapter keeps its own list and copies callers' items into it, so later changes to a
     * caller's list do not reach the adapter until setData or addData is called again.
     */
    private List<OrderListEntity.RecordsBean> dataBeanArrayList = new ArrayList<>();



    public ToReceivedAdapter(Activity context) {
        this.mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * A null argument empties the list instead of failing, e.g. setData(null) leaves getItemCount
     * at 0.
     */
    public void setData(List<OrderListEntity.RecordsBean> dataBeans) {
        dataBeanArrayList.clear();
        if (dataBeans != null) {
            dataBeanArrayList.addAll(dataBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends for paging, but notifyDataSetChanged still rebinds every row, not only the new
     * range.
     */
    public void addData(List<OrderListEntity.RecordsBean> dataBeans) {
        if (dataBeans != null) {
            dataBeanArrayList.addAll(dataBeans);
        }
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and the same holder type.
        View view = mLayoutInflater.inflate(R.layout.item_order_detail_layout, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever returns ContentViewHolder, so this check always passes
        // here.
        if (viewHolder instanceof ContentViewHolder) {
            final ContentViewHolder holder = (ContentViewHolder) viewHolder;
            holder.tv_tittle.setText(""+dataBeanArrayList.get(position).getSupplyName()+"");
            holder.item_center_order_title.setText("单号："+dataBeanArrayList.get(position).getOrderNo());
            holder.item_center_order_date.setText(" 发货时间："+dataBeanArrayList.get(position).getCreateTime());
            String htmlStr="";
            // Only states 0, 1 and 2 match a case. Any other state leaves htmlStr as an empty
            // string, so the label gets no text. Its colour stays whatever an earlier bind set on
            // this recycled holder.
            switch (dataBeanArrayList.get(position).getOrderState()){

                case 0:
                    holder.item_center_order_jiaofuzhuangtai.setTextColor(Color.YELLOW);
                    htmlStr="<html font color=\"#47709F\">待确认</html>";
                    break;
                case 1:
                    holder.item_center_order_jiaofuzhuangtai.setTextColor(Color.GREEN);
                    htmlStr="<html font color=\"#01B905\">已确认</html>";
                    break;
                case 2:
                    holder.item_center_order_jiaofuzhuangtai.setTextColor(Color.RED);
                    htmlStr="<html font color=\"#FE2C54\">取消</html>";
                    break;
            }
            // A new item adapter is built on every bind, so a recycled holder's grid always shows
            // the current order's items.
            OrderItemAdapter adapter=new OrderItemAdapter(mContext,dataBeanArrayList.get(position).getOrderItems());
            holder.gridView.setAdapter(adapter);
            holder.item_center_order_jiaofuzhuangtai.setText(Html.fromHtml(htmlStr));
            // The int cast drops any fractional part of the count, e.g. a value of 3.0 shows as
            // 共3件.
            holder.tv_sumCount.setText("共"+(int)dataBeanArrayList.get(position).getOrderNum()+"件");
            holder.tv_price.setText("￥"+dataBeanArrayList.get(position).getOrderAmount());
            holder.tv_logistPay.setText("（含物流费￥"+dataBeanArrayList.get(position).getLogisticsCost()+"元）");
            // State 0 hides the logistics, payment-info and pay buttons. INVISIBLE keeps their
            // space, so the card height does not change between states. Both branches set
            // visibility because holders are reused and would otherwise keep an earlier order's
            // setting.
            if (dataBeanArrayList.get(position).getOrderState()==0){
                holder.tv_look.setVisibility(View.INVISIBLE);
                holder.tv_pay_info.setVisibility(View.INVISIBLE);
                holder.tv_goPay.setVisibility(View.INVISIBLE);
            }else {
                holder.tv_look.setVisibility(View.VISIBLE);
                holder.tv_pay_info.setVisibility(View.VISIBLE);
                holder.tv_goPay.setVisibility(View.VISIBLE);
            }
            // This must come after the block above, since the else branch makes the pay button
            // visible and this check hides it again when pay state is 2.
            if (dataBeanArrayList.get(position).getPayState()==2){
                holder.tv_goPay.setVisibility(View.INVISIBLE);
            }
            // Listeners are reassigned on every bind, which replaces those of the order this
            // holder showed before. Each one reads the list at the position passed to this bind
            // when it is clicked.
            holder.tv_look.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InquiryLogisticsActivity.startOtherActivity(mContext,dataBeanArrayList.get(position).getOrderNo());
                }
            });
            holder.tv_pay_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayInfoActivity.startOtherActivity(mContext,dataBeanArrayList.get(position).getOrderNo(),dataBeanArrayList.get(position).getTransactionOrderAmount());
                }
            });
            holder.tv_goPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PayWayActivity.startOtherActivity(mContext,dataBeanArrayList.get(position));
                }
            });
            holder.lookDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailActivity.startOtherActivity(mContext,dataBeanArrayList.get(position).getOrderNo());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataBeanArrayList.size();
    }



    /**
     * Its fields are filled by ButterKnife.bind from the ids in the row layout. The bind runs
     * once, when the holder is created, and the same views are reused for every later bind.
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
        public ContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }






}
