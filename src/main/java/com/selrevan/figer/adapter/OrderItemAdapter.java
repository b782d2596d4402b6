/*
 * Supplies the item rows of one order to the order row's inner grid; OrderIngisticsAdapter builds
 * one of these per order. getView inflates a row once and caches its child views in a ViewHold
 * stored as the view's tag. It reuses that holder when the grid hands back a recycled view. Each
 * field is set inside its own try block, so a failure reading one value leaves that view showing
 * what it held before, while the other fields still fill.
 */
package com.selrevan.figer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.OrderListEntity;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

public class OrderItemAdapter extends BaseAdapter {
    private Context context;
    private List<OrderListEntity.RecordsBean.OrderItemsBean> childrenBeans;

    public OrderItemAdapter(Context context, List<OrderListEntity.RecordsBean.OrderItemsBean> orderItems) {
        this.context = context;
        this.childrenBeans = orderItems;
    }

    @Override
    public int getCount() {
        // A null item list counts as zero items, so an order without items shows an empty grid.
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

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold = null;
        final OrderListEntity.RecordsBean.OrderItemsBean order_childLitBean = childrenBeans.get(position);
        // A null convertView means no recycled row is available. A row is then inflated and its
        // children are looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_inner_body_layout, null);
            viewHold = new ViewHold();
            viewHold.iv_product_name = convertView.findViewById(R.id.iv_product_name);
            viewHold.tv_price = convertView.findViewById(R.id.tv_price);
            viewHold.tv_count = convertView.findViewById(R.id.tv_count);
            viewHold.tv_product_rule = convertView.findViewById(R.id.tv_product_rule);
            viewHold.iv_product = convertView.findViewById(R.id.iv_product);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }
        try {
            // The count is prefixed with x, so a count of 3 reads x3.
            viewHold.tv_count.setText("x" + (int) childrenBeans.get(position).getNum());
        } catch (Exception e) {
        }
        try {
            // The picture field holds comma-separated addresses, and only the first is loaded. For
            // example, "a.jpg,b.jpg" loads a.jpg. Picasso shows no_img if that load fails, and a
            // null field throws inside the try and leaves the image unchanged.
            List<String> url = Arrays.asList(childrenBeans.get(position).getProductPic().split(","));
            Picasso.get().load(url.get(0)).error(R.drawable.no_img).into(viewHold.iv_product);//图片
        } catch (Exception e) {

        }
        try {
            // Appending an empty string makes a null name display as the text null rather than
            // throwing.
            viewHold.iv_product_name.setText(childrenBeans.get(position).getProductName() +"");
        } catch (Exception e) {

        }
        try {
            viewHold.tv_price.setText("￥" + childrenBeans.get(position).getPrice());
        } catch (Exception e) {

        }


        try {

            // The product standard is shown after a fixed prefix. A null value prints as null
            // through string concatenation.
            viewHold.tv_product_rule.setText("规格：" + childrenBeans.get(position).getProductStandard());
        } catch (Exception e) {

        }

        return convertView;
    }

    /**
     * Caches a row's child views and is kept in the row's tag, so findViewById runs only when a
     * row is first inflated.
     */
    private static class ViewHold {
        private TextView iv_product_name;
        private TextView tv_price;
        private TextView tv_count;
        private TextView tv_product_rule;
        private ImageView iv_product;
    }
}
