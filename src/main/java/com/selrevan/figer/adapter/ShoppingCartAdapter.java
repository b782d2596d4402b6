/*
 * Shows the shopping cart as one flat RecyclerView list read straight from the CartUtils
 * singleton. Entries flagged as titles become supplier header rows, and all other entries become
 * product rows. The adapter keeps no copy of the data: item count, view type and every bound value
 * are fetched from getShoppingProductListDatas on each call, so changes to that list appear only
 * after a notify call. Taps on rows are forwarded to a ShoppingCarInterface, which must be set
 * before the user can tap.
 */
package com.selrevan.figer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.ProductItemEntity;
import com.selrevan.figer.shoppingcart.CartUtils;
import com.selrevan.figer.shoppingcart.ShoppingCarInterface;
import com.selrevan.figer.utils.MathUtils;
import com.squareup.picasso.Picasso;

import java.util.Arrays;
import java.util.List;

public class ShoppingCartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the view type codes that getItemViewType returns. onCreateViewHolder treats any
     * value other than TITTLE as a product row.
     */
    private static final int TITTLE = 1, CONTENT_VIEW = 3;
    private Context mContext;

    public ShoppingCartAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The item argument is not used. The whole list is redrawn, because every row reads its state
     * from the shared list.
     */
    public void notifyItem(ProductItemEntity.CartVOSBean item) {
        this.notifyDataSetChanged();
    }

    public void notifyChange(String gysPname, boolean isChecked) {

        // Entries are matched by supplier name with equals, so a title entry carrying the same
        // name changes too. For example, with [title A, item A, item B] and gysPname A, the first
        // two take isChecked and item B is untouched. An entry with a null supply name throws
        // NullPointerException.
        for (int i = 0; i < CartUtils.getInstance().getShoppingProductListDatas().size(); i++) {
            if (CartUtils.getInstance().getShoppingProductListDatas().get(i).getSupplyName().equals(gysPname)) {
                //如果属于当前点击项的供应商，则设置所有名下商品项使用当前状态
                CartUtils.getInstance().getShoppingProductListDatas().get(i).setChecked(isChecked);
            }
        }
        // One full redraw runs after the loop, not one per changed entry.
        this.notifyDataSetChanged();
    }

    private ShoppingCarInterface mShoppingCarInterface;

    public void setShoppingCarInterface(ShoppingCarInterface mShoppingCarInterface) {
        this.mShoppingCarInterface = mShoppingCarInterface;
    }

    @Override
    public int getItemViewType(int position) {
        // The entry at position decides the row kind. getItemCount reads the same list, so
        // position stays in range.
        if (CartUtils.getInstance().getShoppingProductListDatas().get(position).isTitle()) {
            return TITTLE;
        } else {
            return CONTENT_VIEW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TITTLE) {
            // Passing parent with false gives the row the RecyclerView's layout params without
            // attaching it, since RecyclerView attaches rows itself.
            View view = getLayoutInflater().inflate(R.layout.item_cart_title_gys, parent, false);
            holder = new TittleOneViewHolde(view);
        } else {
            View view = getLayoutInflater().inflate(R.layout.item_cart_list, parent, false);
            holder = new ContentViewHolder(view);
        }
        return holder;
    }

    private LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        if (holder instanceof TittleOneViewHolde) {

            // Any exception while binding a title row is swallowed, and the holder keeps whatever
            // an earlier binding put in it.
            try {
                // The entry's checked flag goes into the checkbox's selected state, not its
                // checked state.
                if (CartUtils.getInstance().getShoppingProductListDatas().get(position).getChecked()) {
                    ((TittleOneViewHolde) holder).item_tittleCheckbox.setSelected(true);
                } else {
                    ((TittleOneViewHolde) holder).item_tittleCheckbox.setSelected(false);
                }
                ((TittleOneViewHolde) holder).tv_tittle.setText("" + CartUtils.getInstance().getShoppingProductListDatas().get(position).getSupplyName());
                ((TittleOneViewHolde) holder).item_tittleCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click handler passes the supplier name and the checkbox itself. It
                        // re-reads the entry at click time, using the position captured at bind
                        // time.
                        mShoppingCarInterface.smallCkeckedALL(CartUtils.getInstance().getShoppingProductListDatas().get(position).getSupplyName(), ((TittleOneViewHolde) holder).item_tittleCheckbox);
                    }
                });
            } catch (Exception e) {
            }
        }

        if (holder instanceof ContentViewHolder) {

            // product_tag is shown only when the supplier name equals this fixed string. This
            // check sits outside any try block, so a null supplier name throws here.
            if(CartUtils.getInstance().getShoppingProductListDatas().get(position).getSupplyName().equals("平台直营")) {
                ((ContentViewHolder) holder).product_tag.setVisibility(View.VISIBLE);
            } else {
                ((ContentViewHolder) holder).product_tag.setVisibility(View.GONE);
            }

            ((ContentViewHolder) holder).item_cart_list_checkbox.setSelected(CartUtils.getInstance().getShoppingProductListDatas().get(position).getChecked());
            // productPic holds comma-separated image URLs and only the first is loaded:
            // "a.jpg,b.jpg" loads a.jpg. If splitting or starting the load throws, for example on
            // a null productPic, the no_img drawable is loaded instead.
            try {
                List<String> detailImg = Arrays.asList(CartUtils.getInstance().getShoppingProductListDatas().get(position).getProductPic().split(","));
                Picasso.get().load(detailImg.get(0)).into(((ContentViewHolder) holder).item_cart_list_img);
            } catch (Exception e) {
                Picasso.get().load(R.drawable.no_img).into(((ContentViewHolder) holder).item_cart_list_img);
            }
            // The text and the four listeners share one try block. An exception in any earlier
            // setter skips everything after it, including the listeners.
            try {
                ((ContentViewHolder) holder).item_cart_list_name.setText(CartUtils.getInstance().getShoppingProductListDatas().get(position).getProductName());
                ((ContentViewHolder) holder).item_cart_list_num.setText("" + CartUtils.getInstance().getShoppingProductListDatas().get(position).getNum());
                ((ContentViewHolder) holder).item_cart_list_price.setText("￥" + MathUtils.keepBigToDem(CartUtils.getInstance().getShoppingProductListDatas().get(position).getPrice()));

                ((ContentViewHolder) holder).item_cart_list_checkbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each product callback receives the entry at the bound position, as the
                        // shared list holds it when the tap happens.
                        mShoppingCarInterface.checkBoxOnClick(CartUtils.getInstance().getShoppingProductListDatas().get(position));
                    }
                });
                ((ContentViewHolder) holder).item_cart_list_sub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShoppingCarInterface.sub(CartUtils.getInstance().getShoppingProductListDatas().get(position));
                    }
                });
                ((ContentViewHolder) holder).item_cart_list_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mShoppingCarInterface.add(CartUtils.getInstance().getShoppingProductListDatas().get(position));
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the whole row sends only the entry's getStdProductNo value, not
                        // the entry itself.
                        mShoppingCarInterface.itemOnclick(CartUtils.getInstance().getShoppingProductListDatas().get(position).getStdProductNo());
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Holder for product rows. Its fields are filled by ButterKnife.bind in the constructor and
     * read by onBindViewHolder.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_cart_list_checkbox)
        CheckBox item_cart_list_checkbox;
        @BindView(R.id.item_cart_list_img)
        ImageView item_cart_list_img;
        @BindView(R.id.item_cart_list_name)
        TextView item_cart_list_name;
        @BindView(R.id.item_cart_list_price)
        TextView item_cart_list_price;
        @BindView(R.id.item_cart_list_sub)
        TextView item_cart_list_sub;
        @BindView(R.id.item_cart_list_num)
        TextView item_cart_list_num;
        @BindView(R.id.item_cart_list_add)
        TextView item_cart_list_add;
        @BindView(R.id.product_tag)
        TextView product_tag;

        public ContentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holder for supplier title rows. rl_one is bound but never read by this adapter.
     */
    class TittleOneViewHolde extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tittleCheckbox)
        CheckBox item_tittleCheckbox;
        @BindView(R.id.rl_one)
        RelativeLayout rl_one;
        @BindView(R.id.tv_tittle)
        TextView tv_tittle;

        public TittleOneViewHolde(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    @Override
    public int getItemCount() {
        // Title and product entries both count, since each entry in the shared list is one row.
        return CartUtils.getInstance().getShoppingProductListDatas().size();
    }
}
