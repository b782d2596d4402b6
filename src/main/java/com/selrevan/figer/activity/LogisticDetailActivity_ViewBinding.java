/*
 * Connects LogisticDetailActivity's annotated view fields and back-button handler to the views
 * under a root, and later disconnects them. The one-argument constructor uses the activity's
 * window decor view as that root. The second constructor looks up each required view by id and
 * casts it, then routes clicks on the back view to onClick. unbind nulls the fields, removes the
 * listener, and works only once.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class LogisticDetailActivity_ViewBinding implements Unbinder {
    private LogisticDetailActivity target;

    /**
     * Kept so that unbind can remove the click listener it attached.
     */
    private View backView;

    public LogisticDetailActivity_ViewBinding(LogisticDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LogisticDetailActivity_ViewBinding(final LogisticDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tv_logistic_no = Utils.findRequiredViewAsType(source, R.id.logistic_no, "field 'tv_logistic_no'", TextView.class);
        target.tv_logistic_code = Utils.findRequiredViewAsType(source, R.id.logistic_code, "field 'tv_logistic_code'", TextView.class);
        target.ry_logist = Utils.findRequiredViewAsType(source, R.id.ry_logist, "field 'ry_logist'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LogisticDetailActivity target = this.target;
        // Nulling target on the first call makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_logistic_no = null;
        target.tv_logistic_code = null;
        target.ry_logist = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
