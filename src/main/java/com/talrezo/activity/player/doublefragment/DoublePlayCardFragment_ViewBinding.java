/*
 * Binds the fragment's required horizontal list view from the inflated source view when
 * constructed, and clears that field on unbind, holding the fragment only until then.
 */
package com.talrezo.activity.player.doublefragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.HorizontalListView;

public class DoublePlayCardFragment_ViewBinding implements Unbinder {
  private DoublePlayCardFragment target;

  public DoublePlayCardFragment_ViewBinding(DoublePlayCardFragment target, View source) {
    this.target = target;

    target.hl_play_card_double = Utils.findRequiredViewAsType(source, R.id.hl_play_card_double,
        "field 'hl_play_card_double'", HorizontalListView.class);
  }

  @Override
  public void unbind() {
    DoublePlayCardFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hl_play_card_double = null;
  }
}
