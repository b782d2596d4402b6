/*
 * Shows a contact form with name and phone fields for a contact person and a legal person; the
 * back button closes the screen.
 */
package com.selrevan.figer.activity.enterprise;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;

/**
 * 描述：
 * 联系信息表单
 */
public class ContactInfoActivity extends AppCompatActivity {

    @BindView(R.id.contract_person)
    EditText contract_person;
    @BindView(R.id.contract_phone)
    EditText contract_phone;
    @BindView(R.id.legal_person)
    EditText legal_person;
    @BindView(R.id.legal_phone)
    EditText legal_phone;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_info);
        bindView();
    }

    private void bindView(){
        // Binding must come before setText, because tv_tittle and the form fields stay null until
        // ButterKnife fills them and attaches the submit and back click handlers.
        ButterKnife.bind(this);
        tv_tittle.setText("联系信息");
    }

    @OnClick({R.id.submit, R.id.address_list_top_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                break;
            case R.id.address_list_top_back:
                finish();
                break;
        }
    }
}
