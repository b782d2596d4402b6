/*
 * Lists the payments made on one order, ending with a footer row that shows the order total, the
 * paid sum and the remainder. The total is fixed at construction. setData copies the payments and
 * recomputes the paid sum together, so the rows and the footer agree before redraw. The item count
 * is one more than the payment count, and the position equal to the payment count is the footer.
 * Both onCreateViewHolder and onBindViewHolder tell that row apart, the first by view type and the
 * second by holder class.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.request.PaymentSaveEntity;
import com.selrevan.figer.utils.MathUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class PayInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PaymentSaveEntity> payInfoEntities = new ArrayList<PaymentSaveEntity>();
    private LayoutInflater mLayoutInflater;
    private Activity mContext;
    /**
     * Sum of getPayAmmount over the current list. It is reset and rebuilt only in setData.
     */
    private BigDecimal alreadyMoney = BigDecimal.ZERO;//已付的钱
    /**
     * BigDecimal.valueOf converts the double through its shortest decimal string, so 99.9 becomes
     * exactly 99.9 rather than its binary expansion.
     */
    private BigDecimal toalMoney = BigDecimal.ZERO;//订单金额

    /**
     * Distinct view-type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private static final int CONTENT = 3;
    private static final int FOOT = 4;

    public PayInfoAdapter(Activity mContext, double toalMoney) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.toalMoney = BigDecimal.valueOf(toalMoney);
    }

    /**
     * Copies data into the adapter's own list and recomputes alreadyMoney from it. A null data
     * clears the list and leaves the sum at zero.
     */
    public void setData(List<PaymentSaveEntity> data) {
        payInfoEntities.clear();
        alreadyMoney = BigDecimal.ZERO;
        if (data != null) {
            payInfoEntities.addAll(data);
            for (int i = 0; i < payInfoEntities.size(); i++) {
                // Each amount goes through BigDecimal before adding, so 0.1 plus 0.2 sums to
                // exactly 0.3, not the double result.
                alreadyMoney = alreadyMoney.add(BigDecimal.valueOf(payInfoEntities.get(i).getPayAmmount()));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With three payments, positions 0 to 2 are content rows and position 3 is the footer.
        // With none, position 0 is the footer.
        if (position == payInfoEntities.size()) return FOOT; // 最后一个item

        return CONTENT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        //最后一个item，显示合计
        if (viewType == FOOT) {
            View foot = mLayoutInflater.inflate(R.layout.item_payt_info_foot_layout, viewGroup, false);
            holder = new PayInfoAdapter.FootViewHolder(foot);
        } else {
            View view = mLayoutInflater.inflate(R.layout.item_pay_info_layout, viewGroup, false);
            holder = new PayInfoAdapter.ContentViewHolder(view);
        }

        return holder;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.dateTime)
        TextView dateTime;
        @BindView(R.id.pay_way)
        TextView pay_way;
        @BindView(R.id.money)
        TextView money;
        @BindView(R.id.tv_widget)
        TextView tv_widget;
        @BindView(R.id.beizhu)
        TextView beizhu;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tol_price)
        TextView tol_price;
        @BindView(R.id.already_money)
        TextView already_money;
        @BindView(R.id.no_money)
        TextView no_money;
        @BindView(R.id.rl)
        RelativeLayout rl;

        public FootViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Content rows index the list directly. This is valid because the footer holds the only
        // position past the list's end.
        if (holder instanceof PayInfoAdapter.ContentViewHolder) {
            PayInfoAdapter.ContentViewHolder holder1 = (PayInfoAdapter.ContentViewHolder) holder;
            holder1.dateTime.setText("付款时间：" + payInfoEntities.get(position).getPayDate());
            // A pay way of 0 selects the first label, and every other value shows the second.
            if (payInfoEntities.get(position).getPayWay() == 0) {
                holder1.pay_way.setText("线下转账");
            } else {
                holder1.pay_way.setText("在线支付");
            }

            holder1.money.setText("￥" + payInfoEntities.get(position).getPayAmmount());
            holder1.tv_widget.setText("￥" + payInfoEntities.get(position).getPayRate());
            holder1.beizhu.setText(payInfoEntities.get(position).getRemark());
            holder1.dateTime.setText("付款时间：" + payInfoEntities.get(position).getPayDate());
        }

        if (holder instanceof PayInfoAdapter.FootViewHolder) {
            // A footer at position 0 means there are no payments, so the rl block is hidden.
            // Setting visibility in both branches keeps a recycled footer from carrying a stale
            // state.
            if (position == 0) {
                ((PayInfoAdapter.FootViewHolder) holder).rl.setVisibility(View.GONE);
            } else {
                ((PayInfoAdapter.FootViewHolder) holder).rl.setVisibility(View.VISIBLE);
            }
            PayInfoAdapter.FootViewHolder holder1 = (PayInfoAdapter.FootViewHolder) holder;
            holder1.tol_price.setText("￥" + MathUtils.keepBigToDem(toalMoney));
            holder1.already_money.setText("￥" + MathUtils.keepBigToDem(alreadyMoney));
            // Remainder = total - paid. For example, total 100.0 and paid 30.0 show "￥70.00". If
            // paid exceeds the total, the result is negative.
            holder1.no_money.setText("￥" + MathUtils.keepBigToDem(toalMoney.subtract(alreadyMoney)));
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer, so even an empty list yields one row.
        return payInfoEntities.size() + 1;
    }
}
