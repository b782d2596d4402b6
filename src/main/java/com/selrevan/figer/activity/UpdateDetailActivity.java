/*
 * Shows details of a newer release from the static NewApk fields: V plus the version name as the
 * title, the date and the description. The back button closes the screen. The update button opens
 * NewApk.apkUrl with an ACTION_VIEW intent, leaving the download to whatever app handles that
 * link, and then shows a start-update toast.
 */
package com.selrevan.figer.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.data.NewApk;

public class UpdateDetailActivity extends BaseActivity {

    TextView tvTitle;
    TextView tvDate;
    TextView tvDesc;
    View btnBack;
    View btnUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_detail);
        tvTitle = findViewById(R.id.update_detail_title);
        tvDate = findViewById(R.id.update_detail_date);
        tvDesc = findViewById(R.id.update_detail_desc);
        btnBack = findViewById(R.id.update_detail_back);
        btnUpdate = findViewById(R.id.update_detail_update);
        tvTitle.setText("V" + NewApk.versionName);
        tvDate.setText(NewApk.createDate);
        tvDesc.setText(NewApk.desc);


        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NewApk.apkUrl is read when the button is tapped, not when the screen was
                // created.
                Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse(NewApk.apkUrl));
                startActivity(intent);
                Toast.makeText(self(), "开始更新", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
