/*
 * Lists size options in a RecyclerView, one TextView row per HomeProductEntity.ProductsBean,
 * drawing the entry whose selected flag is 1 with the bg colours and the rest with bg1. setData
 * copies the given list into the adapter's own and marks its first entry selected. A tap hands the
 * row's position and the adapter's whole list to the ItemOnClick set through
 * setItemOnClickListener. getListBeans returns that same list, not a copy.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.HomeProductEntity;

import java.util.ArrayList;
import java.util.List;

public class ProductDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity mContext;
    private List<HomeProductEntity.ProductsBean> listBeans = new ArrayList<>();
    /**
     * Must be set before any row is tapped, because the click handler calls it without a null
     * check.
     */
    private ItemOnClick  itemOnClick;
   public ProductDetailAdapter(Activity activity) {

        mContext = activity;
    }

    /**
     * Replaces the list and marks the first SKU as selected. An empty list makes get(0) throw,
     * which is ignored. A null list clears the data.
     */
    public void setData(List< HomeProductEntity.ProductsBean> skuListBeans) {
        listBeans.clear();
        if (skuListBeans != null) {
            listBeans.addAll(skuListBeans);
            try {                listBeans.get(0).setSelected(1);
            }catch (Exception e){

            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it show once the adapter is notified.
     */
    public  List< HomeProductEntity.ProductsBean> getListBeans(){
       return  listBeans;
    }

    public  void setItemOnClickListener(ItemOnClick itemOnClickListener){
       this.itemOnClick=itemOnClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_detail_layout, parent, false);
        return new ViewHoldeTypeThree(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHoldeTypeThree) {

            // A null size shows a fixed placeholder text instead of an empty row.
            if (listBeans.get(position).getSize()==null){
                ((ViewHoldeTypeThree) holder).textView.setText("无");
            }else {
            ((ViewHoldeTypeThree) holder).textView.setText(listBeans.get(position).getSize());
            }
          // Only a flag of exactly 1 counts as selected; right after setData, row 0 gets bg with
          // #F5F6FB text and every other row gets bg1 with black text.
          if (listBeans.get(position).getSelected()==1){
              ((ViewHoldeTypeThree) holder).textView.setBackgroundResource(R.color.bg);
              ((ViewHoldeTypeThree) holder).textView.setTextColor(Color.parseColor("#F5F6FB"));
          }else {
              ((ViewHoldeTypeThree) holder).textView.setBackgroundResource(R.color.bg1);
              ((ViewHoldeTypeThree) holder).textView.setTextColor(Color.parseColor("#000000"));

          }

            ( ( ViewHoldeTypeThree) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole list is passed, so the listener gets every entry and not just the
                    // tapped one.
                    itemOnClick.itemOnClick(position,listBeans);
                }
            });



        }
    }


    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    class ViewHoldeTypeThree extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;

        public ViewHoldeTypeThree(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * pos is the row position captured at bind time; listBeans is the adapter's own list.
     */
    public interface ItemOnClick {
        void itemOnClick(int pos, List<HomeProductEntity.ProductsBean> listBeans);
    }
}
