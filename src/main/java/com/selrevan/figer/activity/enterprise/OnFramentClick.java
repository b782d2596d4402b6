/*
 * Defines a callback that passes a clicked view to a listener through onFragmentClick.
 */
package com.selrevan.figer.activity.enterprise;

import android.view.View;

public interface OnFramentClick {
    void onFragmentClick(View view);
}
