/*
 * Screen base for layouts with a top search bar, which must contain top_search_back and
 * top_search_btn. After the layout is set, onPostCreate binds the back button to finish(), which
 * also runs BaseActivity's transition and list removal. It gives the search button a click handler
 * with an empty body. setSearchText needs btnSearch, so it only works after onPostCreate has run.
 */
package com.selrevan.figer.base;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selrevan.figer.R;

public class BaseSearchBarActivity extends BaseActivity {

    View btnBack, btnSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        btnBack = findViewById(R.id.top_search_back);
        // findViewById returns null if the layout lacks this id, and the call here would then
        // throw.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSearch = findViewById(R.id.top_search_btn);
        btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void setSearchText(String text) {

        // The text view is looked up inside the search button's own view tree, not the whole
        // screen.
        TextView textView = btnSearch.findViewById(R.id.top_search_text);
        textView.setText(text);
    }
}
