/*
 * Builds the dialog's whole view tree in code: a title hidden until setTitle fills it, the
 * message, and a row of buttons. Clicks hand this dialog and a boolean to the listener, which
 * decides whether to dismiss. setTitle returns the dialog so it can be chained before show().
 */
package com.selrevan.figer.comment;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with a confirm button and, when asked for, a cancel button. Each button reports to the
 * listener (confirm true, cancel false); the listener dismisses.
 */
public class CommomDialog extends Dialog {

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }

    private final TextView titleView;

    public CommomDialog(Context context, int themeResId, boolean showCancel, String content, final OnCloseListener listener) {
        super(context, themeResId);
        // 16 dp in pixels, truncated: density 2.0 gives 32.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        titleView = new TextView(context);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        // GONE rather than empty text, so no blank row takes space when no title is set.
        titleView.setVisibility(View.GONE);
        root.addView(titleView);

        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextSize(16);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(0, pad, 0, pad);
        root.addView(contentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        if (showCancel) {
            Button cancel = new Button(context);
            cancel.setText("取消");
            // The listener is called without a null check, so it must not be null.
            cancel.setOnClickListener(v -> listener.onClick(CommomDialog.this, false));
            // Width 0 with weight 1 splits the row evenly: two buttons take half each, and a lone
            // confirm takes the full width.
            buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> listener.onClick(CommomDialog.this, true));
        buttons.addView(confirm, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        setContentView(root);
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text goes
     * to titleView and not to the window title.
     */
    public CommomDialog setTitle(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }
}
