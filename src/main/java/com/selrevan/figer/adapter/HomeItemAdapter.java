/*
 * Fills a list or grid with category entries: each row shows a category name and picture, and
 * tapping the row's inner layout opens SearchListActivity2 for that category's code with a custom
 * transition. The list given to the constructor is kept by reference and read at call time, and a
 * null list shows no rows.
 */
package com.selrevan.figer.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrevan.figer.R;
import com.selrevan.figer.activity.SearchListActivity2;
import com.selrevan.figer.bean.ClassTypeEntity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeItemAdapter extends BaseAdapter {
    private Activity context;

    private List<ClassTypeEntity.ChildrenBean.ChildrenEntity> childrenBeans;

    public HomeItemAdapter(Activity context, List<ClassTypeEntity.ChildrenBean.ChildrenEntity> childrenBeans) {
        this.context = context;
        this.childrenBeans = childrenBeans;
    }


    @Override
    public int getCount() {
        return childrenBeans != null ? childrenBeans.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return childrenBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A layout is inflated and its views cached in a ViewHold tag only when convertView is
        // null; recycled rows reuse the tag, so every view must be refilled on each call or it
        // keeps the previous row's data.
        final ClassTypeEntity.ChildrenBean.ChildrenEntity childrenBean = childrenBeans.get(position);

        ViewHold viewHold = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_class_type_home_layout, null);

            viewHold = new ViewHold();

            viewHold.tv_name = convertView.findViewById(R.id.item_home_name);
            viewHold.iv_icon = convertView.findViewById(R.id.item_album);
            viewHold.ll = convertView.findViewById(R.id.ll);


            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }

        viewHold.tv_name.setText(childrenBean.getClassName());

        // A new listener replaces the old one on each bind, so a recycled row opens the category
        // of its current entry.
        viewHold.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchListActivity2.LanchActivity(context, childrenBean.getClassCode());
                context.overridePendingTransition(R.anim.anim_enter, R.anim.anim_exit);
            }
        });


        // String concatenation hands load a string even when the picture value is null; a failed
        // load shows no_img.
        Picasso.get().load("" + childrenBean.getClassPic()).
                error(R.drawable.no_img).into(viewHold.iv_icon);


        return convertView;
    }

    private static class ViewHold {
        private TextView tv_name;
        private ImageView iv_icon;
        private LinearLayout ll;

    }
}
