/*
 * A GridView that measures itself tall enough to show all its rows, so it can sit inside a
 * scrolling parent without scrolling on its own.
 */
package com.selrevan.figer.adapter.classfication;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewForScrollView extends GridView {

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public GridViewForScrollView(Context context) {
        super(context);

    }

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * 设置不滚动
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 stays clear of the two mode bits of a MeasureSpec. Adding 30 to
        // the packed spec only raises its size part, keeping AT_MOST.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec + 30);
    }

}
