/*
 * Lists invoices in a RecyclerView, with one row per record showing its invoice number and issue
 * time. setData replaces the records and refreshes every row. onCreateViewHolder inflates the
 * invoice row layout, whose two text views ViewHolder binds, and onBindViewHolder fills them from
 * the record at the row's position.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.InvoiceEntity;

import java.util.ArrayList;
import java.util.List;

public class CenterFragmentInvoceAdapter extends RecyclerView.Adapter<CenterFragmentInvoceAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private List<InvoiceEntity.RecordsBean> dataBeanArrayList = new ArrayList<>();
    private Activity mContext;

    public CenterFragmentInvoceAdapter(Activity mContext) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    /**
     * A null list empties the adapter; after setData(null), getItemCount() returns 0 and no rows
     * show.
     */
    public void setData(List<InvoiceEntity.RecordsBean> dataBeanArrayList) {
        this.dataBeanArrayList.clear();
        if (dataBeanArrayList != null) {
            // Copied into the adapter's own list, so the clear above never empties the caller's.
            this.dataBeanArrayList.addAll(dataBeanArrayList);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_center_invoice, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts are rewritten on every bind, so a reused holder never shows the values of a
        // previous invoice.
        holder.item_center_order_title.setText("发票号：" + dataBeanArrayList.get(position).getInvoiceNo());
        holder.item_center_order_date.setText(" 开票时间：" + dataBeanArrayList.get(position).getTicketTime());

    }

    @Override
    public int getItemCount() {
        return dataBeanArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_center_order_title)
        TextView item_center_order_title;
        @BindView(R.id.item_center_order_date)
        TextView item_center_order_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
