/*
 * Hosts the personal centre tab behind a four-button bottom bar, and marks its own button as
 * selected. All four buttons share this activity as their click listener. A tap on the homepage
 * button starts HomeActivity and finishes this screen, so the two do not pile up in the back
 * stack. It extends AppCompatActivity directly rather than BaseActivity.
 */
package com.selrevan.figer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.selrevan.figer.R;

public class CenterActivity extends AppCompatActivity implements View.OnClickListener {

    View btnHomepage,btnClassification,btnCart,btnCenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_center);

        btnHomepage = findViewById(R.id.center_bottom_homepage);
        btnClassification = findViewById(R.id.center_bottom_classification);
        btnCart = findViewById(R.id.center_bottom_cart);
        btnCenter = findViewById(R.id.center_bottom_center);

        // The selected state marks this tab as the current one in the bottom bar.
        btnCenter.setSelected(true);

        btnHomepage.setOnClickListener(this);
        btnClassification.setOnClickListener(this);
        btnCart.setOnClickListener(this);
        btnCenter.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.center_bottom_homepage:
                startActivity(new Intent(this,HomeActivity.class));
                finish();
                break;
        }
    }
}
