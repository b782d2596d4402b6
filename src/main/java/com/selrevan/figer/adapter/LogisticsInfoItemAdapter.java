/*
 * Adapter for a list or grid view that shows a shipment's product items. Each row shows the
 * product name, first picture, sent and signed counts, quantity and price. The parent row fills it
 * with setData and may extend it with addData. getView inflates a fresh layout for every call and
 * fills it from the item at that position.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.LogisticsInfoEntity;
import com.selrevan.figer.utils.MathUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LogisticsInfoItemAdapter extends BaseAdapter {
    /**
     * Created at construction and afterwards only cleared or appended to.
     */
    private List<LogisticsInfoEntity.ItemsBean> childrenBeans = new ArrayList<>();
    private Activity context;

    public LogisticsInfoItemAdapter(Activity context) {
        this.context=context;
    }

    /**
     * Replaces the items with a copy of the given list. Null leaves the list cleared.
     */
    public void setData(List<LogisticsInfoEntity.ItemsBean> childrenBeans) {
        this.childrenBeans.clear();
        if (childrenBeans != null) {
            this.childrenBeans.addAll(childrenBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items. A null list is ignored and triggers no refresh.
     */
    public void addData(List<LogisticsInfoEntity.ItemsBean> childrenBeans) {
        if (childrenBeans != null) {
            this.childrenBeans.addAll(childrenBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        if (childrenBeans != null) {
            return childrenBeans.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return childrenBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no state from an
        // earlier item carries over.
        convertView = View.inflate(context, R.layout.item_order_detail_list, null);
        TextView item_order_detail_list_title = convertView.findViewById(R.id.item_order_detail_list_title);
        ImageView item_order_detail_list_img = convertView.findViewById(R.id.item_order_detail_list_img);
        TextView cj_price = convertView.findViewById(R.id.cj_price);
        TextView sendNum = convertView.findViewById(R.id.sendNum);
        TextView siginedNum = convertView.findViewById(R.id.siginedNum);
        TextView item_order_detail_list_num = convertView.findViewById(R.id.item_order_detail_list_price_num);
        // Any failure below stops filling the row, and the row is returned with whatever was set
        // so far.
        try {
            LogisticsInfoEntity.ItemsBean childrenBean = childrenBeans.get(position);
            item_order_detail_list_title.setText(childrenBean.getProductName());
            sendNum.setText("发货数量：" + (int) childrenBean.getSendNum());
            siginedNum.setText("签收数量：" + childrenBean.getRecipientsNum());
            try {
                // productPic holds comma-separated picture URLs, and only the first is loaded;
                // Picasso shows no_img if loading fails. A null productPic makes split throw, and
                // the catch shows no_img instead.
                String[] ds = childrenBean.getProductPic().split(",");
                Picasso.get().load(ds[0]).error(R.drawable.no_img).into(item_order_detail_list_img);
            } catch (Exception e) {
                Picasso.get().load(R.drawable.no_img).into(item_order_detail_list_img);
            }
            item_order_detail_list_num.setText("数量：" + (int) childrenBean.getNum());
            try {
                // If formatting the price throws, the trace is printed and cj_price keeps its
                // layout text.
                cj_price.setText("价格：￥" + MathUtils.keepBigToDem(childrenBean.getPrice()));
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (Exception e) {

        }
        return convertView;
    }
}
