/*
 * Shows orders in a RecyclerView, one row per OrderListEntity.RecordsBean held in the adapter's
 * own list. setData replaces that list and addData appends to it, and each then calls
 * notifyDataSetChanged so every row redraws; getItemCount reports the list's size.
 * onBindViewHolder fills a row from the record at its position: supplier name, order number, time,
 * a coloured state label, a nested OrderItemAdapter grid of the order's items, count, amount,
 * logistics cost and pay method. Tapping the row's tv_pay view hands that record and the
 * constructor's Activity to PayWayActivity.startOtherActivity.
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
import com.selrevan.figer.activity.PayWayActivity;
import com.selrevan.figer.adapter.classfication.GridViewForScrollView;
import com.selrevan.figer.bean.OrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class PendingPaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private static final int TITTLE_ONE = 1;
    private static final int CONTENT = 3;
    /**
     * Only the elements of callers' lists are copied in, so clearing or appending here leaves the
     * caller's list untouched.
     */
    private List<OrderListEntity.RecordsBean> dataBeanArrayList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;

    /**
     * The Activity is kept for the nested item adapters and the pay action; one inflater serves
     * every row.
     */
    public PendingPaymentAdapter(Activity context){
        mLayoutInflater=LayoutInflater.from(context);
        mContext=context;
    }

    /**
     * Replaces all rows; setData(null) leaves the list empty, so getItemCount() returns 0.
     */
    public void setData(List<OrderListEntity.RecordsBean> recordsBeans) {
        dataBeanArrayList.clear();
        if (recordsBeans!=null){
            dataBeanArrayList.addAll(recordsBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows; a null list adds nothing but still triggers a full redraw.
     */
    public void addData(List<OrderListEntity.RecordsBean> recordsBeans) {
        if (recordsBeans!=null){
            dataBeanArrayList.addAll(recordsBeans);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every viewType gets the same layout, and passing false leaves attaching the row to the
        // RecyclerView.
        View view = mLayoutInflater.inflate(R.layout.item_order_pending_layout, parent, false);
        return new ContentViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // type stays empty for a state other than 0, 1 or 2, so the state label then shows no
        // text.
        String type = "";
         // onCreateViewHolder only ever returns ContentViewHolder, so this check passes for every
         // row of this adapter.
         if (holder instanceof ContentViewHolder) {
            //展示item内容

             try {
                 ((ContentViewHolder) holder).tv_tittle.setText("" + dataBeanArrayList.get(position).getSupplyName());

                 ((ContentViewHolder) holder).item_center_order_title.setText("单号：" + dataBeanArrayList.get(position).getOrderNo());

                 ((ContentViewHolder) holder).item_center_order_date.setText(" 发货时间：" + dataBeanArrayList.get(position).getCreateTime());

                 // Each known state sets both the HTML label text and a TextView colour; for
                 // example state 2 builds its label and sets Color.RED.
                 switch ((dataBeanArrayList.get(position).getOrderState())) {
                     case 0:
                         type = "<html font color=\"#47709F\">" + "待确认" + "</html>";
                         ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setTextColor(Color.YELLOW);
                         break;
                     case 1:
                         type = "<html font color=\"#01B905\">" + "已确认" + "</html>";
                         ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setTextColor(Color.GREEN);
                         break;
                     case 2:
                         type = "<html font color=\"#FE2C54\">" + "取消" + "</html>";
                         ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setTextColor(Color.RED);
                         break;
                     default:
                         break;
                 }
                 // A new OrderItemAdapter is built on each bind, so a recycled row's grid shows
                 // the items of the record now at this position.
                 OrderItemAdapter adapter = new OrderItemAdapter(mContext, dataBeanArrayList.get(position).getOrderItems());
                 ((ContentViewHolder) holder).gridView.setAdapter(adapter);
                 ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setText(Html.fromHtml(type));
                 ((ContentViewHolder) holder).tv_sumCount.setText("共" + dataBeanArrayList.get(position).getOrderNum() + "件");
                 ((ContentViewHolder) holder).tv_price.setText("￥" + dataBeanArrayList.get(position).getOrderAmount());
                 ((ContentViewHolder) holder).tv_logistPay.setText("（含物流费￥" + dataBeanArrayList.get(position).getLogisticsCost() + "元）");
                 // Pay way 0 selects one pay-method text and every other value selects the other.
                 if (dataBeanArrayList.get(position).getPayWay() == 0) {
                     ((ContentViewHolder) holder).tv_payWay.setText("付款方式：线下转账");
                 } else {
                     ((ContentViewHolder) holder).tv_payWay.setText("付款方式：线上支付");
                 }
                 ((ContentViewHolder) holder).tv_pay.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                         // The record is looked up by the position captured when this row was
                         // bound.
                         PayWayActivity.startOtherActivity(mContext, dataBeanArrayList.get(position));
                     }
                 });

             } catch (Exception e) {

             }
        }
    }



    @Override
    public int getItemCount() {
        return dataBeanArrayList.size();
    }
    

    /**
     * Holds one row's views; ButterKnife.bind fills the annotated fields through
     * PendingPaymentAdapter$ContentViewHolder_ViewBinding.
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
        @BindView(R.id.tv_pay)
        TextView tv_pay;
        @BindView(R.id.tv_logistPay)
        TextView tv_logistPay;
        @BindView(R.id.tv_tittle)
        TextView tv_tittle;
        @BindView(R.id.tv_payWay)
        TextView tv_payWay;

        public ContentViewHolder(View itemView) {
            super(itemView);
            //视图绑定
            ButterKnife.bind(this, itemView);
        }
    }

}
