/*
 * Shows a form titled with a fixed string. The back control closes it, and the submit case is
 * empty, so pressing submit has no effect. Views are bound in onCreate right after setContentView,
 * because binding needs the inflated layout.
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

public class TaxationActivity extends AppCompatActivity {

    @BindView(R.id.enter_name)
    EditText enter_name;
    @BindView(R.id.tv_tittle)
    TextView tv_tittle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taxation);
        bindView();
    }

    private void bindView() {
        ButterKnife.bind(this);
        // Written after binding, since tv_tittle is only set once ButterKnife.bind has returned.
        tv_tittle.setText("税务信息");
    }

    @OnClick({R.id.submit,R.id.address_list_top_back})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.address_list_top_back:
                finish();
                break;
            case R.id.submit:
                break;
        }
    }
}
