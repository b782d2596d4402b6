/*
 * Lists groups of classification entries. Each row holds a ListView whose adapter is a
 * HomeInnerAdapter over one inner list. Row views are recycled through a ViewHold stored as the
 * view's tag.
 */
package com.selrevan.figer.adapter.classfication;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.selrevan.figer.R;
import com.selrevan.figer.bean.ClassTypeEntity;

import java.util.List;

public class HomeAdapter extends BaseAdapter {
    /**
     * Each element is one row's list. A null outer list shows no rows.
     */
    private List<List<ClassTypeEntity.ChildrenBean>> childrenBeanXES;
    private Activity context;

    public HomeAdapter(Activity context, List<List<ClassTypeEntity.ChildrenBean>> childrenBeanXES) {
        this.context = context;
        this.childrenBeanXES = childrenBeanXES;
    }

    @Override
    public int getCount() {
        // A null list yields 0, so getView and getItem are not reached for it.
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
        ViewHold  mViewHolder;
        List<ClassTypeEntity.ChildrenBean> listChild = childrenBeanXES.get(i);
        // A fresh row is inflated only when no recycled view is offered. Otherwise the cached
        // ListView comes from the tag, skipping findViewById.
        if (view==null){
            view=View.inflate(context, R.layout.item_home_adapter_layout, null);
            mViewHolder = new ViewHold();
            mViewHolder.listView=view.findViewById(R.id.lv_home);
            view.setTag(mViewHolder);
        }else{
            mViewHolder = (ViewHold)view .getTag();
        }

        // A new inner adapter is set on every call, so a recycled row never keeps the previous
        // group's entries.
        HomeInnerAdapter homeInnerAdapter = new HomeInnerAdapter(context,listChild);
        mViewHolder.listView.setAdapter(homeInnerAdapter);
        homeInnerAdapter.notifyDataSetChanged();
        return view;
    }

    private static class ViewHold{
        private ListView listView;
    }
}
