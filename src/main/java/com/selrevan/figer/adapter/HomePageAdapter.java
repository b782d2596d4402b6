/*
 * Drives the home page list: position 0 is a banner carousel built from roll items, and each later
 * position is a titled section showing one HomeProductEntity's products in a two-column grid
 * through a nested HomePageInnerAdapter. setData replaces the banner URLs, their links and the
 * sections, then refreshes the whole list. Product and add-to-cart taps from the inner adapters
 * arrive through this class's HomePageInnerAdapter.ItemOnClickListener methods. They are
 * forwarded, with taps on a section's more button, to the listener given to
 * setItemOnClickListener, which is read when each tap happens and so must be set before the user
 * can tap.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selrevan.figer.R;
import com.selrevan.figer.activity.RollPageLinkActivity;
import com.selrevan.figer.bean.HomeProductEntity;
import com.selrevan.figer.bean.ResultPageRollEntity;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 首页
 */

public class HomePageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HomePageInnerAdapter.ItemOnClickListener {
    private Activity mContext;
    private List<HomeProductEntity> homeProductEntities = new ArrayList<>();
    /**
     * bannerImages and links are parallel: index i of each comes from the same roll item, so a
     * click on banner i opens links.get(i).
     */
    private List<String> bannerImages = new ArrayList<>();
    private List<String> links = new ArrayList<>();
    /**
     * Holds the banner of the most recently bound row 0 for outside callers; it is null until that
     * row has been bound.
     */
    public Banner banner;

    private ItemOnClickListener itemOnClickListener;

    /**
     * These hold only the last instances made, since each section bind creates new ones.
     */
    HomePageInnerAdapter homePageInnerAdapter;

    GridLayoutManager manager;

    public HomePageAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * All three lists are cleared first so repeated calls never pile up entries. A null argument
     * leaves that part empty, and the banner row is still shown because getItemCount adds one.
     */
    public void setData(List<ResultPageRollEntity.ItemsBean> resultPageRollEntities, List<HomeProductEntity> homeProductEntities) {
        bannerImages.clear();
        this.homeProductEntities.clear();
        this.links.clear();
        if (homeProductEntities != null) {
            this.homeProductEntities.addAll(homeProductEntities);
        }
        if (resultPageRollEntities != null) {
            for (ResultPageRollEntity.ItemsBean bean : resultPageRollEntities) {
                bannerImages.add(bean.getUrl());
                links.add(bean.getLink());
            }
        }

        notifyDataSetChanged();
    }


    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater mLayoutInflater = LayoutInflater.from(mContext);
        // viewType comes from getItemViewType: 0 inflates the banner row, 1 the section row with
        // title, more button and inner grid.
        switch (viewType) {
            case 0:
                View item_home_bar = mLayoutInflater.inflate(R.layout.item_home_page_bar_layout, parent, false);
                return new ViewHoldeTypeBar(item_home_bar);
            case 1:
                View item_home_tittle = mLayoutInflater.inflate(R.layout.item_home_page_tittle_layout, parent, false);
                return new ViewHoldeTypeZero(item_home_tittle);

        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Images, click handling, animation, image loader and autoplay every 1500 ms are applied
        // on every bind of row 0, and start() runs the carousel with the current bannerImages.
        if (holder instanceof ViewHoldeTypeBar) {
            banner = ((ViewHoldeTypeBar) holder).banner;

            ((ViewHoldeTypeBar) holder).banner.setImages(bannerImages).setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // A link of "#" means the banner has no target, so only other links open
                    // RollPageLinkActivity.
                    if (!links.get(position).equals("#")) {
                        RollPageLinkActivity.lauchActivity(mContext, links.get(position));
                    }

                }
            }).setBannerAnimation(Transformer.Default)//设置图片加载器
                    .setImageLoader(new GlideImageLoader()).isAutoPlay(true).setDelayTime(1500).setIndicatorGravity(6).start();
        }

        // Row 0 is the banner, so section rows read homeProductEntities one index lower: position
        // 3 reads entry 2.
        final int pos = position - 1;


        if (holder instanceof ViewHoldeTypeZero) {

            // Any exception while reading the section, such as size() on a null product list, is
            // caught and hides the content area instead of failing the bind.
            try {
                // An empty product list hides the content area, but the title, click handler and
                // an empty grid are still set below.
                if (homeProductEntities.get(pos).getProducts().size() == 0) {
                    ((ViewHoldeTypeZero) holder).rl_content.setVisibility(View.GONE);
                } else {
                    ((ViewHoldeTypeZero) holder).rl_content.setVisibility(View.VISIBLE);
                }
                ((ViewHoldeTypeZero) holder).tv_tittle.setText(homeProductEntities.get(pos).getClassName());
                ((ViewHoldeTypeZero) holder).tv_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The final pos makes the click report the class number of the section
                        // this row was bound to.
                        itemOnClickListener.onItemMoreOnClick(homeProductEntities.get(pos).getClassNo());
                    }
                });

                // Each bind builds a new two-column vertical grid and a new inner adapter for this
                // section's products, with this adapter as their click listener.
                manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
                ((ViewHoldeTypeZero) holder).recyclerView.setLayoutManager(manager);

                homePageInnerAdapter = new HomePageInnerAdapter(mContext, homeProductEntities.get(pos).getProducts());
                homePageInnerAdapter.setItemOnClickListener(this);
                ((ViewHoldeTypeZero) holder).recyclerView.setAdapter(homePageInnerAdapter);
            } catch (Exception ex) {
                ((ViewHoldeTypeZero) holder).rl_content.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public int getItemCount() {
        // One banner row plus one row per section; with no sections the count is 1.
        return homeProductEntities.size() + 1;
    }

    @Override
    public void onItemOnClick(int position, HomeProductEntity.ProductsBean productsBean) {

        // Only the product's standard product number is forwarded, while addCart below forwards
        // the whole entry.
        itemOnClickListener.onItemOnClick(position, productsBean.getStdProductNo());

    }

    @Override
    public void addCart(int position, HomeProductEntity.ProductsBean productsBean) {
        itemOnClickListener.addCart(position, productsBean);
    }

    class ViewHoldeTypeBar extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner banner;

        public ViewHoldeTypeBar(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHoldeTypeZero extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_more)
        TextView tv_more;

        @BindView(R.id.ry_inner)
        RecyclerView recyclerView;

        @BindView(R.id.tv_tittle)

        TextView tv_tittle;

        @BindView(R.id.rl_content)

        RelativeLayout rl_content;


        public ViewHoldeTypeZero(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Implemented by the host to receive product taps as a product number, more-button taps as a
     * class number, and add-to-cart taps as the product entry.
     */
    public interface ItemOnClickListener {
        void onItemOnClick(int position, String productId);

        void onItemMoreOnClick(String classId);

        void addCart(int position, HomeProductEntity.ProductsBean productsBean);
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is type 0 (banner) and every other position is type 1 (section);
        // onCreateViewHolder handles exactly these two values.
        if (position == 0)
            return 0;
        else
            return 1;
    }


    /*
     * 自定义的Banner图片加载器
     * */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // The application context ties each load to the application rather than to the passed
            // context.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }
}
