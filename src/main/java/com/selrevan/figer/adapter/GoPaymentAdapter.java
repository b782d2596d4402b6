/*
 * Shows an order's items in a plain list. Each row has the product name, the picture, the quantity
 * after an "X", and a sale price and a deal price. setData replaces the adapter's own list and
 * addData appends to it, and both refresh; getView builds each row from that list.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.OrderListEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GoPaymentAdapter extends BaseAdapter {

    private Activity mContext;
    private List<OrderListEntity.RecordsBean.OrderItemsBean> saleOrderItemsBean = new ArrayList<>();

    public GoPaymentAdapter(Activity mContext) {
        this.mContext = mContext;
    }


    /**
     * Copies the caller's list into the adapter's own, so neither the clear nor a later addData
     * touches the caller's list.
     */
    public void setData(List<OrderListEntity.RecordsBean.OrderItemsBean> saleOrderItemsBean) {
        this.saleOrderItemsBean.clear();
        this.saleOrderItemsBean.addAll(saleOrderItemsBean);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing. A null list throws from addAll, so both this and setData need a
     * non-null argument.
     */
    public void addData(List<OrderListEntity.RecordsBean.OrderItemsBean> saleOrderItemsBean) {
        this.saleOrderItemsBean.addAll(saleOrderItemsBean);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return saleOrderItemsBean.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so no view is reused between
        // positions.
        View view = mContext.getLayoutInflater().inflate(R.layout.item_order_detail_list, null);
        TextView item_order_detail_list_title = view.findViewById(R.id.item_order_detail_list_title);
        ImageView item_order_detail_list_img = view.findViewById(R.id.item_order_detail_list_img);
        TextView sal_price = view.findViewById(R.id.sal_price);
        TextView cj_price = view.findViewById(R.id.cj_price);
        TextView item_order_detail_list_price_num = view.findViewById(R.id.item_order_detail_list_price_num);
        OrderListEntity.RecordsBean.OrderItemsBean data = saleOrderItemsBean.get(position);

        item_order_detail_list_title.setText(data.getProductName());
        // A failed image load shows no_img in place of the product picture.
        Picasso.get().load(data.getProductPic()).error(R.drawable.no_img).into(item_order_detail_list_img);

        item_order_detail_list_price_num.setText("X" + data.getNum());
        // Both price labels read getPrice(); for example, price 9.9 gives 销售价：￥9.9 and 成交价：￥9.9.
        sal_price.setText("销售价：￥" + data.getPrice());
        cj_price.setText("成交价：￥" + data.getPrice());

        return view;
    }
}
