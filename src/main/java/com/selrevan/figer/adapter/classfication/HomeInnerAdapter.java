/*
 * Lists entries of one classification group. Each row shows a title taken from the first child's
 * class name, above a grid whose HomeItemAdapter displays all that entry's children. Row views are
 * recycled through a ViewHold kept in the view's tag.
 */
package com.selrevan.figer.adapter.classfication;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrevan.figer.R;
import com.selrevan.figer.adapter.HomeItemAdapter;
import com.selrevan.figer.bean.ClassTypeEntity;

import java.util.List;

public class HomeInnerAdapter extends BaseAdapter {
    private List<ClassTypeEntity.ChildrenBean> childrenBeanXES;
    private Activity context;

    public HomeInnerAdapter(Activity context, List<ClassTypeEntity.ChildrenBean> childrenBeanXES) {
        this.context = context;
        this.childrenBeanXES = childrenBeanXES;
    }

    @Override
    public int getCount() {
        return childrenBeanXES!=null?childrenBeanXES.size():0;
    }

    @Override
    public Object getItem(int i) {
        return childrenBeanXES.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHold viewHold;
        // The children list is read before any view work, so a null entry at i throws here,
        // outside the try below.
        List<ClassTypeEntity.ChildrenBean.ChildrenEntity> childrenEntities = childrenBeanXES.get(i).getChildren();
        if (view==null){
            view=View.inflate(context, R.layout.item_class_type_home, null);
            viewHold=new ViewHold();
            viewHold.gridView=view.findViewById(R.id.gridView);
            viewHold.blank=view.findViewById(R.id.blank);
            view.setTag(viewHold);
        }else{
            viewHold=(ViewHold) view.getTag();
        }

        HomeItemAdapter itemAdapter = new HomeItemAdapter(context,childrenEntities);
        // If the children list is null or empty, get(0) throws before setAdapter runs and the
        // catch swallows it. Neither the title nor the grid is updated, so a recycled row keeps
        // what it showed before.
        try {
            viewHold.blank.setText(childrenEntities.get(0).getClassName());
            viewHold.gridView.setAdapter(itemAdapter);
        }catch (Exception  e){

        }
        return view;
    }

    /**
     * Caches the two looked-up views per row so later calls skip findViewById.
     */
    private static class ViewHold{
        private GridViewForScrollView gridView;
        private TextView blank;
    }
}
