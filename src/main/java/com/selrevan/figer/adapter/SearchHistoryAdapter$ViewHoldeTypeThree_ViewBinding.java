/*
 * Ties the text view of a search-history row holder to its layout view, and clears that reference
 * again on unbind.
 */
package com.selrevan.figer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrevan.figer.R;

public class SearchHistoryAdapter$ViewHoldeTypeThree_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.ViewHoldeTypeThree target;

  public SearchHistoryAdapter$ViewHoldeTypeThree_ViewBinding(
      SearchHistoryAdapter.ViewHoldeTypeThree target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.ViewHoldeTypeThree target = this.target;
    // Unbinding works only once. The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}
