/*
 * Shows the static confirm-result layout with no data or listeners of its own.
 */
package com.selrevan.figer.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;

public class ConfirmResultActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_result_layout);
    }
}
