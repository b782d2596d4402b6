/*
 * Lists the items of a logistics record in a BaseAdapter, each row showing the product name, first
 * picture, sent and signed counts, quantity and deal price. setData replaces and addData appends
 * to a list owned by the adapter, and both notify the list view. getView inflates a new row on
 * every call and does not use convertView.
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

public class LogisticsDetailInfoAdapter extends BaseAdapter {
    private Activity mContext;
    private List<LogisticsInfoEntity.ItemsBean> saleOrderItemsBean = new ArrayList<>();

    public LogisticsDetailInfoAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps a copy of the given list, so later addData calls never add to the caller's list.
     */
    public void setData(List<LogisticsInfoEntity.ItemsBean> saleOrderItemsBean) {
        this.saleOrderItemsBean.clear();
        this.saleOrderItemsBean.addAll(saleOrderItemsBean);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows; a null list makes addAll throw.
     */
    public void addData(List<LogisticsInfoEntity.ItemsBean> saleOrderItemsBean) {
        this.saleOrderItemsBean.addAll(saleOrderItemsBean);
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return saleOrderItemsBean.size();
    }

    /**
     * Returns null for every position, so the bean cannot be fetched through the adapter; getView
     * reads the list directly.
     */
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
        // Inflated with a null parent, so layout parameters on the XML root are not applied to
        // this row.
        View view = mContext.getLayoutInflater().inflate(R.layout.item_order_detail_list, null);
        TextView title = view.findViewById(R.id.item_order_detail_list_title);
        ImageView imageView = view.findViewById(R.id.item_order_detail_list_img);
        TextView salPrice = view.findViewById(R.id.sal_price);
        TextView cjPrice = view.findViewById(R.id.cj_price);
        TextView sentCount = view.findViewById(R.id.tv_fahuo);
        TextView receivedCount = view.findViewById(R.id.tv_qinashou);
        TextView sendNum = view.findViewById(R.id.sendNum);
        TextView siginedNum = view.findViewById(R.id.siginedNum);
        TextView priceNum = view.findViewById(R.id.item_order_detail_list_price_num);
        LogisticsInfoEntity.ItemsBean itemsBean = saleOrderItemsBean.get(position);
        title.setText(itemsBean.getProductName());
        // sendNum is cast to int, dropping any fraction, so 3.0 shows as 3; recipientsNum is
        // printed unchanged.
        sendNum.setText("发货数量：" + (int) itemsBean.getSendNum());
        siginedNum.setText("签收数量：" + (itemsBean.getRecipientsNum()));
        // Only the first of the comma-separated picture URLs is shown
        try {
            // For a value like a.jpg,b.jpg only a.jpg loads. A null string throws in split and is
            // caught, leaving the image view as the layout sets it, and a failed load shows
            // no_img.
            String url = itemsBean.getProductPic();
            String[] urls = url.split(",");
            Picasso.get().load(urls[0]).error(R.drawable.no_img).into(imageView);
        } catch (Exception e) {
        }
        priceNum.setText((int) itemsBean.getNum() + "");
        cjPrice.setText("成交价：￥" + MathUtils.keepBigToDem(itemsBean.getPrice()));
        try {
            // Repeats the counts set above in the separate tv_fahuo and tv_qinashou views, without
            // their labels.
            receivedCount.setText(itemsBean.getRecipientsNum() + "");
            sentCount.setText((int) itemsBean.getSendNum() + "");
        } catch (Exception ex) {
        }
        return view;
    }
}
