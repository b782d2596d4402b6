/*
 * Shows the text passed in the "msg" extra. The call button opens the phone dialer prefilled with
 * a fixed number; the app does not place the call itself.
 */
package com.selrevan.figer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.selrevan.figer.R;

public class PhoneActivity extends AppCompatActivity implements View.OnClickListener {
    TextView tvMsg;
    View btnCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);

        tvMsg = findViewById(R.id.phone_tv_msg);
        tvMsg.setText(getIntent().getStringExtra("msg"));
        btnCall = findViewById(R.id.phone_btn_call);
        btnCall.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.phone_btn_call) {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed, and the user
            // still confirms the call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
