/*
 * Shows a list of child class-type entries, each row with a name, an item count in parentheses and
 * a picture; tapping the row's LinearLayout opens the search list for that entry's class code.
 * setData stores the caller's list by reference and refreshes. onCreateViewHolder inflates one row
 * layout, and ContentViewHolder binds its views through ButterKnife. onBindViewHolder then fills
 * the row from the entry at its position.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selrevan.figer.R;
import com.selrevan.figer.activity.SearchListActivity;
import com.selrevan.figer.bean.ClassTypeEntity;

import java.util.List;

public class ClassTypeInnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mLayoutInflater;
    private Activity context;
    /**
     * Null until setData runs, and getItemCount reads its size, so setData has to be called before
     * the list is shown.
     */
    private List<ClassTypeEntity.ChildrenBean.ChildrenEntity> childrenBeans;

    public ClassTypeInnerAdapter(Activity context) {
        mLayoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    class ContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_name)
        TextView tv_name;
        @BindView(R.id.item_album)
        ImageView iv_icon;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.item_home_count)
        TextView item_home_count;

        public ContentViewHolder(View itemView) {
            super(itemView);
            // Fills the four @BindView fields from itemView, through
            // ClassTypeInnerAdapter$ContentViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setData(List<ClassTypeEntity.ChildrenBean.ChildrenEntity> childrenBeans) {
        this.childrenBeans = childrenBeans;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the RecyclerView attach the row itself, while parent still supplies
        // the layout params.
        View view = mLayoutInflater.inflate(R.layout.item_class_type_home_layout, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only returns ContentViewHolder, so this check holds for every holder
        // this adapter creates.
        if (holder instanceof ContentViewHolder) {
            ((ContentViewHolder) holder).tv_name.setText(childrenBeans.get(position).getClassName());
            ((ContentViewHolder) holder).ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the row was bound, and the click reads
                    // the entry at that index in the list at tap time.
                    SearchListActivity.LanchActivity(context, childrenBeans.get(position).getClassCode());
                    // overridePendingTransition applies to the activity start that comes before
                    // it, so it stays after the launch call.
                    context.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
                }
            });
            // An exception from the count or the picture load is swallowed, and the name and click
            // listener set above stay in place.
            try {
                ((ContentViewHolder) holder).item_home_count.setText("(" + childrenBeans.get(position).getNumber() + ")");
                Glide.with(context).load(childrenBeans.get(position).getClassPic()).into(((ContentViewHolder) holder).iv_icon);
            }catch (Exception e){

            }

        }
    }

    @Override
    public int getItemCount() {
        return childrenBeans.size();
    }
}
