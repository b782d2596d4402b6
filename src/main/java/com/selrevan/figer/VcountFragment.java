package com.selrevan.figer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrevan.figer.adapter.ClassTypeInnerAdapter;
import com.selrevan.figer.bean.ClassTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of the category screen: its name over a grid of its third-level categories. Arguments:
 * "name" (the tab's title) and "list" (its List of ChildrenEntity, possibly null).
 */
public class VcountFragment extends Fragment {

    private List<ClassTypeEntity.ChildrenBean.ChildrenEntity> list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_vcount, container, false);
        TextView tv_name = contentView.findViewById(R.id.tv_name);
        RecyclerView ry_class = contentView.findViewById(R.id.ry_class);
        tv_name.setText(getArguments().getString("name"));
        list = (List<ClassTypeEntity.ChildrenBean.ChildrenEntity>) getArguments().getSerializable("list");
        // The adapter reads the list's size, so a missing list becomes an empty one.
        if (list == null) {
            list = new ArrayList<>();
        }
        ClassTypeInnerAdapter adapter = new ClassTypeInnerAdapter(getActivity());
        adapter.setData(list);
        ry_class.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ry_class.setAdapter(adapter);
        return contentView;
    }
}
