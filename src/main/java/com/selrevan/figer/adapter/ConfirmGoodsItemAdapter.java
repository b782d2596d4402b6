/*
 * Backs a list of goods for receipt confirmation. Each row shows the product picture, name, spec,
 * a tag for product type "1", the ordered, shipped and still-to-receive quantities, the total, and
 * an editable quantity. addData replaces the list and pre-fills each item's editable quantity with
 * its shipped quantity. getView recycles rows through a ViewHold kept in the view's tag, and it
 * reports every change of the quantity field to the NotifyInterface with the row position and the
 * new text. setNotifyInterface has to be called before any quantity text changes.
 */
package com.selrevan.figer.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.LogisticsInfoEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ConfirmGoodsItemAdapter extends BaseAdapter {
    private Context context;
    private NotifyInterface notifyInterface;

    public ConfirmGoodsItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the list rather than appending, because the clear runs first. Each item's
     * productNum is set from its sendNum through the int cast on the caller's own objects before
     * they are copied in; for example, sendNum 5 gives productNum 5.
     */
    public void addData(List<LogisticsInfoEntity.ItemsBean> childrenBeans) {
        this.childrenBeans.clear();
        if (childrenBeans != null) {
            for (int i = 0; i < childrenBeans.size(); i++) {
                childrenBeans.get(i).setProductNum((int) childrenBeans.get(i).getSendNum());
            }
            this.childrenBeans.addAll(childrenBeans);
        }
        notifyDataSetChanged();
    }

    public List<LogisticsInfoEntity.ItemsBean> childrenBeans = new ArrayList<>();

    public void setNotifyInterface(NotifyInterface notifyInterface) {
        this.notifyInterface = notifyInterface;
    }

    public interface NotifyInterface {
        /**
         * itemTag is the row position and editContent is the quantity text after each change.
         */
        public void notifyChange(int itemTag, String editContent);
    }

    @Override
    public int getCount() {
        if (childrenBeans != null) {
            return childrenBeans.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        return childrenBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LogisticsInfoEntity.ItemsBean itemsBean = childrenBeans.get(position);
        final ViewHold holder;
        // Only a fresh view looks up its children; a recycled view takes them from the ViewHold in
        // its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_confirm_goods_layout, null);
            holder = new ViewHold();
            holder.iv_product_name = convertView.findViewById(R.id.iv_product_name);
            holder.orderNum = convertView.findViewById(R.id.orderNum);
            holder.completedCount = convertView.findViewById(R.id.completedCount);

            holder.tv_productCount = convertView.findViewById(R.id.tv_productCount);
            holder.tv_productToPrice = convertView.findViewById(R.id.tv_productToPrice);
            holder.tv_product_rule = convertView.findViewById(R.id.tv_product_rule);
            holder.product_tag = convertView.findViewById(R.id.product_tag);
            holder.iv_product = convertView.findViewById(R.id.iv_product);
            holder.receivedCount = convertView.findViewById(R.id.receivedCount);

            convertView.setTag(holder);
        } else {
            holder = (ViewHold) convertView.getTag();
        }
        try {

            // A failed load shows no_img through error(). An exception thrown by the call itself
            // is caught, so the text fields below are still filled.
            Picasso.get().load(childrenBeans.get(position).getProductPic()).error(R.drawable.no_img).into(holder.iv_product);
        } catch (Exception e) {

        }
        // An exception anywhere in this block stops filling the rest of the row, and the fields
        // set before it keep their new values.
        try {
            holder.iv_product_name.setText(childrenBeans.get(position).getProductName());
            holder.orderNum.setText("订单数量：" + ((int) childrenBeans.get(position).getNum()));

            // a recycled view still carries the watcher of its previous position
            if (holder.textWatcher != null) {
                holder.tv_productCount.removeTextChangedListener(holder.textWatcher);
            }
            // setText runs while no watcher is attached, so filling the row does not call
            // notifyChange; the new watcher is added only afterwards.
            holder.tv_productCount.setText(childrenBeans.get(position).getProductNum() + "");
            holder.receivedCount.setText("已发货数量：" + ((int) childrenBeans.get(position).getSendNum()));
            // For example, num 10 and recipientsNum 4 show 待收数：6, which is ordered minus received.
            holder.completedCount.setText("待收数：" + (((int) childrenBeans.get(position).getNum()) - childrenBeans.get(position).getRecipientsNum()));

            holder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the field's current text rather than s, and passes the position this
                    // watcher was created for.
                    notifyInterface.notifyChange(position, holder.tv_productCount.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.tv_productCount.addTextChangedListener(holder.textWatcher);
            holder.tv_productToPrice.setText("￥" + childrenBeans.get(position).getTotal());
            try {
                // A null product type throws on equals and falls into the catch, which also hides
                // the tag.
                if (childrenBeans.get(position).getProductType().equals("1")) {
                    holder.product_tag.setVisibility(View.VISIBLE);
                } else {
                    holder.product_tag.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.product_tag.setVisibility(View.GONE);
            }
            // A null spec shows the label with nothing after it.
            holder.tv_product_rule.setText("规格：" + (childrenBeans.get(position).getProductStandard() != null ? childrenBeans.get(position).getProductStandard() : ""));
        } catch (Exception e) {

        }

        return convertView;
    }

    private static class ViewHold {
        private EditText tv_productCount;//数量
        private TextView tv_productToPrice;//合计
        private TextView tv_product_rule;//规格
        private TextView product_tag;//商品标记
        private ImageView iv_product;//商品图片
        private TextView iv_product_name;//商品名称
        private TextView orderNum;//订单数量
        private TextView completedCount; // 待收数
        private TextView receivedCount;//已发货数量
        /**
         * This is the watcher currently on tv_productCount, kept so the next getView for this view
         * can remove it.
         */
        private TextWatcher textWatcher;
    }
}
