/*
 * Shows local image files by path in a RecyclerView, each with a delete icon. addData and
 * deleteData change the path list and redraw every row. The delete icon removes nothing itself; it
 * hands its row's path to the ItemOnClick set by the caller, so removal happens only if that
 * callback calls deleteData.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class PaywayPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getListBeans returns this list itself, so callers read and can change the live list without
     * a redraw.
     */
    private List<String> listBeans = new ArrayList<>();
    private Activity mContext;
    private ItemOnClick itemOnClick;

    public PaywayPictureAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    //添加数据
    public void addData(String path) {
        // Null paths are ignored, but duplicates are kept, so the same path can appear twice.
        if (path != null) {
            this.listBeans.add(path);
            notifyDataSetChanged();
        }
    }

    public List<String> getListBeans() {
        return this.listBeans;
    }

    //删除数据
    public void deleteData(String path) {
        if (path != null) {
            // remove(Object) drops the first entry equal to this path string.
            this.listBeans.remove(path);
            notifyDataSetChanged();
        }
    }

    public interface ItemOnClick {
        public void itemOnClick(String data);
    }

    /**
     * Must be called before the first delete tap, since the callback is invoked without a null
     * check.
     */
    public void setItemOnClickListener(ItemOnClick itemOnClick) {

        this.itemOnClick = itemOnClick;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes in the XML have no parent
        // to take effect against.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_payway_picture_layout, null);
        return new PaywayPictureAdapter.ViewHoldeTypeThree(view);
    }

    class ViewHoldeTypeThree extends RecyclerView.ViewHolder {
        @BindView(R.id.iv)
        ImageView iv;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;

        public ViewHoldeTypeThree(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        if (viewHolder instanceof PaywayPictureAdapter.ViewHoldeTypeThree) {
            PaywayPictureAdapter.ViewHoldeTypeThree holdeOne = (PaywayPictureAdapter.ViewHoldeTypeThree) viewHolder;
            Picasso.get().load("file://" +listBeans.get(i)).into(holdeOne.iv);
            //删除
            holdeOne.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the path at the bind-time index. This stays correct because every list
                    // change calls notifyDataSetChanged, which rebinds the rows.
                    itemOnClick.itemOnClick(listBeans.get(i));
                }
            });

        }
    }

    @Override
    public int getItemCount() {

        return listBeans.size();
    }
}
