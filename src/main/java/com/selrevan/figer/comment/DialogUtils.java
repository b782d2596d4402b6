/*
 * Shows a titled confirmation dialog with a fixed delete prompt; the listener dismisses it
 * whatever the confirm value, so confirming deletes nothing here.
 */
package com.selrevan.figer.comment;

import android.app.Dialog;
import android.content.Context;

import com.selrevan.figer.R;

public class DialogUtils {
    public static void showDialow(Context context) {
        new CommomDialog(context, R.style.dialog, true, "您确定删除此信息？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
            }
        }).setTitle("提示").show();

    }
}
