/*
 * Fills the view fields of a ContactInfoActivity from a view tree and routes clicks on the submit
 * and back views to its onClick. It keeps both views so unbind can detach them. unbind clears
 * those fields and listeners and can succeed only once.
 */
package com.selrevan.figer.activity.enterprise;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class ContactInfoActivity_ViewBinding implements Unbinder {
    private ContactInfoActivity target;

    private View submitView;
    private View topBackView;

    public ContactInfoActivity_ViewBinding(ContactInfoActivity target) {
        // With only an activity given, the search covers the window's whole decor view.
        this(target, target.getWindow().getDecorView());
    }

    public ContactInfoActivity_ViewBinding(final ContactInfoActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type, and the quoted text names
        // the field in that error.
        target.contract_person = Utils.findRequiredViewAsType(source, R.id.contract_person, "field 'contract_person'", EditText.class);
        target.contract_phone = Utils.findRequiredViewAsType(source, R.id.contract_phone, "field 'contract_phone'", EditText.class);
        target.legal_person = Utils.findRequiredViewAsType(source, R.id.legal_person, "field 'legal_person'", EditText.class);
        target.legal_phone = Utils.findRequiredViewAsType(source, R.id.legal_phone, "field 'legal_phone'", EditText.class);
        target.tv_tittle = Utils.findRequiredViewAsType(source, R.id.tv_tittle, "field 'tv_tittle'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        this.submitView = view;
        // The debouncing listener drops a click that arrives right after another one, so a double
        // tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View backView = Utils.findRequiredView(source, R.id.address_list_top_back, "method 'onClick'");

        this.topBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }

        });


    }

    @Override
    public void unbind() {
        ContactInfoActivity target = this.target;
        // A second unbind finds target already null and throws, so bindings are cleared at most
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.contract_person = null;
        target.contract_phone = null;
        target.legal_person = null;
        target.legal_phone = null;
        target.tv_tittle = null;

        this.submitView.setOnClickListener(null);
        this.submitView = null;
        this.topBackView.setOnClickListener(null);
        this.topBackView = null;
    }
}
