/*
 * A centred text view that works as a drop-down. setData stores the choices and shows the first
 * one. A tap builds a PopupMenu from the stored list, and a pick updates the text and calls the
 * listener. Each menu item's id is its list index, which is how a pick is mapped back to its
 * choice.
 */
package com.selrevan.figer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.PopupMenu;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

/**
 * Shows the current choice; a tap lists the choices, and picking one shows it and reports its
 * index in the list given to setData.
 */
public class DropdownButton extends AppCompatTextView {

    public interface OnDropItemSelectListener {
        void onDropItemSelect(int position);
    }

    private List<DropBean> data;
    private OnDropItemSelectListener onDropItemSelectListener;

    public DropdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setOnClickListener(v -> showChoices());
    }

    public void setOnDropItemSelectListener(OnDropItemSelectListener onDropItemSelectListener) {
        this.onDropItemSelectListener = onDropItemSelectListener;
    }

    public void setData(List<DropBean> data) {
        this.data = data;
        // An empty list clears the text; the list is kept by reference, so later changes to it
        // show up in the next menu.
        setText(data.isEmpty() ? "" : data.get(0).getName());
    }

    private void showChoices() {
        // Taps before setData do nothing.
        if (data == null)
            return;
        PopupMenu menu = new PopupMenu(getContext(), this);
        for (int i = 0; i < data.size(); i++)
            menu.getMenu().add(0, i, i, data.get(i).getName());
        menu.setOnMenuItemClickListener(item -> {
            // The id was set to the loop index i when the item was added, so it indexes data
            // directly.
            int position = item.getItemId();
            setText(data.get(position).getName());
            if (onDropItemSelectListener != null)
                onDropItemSelectListener.onDropItemSelect(position);
            return true;
        });
        menu.show();
    }
}
