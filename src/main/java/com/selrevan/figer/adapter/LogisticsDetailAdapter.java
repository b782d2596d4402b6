/*
 * Shows logistics tracking steps in a RecyclerView. setData parses the entity's logistics detail
 * text through GsonUtil into InfoEntity rows, replacing any earlier rows, and a null entity simply
 * clears the list. Each row shows two fixed-position cuts of the step's time string alongside its
 * context text.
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
import com.selrevan.figer.bean.LogistInfoEntity;
import com.selrevan.figer.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Activity mContext;
    /**
     * Rows from the most recent setData call; each call replaces the list rather than adding to
     * it.
     */
    private List<InfoEntity> infoEntitys = new ArrayList<>();
    private static final int CONTENT = 3;

    public LogisticsDetailAdapter(Activity context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.mContext = context;
    }

    public void setData(LogistInfoEntity logistInfoEntity) {
        this.infoEntitys.clear();
        if (logistInfoEntity != null) {
            // The detail string is parsed as a JSON list whose elements map onto InfoEntity by
            // field name.
            this.infoEntitys.addAll(GsonUtil.GsonToList(logistInfoEntity.getLogisticsDetail(), InfoEntity.class));
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = mLayoutInflater.inflate(R.layout.item_logistcs_detail_info_layout, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder viewHolder = (ContentViewHolder) holder;
            String date = "";
            String time = "";
            // Cut fixed-position parts out of the timestamp; malformed values leave them empty
            try {
                // For a value shaped yyyy-MM-dd HH:mm:ss, characters 10 to 15 are a space plus
                // HH:mm, and characters 5 to 10 are MM-dd plus a space. So the date view gets the
                // clock time and the time view gets the month and day. If the first cut succeeds
                // the second cannot fail, so both are set together or both stay empty.
                date = infoEntitys.get(position).getTime().substring(10, 16);
                time = infoEntitys.get(position).getTime().substring(5, 11);
            } catch (Exception e) {
            }
            viewHolder.time.setText(time);
            // context holds the step's description text and is set even when the time could not be
            // cut.
            viewHolder.content.setText(infoEntitys.get(position).getContext());
            viewHolder.date.setText(date);
        }
    }

    @Override
    public int getItemCount() {
        return infoEntitys.size();
    }

    @Override
    public int getItemViewType(int position) {
        return CONTENT;
    }

    /**
     * One tracking step as Gson fills it; the field names must match the JSON keys for the values
     * to be read.
     */
    static class InfoEntity {
        private String context;
        private String ftime;
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getFtime() {
            return ftime;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Holder for one step row; ButterKnife.bind fills the three text views.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.content)
        TextView content;

        public ContentViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
