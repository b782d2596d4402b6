/*
 * Connects InvoiceMoreActivity's annotated view fields and back-button handler to the views under
 * a root, and later disconnects them. The one-argument constructor uses the activity's window
 * decor view as that root. The second constructor looks up each required view by id, casts it to
 * the field's type, and routes clicks on the back view to the activity's onClick. unbind clears
 * the fields and the listener, and may run only once.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class InvoiceMoreActivity_ViewBinding implements Unbinder {
    private InvoiceMoreActivity target;

    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View addressListTopBackView;

    public InvoiceMoreActivity_ViewBinding(InvoiceMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InvoiceMoreActivity_ViewBinding(final InvoiceMoreActivity target, View source) {
        this.target = target;

        View view;
        target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
        target.ry_Logistics = Utils.findRequiredViewAsType(source, R.id.ry_Logistics, "field 'ry_Logistics'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
        addressListTopBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        InvoiceMoreActivity target = this.target;
        // After the first unbind target is null, so a second call throws instead of clearing
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_tittle = null;
        target.ry_Logistics = null;
        target.mSwipeRefreshLayout = null;

        addressListTopBackView.setOnClickListener(null);
        addressListTopBackView = null;
    }
}
