/*
 * Shows the password reset screen with its title and handles only the back control, which closes
 * it; no input is read or sent.
 */
package com.selrevan.figer.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrevan.figer.R;

/**
 * 重置密码
 * */
public class ResetPwdActivity extends AppCompatActivity {

    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pwd);
        bindView();
    }

    private void bindView() {
        ButterKnife.bind(this);
        tv_tittle.setText("密码重置");
    }

    /**
     * Only the back control is bound to this method, so any click that reaches it finishes the
     * activity.
     */
    @OnClick(R.id.address_list_top_back)
        public void onClick(View view) {
            finish();
    }
}
