/*
 * Binds PTZScanFragment's gv_ptz_scan field to the GridView with that id in the given root view,
 * and clears the field again on unbind.
 */
package com.talrezo.activity.player.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class PTZScanFragment_ViewBinding implements Unbinder {
  private PTZScanFragment target;

  public PTZScanFragment_ViewBinding(PTZScanFragment target, View source) {
    this.target = target;

    target.gv_ptz_scan = Utils.findRequiredViewAsType(source, R.id.gv_ptz_scan, "field 'gv_ptz_scan'", GridView.class);
  }

  @Override
  public void unbind() {
    PTZScanFragment target = this.target;
    // Bindings are single-use: target is nulled right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gv_ptz_scan = null;
  }
}
