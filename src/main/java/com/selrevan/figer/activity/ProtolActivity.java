/*
 * Opens one of two fixed web pages in a WebView, picked by the int extra "type".
 */
package com.selrevan.figer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.selrevan.figer.R;
import com.selrevan.figer.base.BaseActivity;
import com.selrevan.figer.http.Config;

/**
 * Shows the user agreement (type 0, Config.PROTOL_URL) or the privacy policy (type 1,
 * Config.PROTOL_URL2).
 */
public class ProtolActivity extends BaseActivity {

    WebView webView;

    /**
     * Puts the type under the key that onCreate reads.
     */
    public static void startActivity(Activity activity, int type) {
        Intent intent = new Intent(activity, ProtolActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protol);
        webView = findViewById(R.id.webView);
        // A missing extra reads as 0 and loads the first page. Any other value, such as 1 or 5,
        // loads PROTOL_URL2.
        if (getIntent().getIntExtra("type", 0) == 0) {
            webView.loadUrl(Config.PROTOL_URL);
        } else {
            webView.loadUrl(Config.PROTOL_URL2);
        }
    }
}
