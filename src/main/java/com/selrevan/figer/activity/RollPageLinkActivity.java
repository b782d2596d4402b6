package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;

/**
 * Shows the page a home banner links to.
 */
public class RollPageLinkActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;

    /**
     * The link extra is what onCreate loads.
     */
    public static void lauchActivity(Activity activity, String link) {
        Intent intent = new Intent(activity, RollPageLinkActivity.class);
        intent.putExtra("link", link);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_roll_page_link);
        ButterKnife.bind(this);
        // Links on the page open in this WebView, not in an outside app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
