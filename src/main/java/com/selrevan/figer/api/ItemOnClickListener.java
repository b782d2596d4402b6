/*
 * Interface for item-tap callbacks, passing a tab index with a tag, or a grouping code for a
 * "more" tap.
 */
package com.selrevan.figer.api;

public interface ItemOnClickListener {
    void onItemOnClick(int tab, String tag);

    void onItemMoreOnClick(String groupingCode);
}
