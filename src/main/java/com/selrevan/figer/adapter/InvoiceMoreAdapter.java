/*
 * Shows invoice records in a RecyclerView, each row with an invoice number, an issue time and a
 * detail panel of amounts that can be expanded or collapsed. setData replaces the adapter's own
 * list and addData appends to it, and both redraw every row. Each row's open state is kept on its
 * record, in the flag and type fields, not on the view. A tap on the open area flips that state
 * and redraws all rows, so the state stays correct when views are recycled.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.InvoiceEntity;

import java.util.ArrayList;
import java.util.List;

public class InvoiceMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Activity mContext;
    /**
     * List owned by the adapter; the caller's elements are added into it, so later changes to the
     * caller's list do not alter the rows.
     */
    private List<InvoiceEntity.RecordsBean> recordsBeans = new ArrayList<>();
    /**
     * Single view type returned for every position; nothing in this adapter branches on its value.
     */
    private static final int CONTENT = 3;

    public InvoiceMoreAdapter(Activity context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    /**
     * A null list leaves the adapter empty, so no rows are shown.
     */
    public void setData(List<InvoiceEntity.RecordsBean> recordsBeans) {
        this.recordsBeans.clear();
        if (recordsBeans != null)
            this.recordsBeans.addAll(recordsBeans);
        notifyDataSetChanged();
    }

    /**
     * Appends after the current rows; a null list adds nothing but still triggers a full refresh.
     */
    public void addData(List<InvoiceEntity.RecordsBean> recordsBeans) {
        if (recordsBeans != null)
            this.recordsBeans.addAll(recordsBeans);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mLayoutInflater.inflate(R.layout.item_invoice_more_layout, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true here, because onCreateViewHolder only ever creates ContentViewHolder.
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            viewHolder.fapiaoNO.setText("发票号：" + recordsBeans.get(position).getInvoiceNo());
            viewHolder.date.setText("开票时间：" + recordsBeans.get(position).getTicketTime());
            // Toggles the expanded state of this record
            viewHolder.ll_open.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flag 0 means collapsed, so a tap sets flag 1 and type true; any other flag
                    // sets them back to 0 and false. notifyDataSetChanged then rebinds every row,
                    // which reapplies the visibility below.
                    if (recordsBeans.get(position).getFlag() == 0) {
                        recordsBeans.get(position).setType(true);
                        recordsBeans.get(position).setFlag(1);
                    } else {
                        recordsBeans.get(position).setType(false);
                        recordsBeans.get(position).setFlag(0);
                    }
                    notifyDataSetChanged();
                }
            });
            // The record's type decides the panel: VISIBLE when true, GONE otherwise, so a
            // collapsed row takes no space.
            if (recordsBeans.get(position).isType()) {
                viewHolder.rl_all.setVisibility(View.VISIBLE);
            } else {
                viewHolder.rl_all.setVisibility(View.GONE);
            }
            // The type and amount views both show the entered total, the first with a yuan sign
            // and the second bare. xingzhi shows busiPlate with a percent sign, so 13 displays as
            // 13%.
            viewHolder.type.setText("￥" + recordsBeans.get(position).getEnterTotalAmount());
            viewHolder.xingzhi.setText(recordsBeans.get(position).getBusiPlate() + "%");
            viewHolder.amount.setText(recordsBeans.get(position).getEnterTotalAmount() + "");
            viewHolder.noAmount.setText("￥" + recordsBeans.get(position).getRealInvoiceTaxAmt());
            viewHolder.shuie.setText("￥" + recordsBeans.get(position).getAmountToBeRegistered());
        }
    }

    @Override
    public int getItemCount() {
        return recordsBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT;
    }

    /**
     * Holder for one row; ButterKnife.bind in the constructor fills the annotated fields from the
     * row view.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.fapiaoNO)
        TextView fapiaoNO;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.xingzhi)
        TextView xingzhi;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.noAmount)
        TextView noAmount;
        @BindView(R.id.shuie)
        TextView shuie;
        @BindView(R.id.rl_all)
        RelativeLayout rl_all;
        @BindView(R.id.ll_open)
        LinearLayout ll_open;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
