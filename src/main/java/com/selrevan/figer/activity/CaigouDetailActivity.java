/*
 * Opens a screen that shows the activity_caigou_detail layout and adds nothing beyond
 * BaseActivity.
 */
package com.selrevan.figer.activity;

import android.os.Bundle;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;

public class CaigouDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caigou_detail);
    }
}
