/*
 * Shows a list of search strings in a RecyclerView, one text row per string, and reports a tap on
 * a row to the registered ItemOnClick callback with that row's string. setData swaps in a new list
 * and redraws. Until it is called, getItemCount returns zero, so no row is ever bound against a
 * null list.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;

import java.util.List;

public class SearchHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<String> listBeans;
    private Activity mContext;
    private ItemOnClick itemOnClick;

    public void setData(List<String> listBeans) {
        // A null argument is ignored: the previous list and the current display stay as they were.
        if (listBeans != null) {
            this.listBeans = listBeans;
            notifyDataSetChanged();
        }
    }

    public interface ItemOnClick {
        void itemOnClick(String searchs);
    }

    public void setItemOnClickListener(ItemOnClick itemOnClick) {
        this.itemOnClick = itemOnClick;
    }

    public SearchHistoryAdapter(Activity mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same single-text layout, so viewType is never consulted.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history_layout, null);
        return new ViewHoldeTypeThree(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHoldeTypeThree) {
            ViewHoldeTypeThree viewHoldeTypeThree = (ViewHoldeTypeThree) holder;
            viewHoldeTypeThree.textView.setText(listBeans.get(position));
            viewHoldeTypeThree.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The string is read at click time, from whatever list the adapter holds then.
                    itemOnClick.itemOnClick(listBeans.get(position));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // no rows until data has been set
        return listBeans == null ? 0 : listBeans.size();
    }


    class ViewHoldeTypeThree extends RecyclerView.ViewHolder {

        @BindView(R.id.textView)
        TextView textView;
        public ViewHoldeTypeThree(View itemView) {
            super(itemView);
            // This fills textView from the inflated row, so it must run before any binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
