/*
 * Shows a form titled 基本信息 with five text fields bound through ButterKnife, and finishes the
 * activity when the back control is tapped.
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

public class RootInfoActivity extends AppCompatActivity {

    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @BindView(R.id.enter_name)
    EditText enter_name;
    @BindView(R.id.register_address)
    EditText register_address;
    @BindView(R.id.register_money)
    EditText register_money;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.detail_address)
    EditText detail_address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root_info);
        bindView();
    }

    /**
     * ButterKnife.bind must run before the title is set, because tv_tittle stays null until the
     * bind fills it.
     */
    private void bindView() {
        ButterKnife.bind(this);
        tv_tittle.setText("基本信息");
    }

    @OnClick({R.id.submit, R.id.address_list_top_back})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.address_list_top_back:
                finish();
                break;
        }
    }

}
