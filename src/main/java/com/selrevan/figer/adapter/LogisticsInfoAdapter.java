/*
 * Lists shipments in a RecyclerView, one row per LogisticsInfoEntity, and every row uses the same
 * layout and holder. setData replaces the rows and redraws them. onBindViewHolder fills a row with
 * the send number, send date, a coloured signing state and totals. It also fills a nested
 * LogisticsInfoItemAdapter for the shipment's items, which shows only the first item when there
 * are several; tapping tv_all appends the rest. Taps on the title area open
 * LogisticDetailActivity, and taps on tv_sign open ConfirmGoodsActivity, each for the entity at
 * the bound position.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.activity.ConfirmGoodsActivity;
import com.selrevan.figer.activity.LogisticDetailActivity;
import com.selrevan.figer.adapter.classfication.GridViewForScrollView;
import com.selrevan.figer.bean.LogisticsInfoEntity;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The adapter's own list. setData copies entries into it, so the caller's list can change
     * later without changing the rows.
     */
    private List<LogisticsInfoEntity> logisticsInfoEntities = new ArrayList<>();

    /**
     * The only view type, returned for every position; onCreateViewHolder ignores viewType.
     */
    private static final int CONTENT = 3;


    public LogisticsInfoAdapter(Activity context) {
        mLayoutInflater = LayoutInflater.from(context);
        mContext = context;
    }

    /**
     * Null input leaves the list empty. notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<LogisticsInfoEntity> orderListEntities) {
        logisticsInfoEntities.clear();
        if (orderListEntities != null) {
            logisticsInfoEntities.addAll(orderListEntities);
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.item_logistics_info_layout, parent, false);
        return new ContentViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        String jiaofuzhuangtai;

        // Always true here, since onCreateViewHolder only creates ContentViewHolder.
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).item_center_order_title.setText("单号：" + logisticsInfoEntities.get(position).getSendNo() + ">");

            ((ContentViewHolder) holder).ll_tittle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Listeners capture the position at bind time and look the entity up again on
                    // click. Appending "" turns each value into a String, so a null value is
                    // passed as the text null.
                    LogisticDetailActivity.lauchActivity(mContext, logisticsInfoEntities.get(position).getLogisticsNo() + "", logisticsInfoEntities.get(position).getLogisticsCode() + "",
                            logisticsInfoEntities.get(position).getOrderNo(), logisticsInfoEntities.get(position).getSendNo(), logisticsInfoEntities.get(position).getLogisticsName() + "");
                }
            });

            ((ContentViewHolder) holder).item_center_order_date.setText(" 发货时间：" + (logisticsInfoEntities.get(position).getSendDate() == null ? "" : logisticsInfoEntities.get(position).getSendDate()));
            // States 2, 1 and 0 become the labels signed, partly signed and not signed, wrapped in
            // font tags with a colour. Any other value gives an empty label.
            switch (logisticsInfoEntities.get(position).getRecipientsState()) {
                case 2:
                    jiaofuzhuangtai = "<font color=\"#FE2C54\">已签收</font>";
                    break;
                case 1:
                    jiaofuzhuangtai = "<font color=\"#01B905\">部分签收</font>";
                    break;
                case 0:
                    jiaofuzhuangtai = "<font color=\"#47709F\">未签收</font>";
                    break;
                default:
                    jiaofuzhuangtai = "";
                    break;
            }
            // The sign area is hidden once the received count reaches the shipped count:
            // recipientsNum 5 with outNum 5 hides it, and 3 with 5 shows it.
            if (logisticsInfoEntities.get(position).getRecipientsNum() >= logisticsInfoEntities.get(position).getOutNum()) {
                ((ContentViewHolder) holder).rl_sign.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).rl_sign.setVisibility(View.VISIBLE);
            }
            // A new item adapter is built on every bind, so a recycled row never keeps items
            // appended by an earlier tv_all tap.
            LogisticsInfoItemAdapter orderItemAdapter=null;
            // With 3 items, only subList(0,1) is shown and tv_all appears. With 0 or 1 items, the
            // whole list is shown and tv_all is hidden.
            if(logisticsInfoEntities.get(position).getItems().size()>1){
                // 如果只有一条就不用显示
               orderItemAdapter= new LogisticsInfoItemAdapter(mContext);
               orderItemAdapter.setData(logisticsInfoEntities.get(position).getItems().subList(0,1));
               ((ContentViewHolder) holder).tv_all.setVisibility(View.VISIBLE);
            }else {
                orderItemAdapter = new LogisticsInfoItemAdapter(mContext);
                orderItemAdapter.setData(logisticsInfoEntities.get(position).getItems());
                ((ContentViewHolder) holder).tv_all.setVisibility(View.GONE);
            }
            ((ContentViewHolder) holder).gridView.setAdapter(orderItemAdapter);
            // Final copy so the anonymous listener can reach the adapter built above.
            final LogisticsInfoItemAdapter adapter = orderItemAdapter;
            ((ContentViewHolder) holder).tv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Appends items 1 to size-1 after the first one, for example items 1 and 2
                        // of 3. Any exception is ignored, and tv_all is hidden either way, so the
                        // tap cannot append twice before the row is rebound.
                        adapter.addData(logisticsInfoEntities.get(position).getItems().subList(1, logisticsInfoEntities.get(position).getItems().size()));
                    } catch (Exception e) {

                    }
                    ((ContentViewHolder) holder).tv_all.setVisibility(View.GONE);
                }
            });

            ((ContentViewHolder) holder).tv_sign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the whole entity, not only its numbers.
                    ConfirmGoodsActivity.startOtherActivity(mContext,logisticsInfoEntities.get(position));
                }
            });

            ((ContentViewHolder) holder).item_center_order_jiaofuzhuangtai.setText(Html.fromHtml(jiaofuzhuangtai));
            ((ContentViewHolder) holder).sumCount.setText("共" + (int) logisticsInfoEntities.get(position).getOutNum() + "件");
            ((ContentViewHolder) holder).tv_price.setText("￥" + logisticsInfoEntities.get(position).getOutAmount());
        }

    }

    @Override
    public int getItemCount() {
        // One row per shipment; no header or footer rows are added.
        return logisticsInfoEntities.size();
    }

    /**
     * Package-private fields let the generated LogisticsInfoAdapter$ContentViewHolder_ViewBinding
     * assign them directly.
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

        @BindView(R.id.tv_all)
        TextView tv_all;

        @BindView(R.id.sumCount)
        TextView sumCount;

        @BindView(R.id.tv_sign)
        TextView tv_sign;

        @BindView(R.id.rl_sign)
        RelativeLayout rl_sign;
        @BindView(R.id.ll_tittle)
        RelativeLayout ll_tittle;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // Creates the binding that fills the annotated fields. A missing id throws here, while
            // the row is being created.
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so all rows share one recycling pool.
        return CONTENT;

    }
}
