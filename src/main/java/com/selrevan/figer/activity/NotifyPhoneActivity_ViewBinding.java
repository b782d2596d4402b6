/*
 * Wires NotifyPhoneActivity's views and click handling for ButterKnife. The constructor looks up
 * each required view under the given root, assigns it to the activity's field, and attaches
 * debouncing click listeners that forward to the activity's onClick. unbind later clears those
 * fields and listeners. The one-argument constructor uses the window's decor view as the root, so
 * the content view must already be set.
 */
package com.selrevan.figer.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class NotifyPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null target marks the bindings as cleared.
     */
    private NotifyPhoneActivity target;

    /**
     * Kept only so unbind can remove the click listeners. Back and submit have no field on the
     * activity, so these are their only references here.
     */
    private View oldYzmView;
    private View newYzmView;
    private View backView;
    private View submitView;

    public NotifyPhoneActivity_ViewBinding(NotifyPhoneActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NotifyPhoneActivity_ViewBinding(final NotifyPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is missing from the layout or the view is not of
        // the given class; the quoted text names the field in that error.
        target.edt_oldPhone = Utils.findRequiredViewAsType(source, R.id.edt_oldPhone, "field 'edt_oldPhone'", EditText.class);
        target.edt_oldYam = Utils.findRequiredViewAsType(source, R.id.edt_oldYam, "field 'edt_oldYam'", EditText.class);
        target.edt_newPhone = Utils.findRequiredViewAsType(source, R.id.edt_newPhone, "field 'edt_newPhone'", EditText.class);
        target.edt_newYam = Utils.findRequiredViewAsType(source, R.id.edt_newYam, "field 'edt_newYam'", EditText.class);
        view = Utils.findRequiredView(source, R.id.getOldYzm, "field 'getOldYzm' and method 'onClick'");
        target.getOldYzm = Utils.castView(view, R.id.getOldYzm, "field 'getOldYzm'", TextView.class);
        oldYzmView = view;
        // All four listeners forward to the same target.onClick, which tells the buttons apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.getNewYzm, "field 'getNewYzm' and method 'onClick'");
        target.getNewYzm = Utils.castView(view, R.id.getNewYzm, "field 'getNewYzm'", TextView.class);
        newYzmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NotifyPhoneActivity target = this.target;
        // A second unbind call throws, since the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edt_oldPhone = null;
        target.edt_oldYam = null;
        target.edt_newPhone = null;
        target.edt_newYam = null;
        target.getOldYzm = null;
        target.getNewYzm = null;
        target.tv_tittle = null;

        // Listeners are removed as well as fields cleared, because each anonymous listener holds
        // the target activity.
        oldYzmView.setOnClickListener(null);
        oldYzmView = null;
        newYzmView.setOnClickListener(null);
        newYzmView = null;
        backView.setOnClickListener(null);
        backView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
