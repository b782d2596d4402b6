/*
 * Shows one home page section's products as cards, each with a picture sized to the screen width,
 * a title, a size line and a price. Taps on a card or its add-to-cart icon go, with the position
 * and product entry, to the ItemOnClickListener given to setItemOnClickListener, which
 * HomePageAdapter sets to itself. The product list is kept by reference from the constructor and
 * read both at bind time and at click time.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.HomeProductEntity;
import com.selrevan.figer.utils.DensityTool;
import com.selrevan.figer.utils.MathUtils;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

/**
 * Description: 首页内层adapter
 */

public class HomePageInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private LayoutInflater mLayoutInflater;
    private ItemOnClickListener itemOnClickListener;


    private List<HomeProductEntity.ProductsBean> productsBeans;

    public HomePageInnerAdapter(Activity mContext, List<HomeProductEntity.ProductsBean> productsBeans) {
        mLayoutInflater = LayoutInflater.from(mContext);
        this.mContext = mContext;
        this.productsBeans = productsBeans;
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View item_home_content = mLayoutInflater.inflate(R.layout.item_home_page_content_layout, parent, false);
        return new ContentViewHolder(item_home_content);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The picture width is the screen width minus 20 dp on each side, and its height keeps a
        // 280:120 ratio. On a 1080 px screen where 20 dp is 60 px, realWidth is 1080 - 120 = 960
        // and the height is 960 / 280 * 120, cut to 411.
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(metrics);

        int screenWidth = metrics.widthPixels;

        int realWidth = screenWidth - DensityTool.dp2px(mContext, 20.0F) * 2;


        ((ContentViewHolder) holder).iv_product.getLayoutParams().width = realWidth;

        ((ContentViewHolder) holder).iv_product.getLayoutParams().height = (int) ((realWidth / 280f) * 120f);

        ((ContentViewHolder) holder).iv_product.setLayoutParams(((ContentViewHolder) holder).iv_product.getLayoutParams());

        ((ContentViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position captured at bind time decides which product the tap reports.
                itemOnClickListener.addCart(position, productsBeans.get(position));
            }
        });


        try {
            // The picture field holds comma-separated URLs, and only the first is loaded. If
            // reading or splitting it throws, for example on a null value, the catch shows no_img
            // instead.
            List<String> imgs = Arrays.asList(productsBeans.get(position).getPictureUrl().split(","));

            Picasso.get().load(imgs.get(0)).
                    error(R.drawable.no_img).into(((ContentViewHolder) holder).iv_product);
        } catch (Exception ex) {

            Picasso.get().load(R.drawable.no_img).error(R.drawable.no_img).into(((ContentViewHolder) holder).iv_product);

        }


        // Each text field has its own try block, so a failure in one replaces only that field with
        // its fallback text.
        try {
            ((ContentViewHolder) holder).tv_productContract.setText(productsBeans.get(position).getSkuTitle());
        } catch (Exception ex) {
            ((ContentViewHolder) holder).tv_productContract.setText("");
        }


        try {
            ((ContentViewHolder) holder).tv_productRule.setText("规格：" + productsBeans.get(position).getSize());
        } catch (Exception ex) {
            ((ContentViewHolder) holder).tv_productRule.setText("规格/型号");
        }


        try {
            ((ContentViewHolder) holder).tv_price.setText("￥" + MathUtils.keepBigToDem(productsBeans.get(position).getSalePrice()));
        } catch (Exception ex) {
            ((ContentViewHolder) holder).tv_price.setText("￥0");
        }

        ((ContentViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemOnClickListener.onItemOnClick(position, productsBeans.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return productsBeans.size();
    }


    /**
     * HomePageAdapter implements this, passing add-to-cart entries on unchanged and turning
     * product taps into the standard product number.
     */
    public interface ItemOnClickListener {
        void onItemOnClick(int position, HomeProductEntity.ProductsBean productsBean);
        void addCart(int position, HomeProductEntity.ProductsBean productsBean);
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product)
        ImageView iv_product;

        @BindView(R.id.tv_productContract)
        TextView tv_productContract;
        @BindView(R.id.tv_productRule)
        TextView tv_productRule;
        @BindView(R.id.tv_price)
        TextView tv_price;

        @BindView(R.id.iv_addShop)
        ImageView imageView;


        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
