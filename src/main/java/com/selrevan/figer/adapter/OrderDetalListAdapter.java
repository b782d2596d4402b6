/*
 * Lists the items of one order in a ListView, one row per entry with its name, first picture,
 * standard, price with a tax label and count. setData replaces the rows and addData appends to
 * them, each then refreshing the list. getView builds every row from the entry at its position.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.OrderDetailEntity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OrderDetalListAdapter extends BaseAdapter {
    private Activity mContext;
    private List<OrderDetailEntity.OrderItemsBean> saleOrderItemsBean = new ArrayList<>();

    public OrderDetalListAdapter(Activity context) {
        this.mContext = context;
    }

    public void setData(List<OrderDetailEntity.OrderItemsBean> saleOrderItemsBean) {
        // A null list clears the old rows.
        this.saleOrderItemsBean.clear();
        if (saleOrderItemsBean != null) {
            this.saleOrderItemsBean.addAll(saleOrderItemsBean);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing; a null list is ignored and triggers no refresh.
     */
    public void addData(List<OrderDetailEntity.OrderItemsBean> saleOrderItemsBean) {
        if (saleOrderItemsBean != null) {
            this.saleOrderItemsBean.addAll(saleOrderItemsBean);
            notifyDataSetChanged();
        }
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
        // A fresh row is inflated on every call and convertView is not reused, so no earlier row's
        // values carry over.
        View view = mContext.getLayoutInflater().inflate(R.layout.item_order_detail_list1, null);
        TextView item_order_detail_list_title = view.findViewById(R.id.item_order_detail_list_title);
        ImageView item_order_detail_list_img = view.findViewById(R.id.item_order_detail_list_img);
        TextView sal_rule = view.findViewById(R.id.sal_rule);
        TextView cj_price = view.findViewById(R.id.cj_price);
        TextView item_order_detail_list_price_num1 = view.findViewById(R.id.item_order_detail_list_price_num);
        OrderDetailEntity.OrderItemsBean orderItemsBean = saleOrderItemsBean.get(position);

        item_order_detail_list_title.setText(orderItemsBean.getProductName());
        try{
            String imgs = orderItemsBean.getProductPic();
            String[] split = imgs.split(",");
            // Loads the first comma-separated picture; a null picture string makes split throw,
            // and the catch shows no_img instead.
            Picasso.get().load(""+split[0]).error(R.drawable.no_img).into(item_order_detail_list_img);
        }catch (Exception e){
            Picasso.get().load(R.drawable.no_img).error(R.drawable.no_img).into(item_order_detail_list_img);
        }

        sal_rule.setText("规格：" + orderItemsBean.getProductStandard());
        // A withTax of 0 picks the untaxed label; any other value picks the taxed one.
        String tax = orderItemsBean.getWithTax()==0?"(不含税)":"(含税)";
        cj_price.setText("价格：￥" + orderItemsBean.getPrice() + tax);
        // The count is cast to int, dropping any fractional part.
        item_order_detail_list_price_num1.setText("数量：" + (int) orderItemsBean.getNum());
        return view;
    }
}
