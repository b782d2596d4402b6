/*
 * Shows search results in a RecyclerView, one row per ProductDetailEntity held in the adapter's
 * own list, with image, title, size, price and a tag for self-support value 0. setData replaces
 * that list and addData appends to it, and both redraw every row. Each part of onBindViewHolder
 * runs in its own try block, so a failure in one part still lets the later parts fill their views.
 * A row tap sends the position and the entity's getStdProductNo value to the ItemOnClickListener,
 * and an iv_addShop tap sends the entity itself.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.ProductDetailEntity;
import com.selrevan.figer.utils.MathUtils;
import com.selrevan.figer.utils.ToastUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private static final int TYPE_CONTENT = 3;
    private ItemOnClickListener itemOnClickListener;
    private List<ProductDetailEntity> listBeans = new ArrayList<>();

    public SearchAdapter(Activity activity) {
        mContext = activity;
    }

    /**
     * Copies the caller's list into the adapter's own, so neither the clear nor a later addData
     * touches the caller's list. A null list clears the rows.
     */
    public void setData(List<ProductDetailEntity> recommendBeans) {
        listBeans.clear();
        if (recommendBeans != null) {
            listBeans.addAll(recommendBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends to the adapter's own list; recommendBeans must not be null.
     */
    public void addData(List<ProductDetailEntity> recommendBeans) {
        listBeans.addAll(recommendBeans);
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
     */
    public ProductDetailEntity getItem(int position) {
        return listBeans.get(position);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_content_layout, null);
        return new ViewHoldeTypeThree(view);

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHoldeTypeThree) {
            try {
                // Only the exact string 0 makes the tag visible; a null value throws into the
                // catch and leaves the tag's visibility unchanged.
                if (listBeans.get(position).getSelfSupport().equals("0")) {
                    ((ViewHoldeTypeThree) holder).product_tag.setVisibility(View.VISIBLE);
                } else {
                    ((ViewHoldeTypeThree) holder).product_tag.setVisibility(View.INVISIBLE);

                }
            } catch (Exception e) {

            }


            try {
                // Only the first comma-separated URL is loaded; for example a value of a,b loads
                // a, centre-cropped to 100 by 100 pixels.
                List<String> stringList = Arrays.asList(listBeans.get(position).getPictureUrl().split(","));
                Picasso.get().load(stringList.get(0)).resize(100, 100).centerCrop().into(((ViewHoldeTypeThree) holder).iv_product);
            } catch (Exception e) {
                // Any failure, such as a null picture URL field, shows the no_img drawable at 50
                // by 50 instead.
                Picasso.get().load(R.drawable.no_img).resize(50, 50).centerCrop().into(((ViewHoldeTypeThree) holder).iv_product);
            }

            // A null size shows a fixed placeholder text; a failure here leaves both texts as they
            // were.
            try {
                ((ViewHoldeTypeThree) holder).tv_productContract.setText(listBeans.get(position).getSkuTitle());
                ((ViewHoldeTypeThree) holder).tv_productRule.setText("" + (listBeans.get(position).getSize() == null ? "无" : listBeans.get(position).getSize()));
            } catch (Exception e) {

            }

            // MathUtils.keepBigToDem formats the sale price; if it throws, the price text is left
            // unchanged.
            try {
                ((ViewHoldeTypeThree) holder).tv_price.setText("￥" + MathUtils.keepBigToDem(listBeans.get(position).getSalePrice()));
            } catch (Exception e) {

            }

            (( ViewHoldeTypeThree) holder).rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Any exception here, including an unset listener, becomes an error toast
                        // rather than a crash.
                        itemOnClickListener.onItemOnClick(position, listBeans.get(position).getStdProductNo());

                    } catch (Exception e) {
                        ToastUtils.showToast("该商品数据错误！");
                    }
                }
            });
            (( ViewHoldeTypeThree) holder).iv_addShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the row tap, this call has no try block, so the listener must be set
                    // before any iv_addShop tap.
                    itemOnClickListener.addCart(listBeans.get(position));
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }


    class ViewHoldeTypeThree extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_product)
        ImageView iv_product;
        @BindView(R.id.tv_productContract)
        TextView tv_productContract;
        @BindView(R.id.tv_productRule)
        TextView tv_productRule;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.rl)
        RelativeLayout rl;
        @BindView(R.id.product_tag)
        TextView product_tag;
        @BindView(R.id.iv_addShop)
        ImageView iv_addShop;

        public ViewHoldeTypeThree(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemOnClick gets the tapped position and the entity's getStdProductNo value; addCart gets
     * the whole entity.
     */
    public interface ItemOnClickListener {
        void onItemOnClick(int pos, String rid);

        void addCart(ProductDetailEntity productDetailEntity);
    }
}
