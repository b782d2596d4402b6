/*
 * Shows a product's SKU entries in a RecyclerView, one row per ProductDetailEntity.stuEntity with
 * its title and a price after a currency sign. setData replaces the adapter's own list and redraws
 * every row. Tapping a row's rl_addCart area hands that row's entity to the AddCartInterface set
 * through setAddCartInterface.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.ProductDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ProductDetailEntity.stuEntity> dataBeanArrayList = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    /**
     * Must be set before any add-cart tap, because the click handler calls it without a null
     * check.
     */
    private  AddCartInterface addCartInterface;
    /**
     * Only an inflater is kept from the Activity; the Activity itself is not stored.
     */
    public ProductDetailListAdapter(Activity context){
        mLayoutInflater=LayoutInflater.from(context);
    }

    /**
     * Only the caller's elements are copied in; a null list leaves the adapter empty.
     */
    public void setData(List<ProductDetailEntity.stuEntity> stuEntitys) {
        dataBeanArrayList.clear();
        if (stuEntitys!=null){
            dataBeanArrayList.addAll(stuEntitys);
        }
        notifyDataSetChanged();
    }

   public  void setAddCartInterface(AddCartInterface addCart){
        this.addCartInterface=addCart;
   }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_product_detail_list, parent, false);
        return new ContentViewHolder(view);
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ContentViewHolder){
            //展示item内容
            ((ContentViewHolder)holder).rl_addCart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The entity is looked up by the position captured when this row was bound.
                    addCartInterface.itemOnclick(dataBeanArrayList.get(position));
                }
            });
            ((ContentViewHolder)holder).name.setText(""+dataBeanArrayList.get(position).getSkuTitle());
            ((ContentViewHolder)holder).price.setText("￥"+dataBeanArrayList.get(position).getSalePrice());

        }

    }


    @Override
    public int getItemCount() {
        return dataBeanArrayList.size();
    }

    /**
     * Receives the entity of the row whose rl_addCart area was tapped.
     */
    public   interface AddCartInterface{
        void itemOnclick(ProductDetailEntity.stuEntity stuEntity);
    }
    class ContentViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.rl_addCart)
        RelativeLayout rl_addCart;

        public ContentViewHolder(View itemView) {
            super(itemView);
            //视图绑定
            ButterKnife.bind(this, itemView);
        }
    }


}
