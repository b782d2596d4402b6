/*
 * Lists orders in a RecyclerView, with the number, creation time and a colored state label on each
 * row; tapping a row opens that order's detail screen with custom transition animations. setData
 * replaces the records and refreshes all rows. onCreateViewHolder inflates the order row, whose
 * views ViewHolder binds, and onBindViewHolder fills them from the record at the row's position.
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
import com.selrevan.figer.activity.OrderDetailActivity;
import com.selrevan.figer.bean.OrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class CenterFragmentOrderAdapter extends RecyclerView.Adapter<CenterFragmentOrderAdapter.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private List<OrderListEntity.RecordsBean> dataBeanArrayList = new ArrayList<>();
    /**
     * Kept as an Activity rather than a Context because the click handler calls
     * overridePendingTransition on it.
     */
    private Activity mContext;

    public CenterFragmentOrderAdapter(Activity mContext) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
    }

    /**
     * A null list empties the adapter, so getItemCount() then returns 0.
     */
    public void setData(List<OrderListEntity.RecordsBean> dataBeanArrayList) {
        this.dataBeanArrayList.clear();
        if (dataBeanArrayList != null) {
            // Copied into the adapter's own list, so the clear above never empties the caller's.
            this.dataBeanArrayList.addAll(dataBeanArrayList);
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mLayoutInflater.inflate(R.layout.item_center_order, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.item_center_order_title.setText("单号：" + dataBeanArrayList.get(position).getOrderNo());
        holder.item_center_order_date.setText(" 下单时间：" + dataBeanArrayList.get(position).getCreateTime());


        // Only states 0, 1 and 2 set a label; any other value leaves this empty and the label
        // blank.
        String stateHtml = "";
        // Each case sets a base text color and the markup that is parsed into the label text
        // below.
        switch (dataBeanArrayList.get(position).getOrderState()) {
            case 0://未确认
                holder.item_center_order_jiaofuzhuangtai.setTextColor(Color.YELLOW);
                stateHtml = "<html font color=\"#47709F\">待确认</html>";

                break;
            case 1://已确认
                holder.item_center_order_jiaofuzhuangtai.setTextColor(Color.GREEN);
                stateHtml = "<html font color=\"#01B905\">已确认</html>";
                break;
            case 2://已取消
                holder.item_center_order_jiaofuzhuangtai.setTextColor(Color.RED);
                stateHtml = "<html font color=\"#FE2C54\">取消</html>";
                break;
        }
        holder.item_center_order_jiaofuzhuangtai.setText(Html.fromHtml(stateHtml));
        // The listener is replaced on each bind, so a reused row opens the order it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.startOtherActivity(mContext,dataBeanArrayList.get(position).getOrderNo());
                // Android applies this only when it is called right after an activity is started,
                // so it must stay directly after the start call.
                mContext.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeanArrayList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_center_order_title)
        TextView item_center_order_title;
        @BindView(R.id.item_center_order_jiaofuzhuangtai)
        TextView item_center_order_jiaofuzhuangtai;
        @BindView(R.id.item_center_order_date)
        TextView item_center_order_date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
