/*
 * Binds AlbumFragment's view fields to views found in the inflated layout and sends clicks on the
 * delete view to onViewClicked through a debouncing listener. unbind reverses each step.
 */
package com.talrezo.activity.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class AlbumFragment_ViewBinding implements Unbinder {
  private AlbumFragment target;

  /**
   * Keeps the delete view so unbind can detach its click listener.
   */
  private View view7f0904df;

  public AlbumFragment_ViewBinding(final AlbumFragment target, View source) {
    this.target = target;

    target.fileBottom = Utils.findRequiredViewAsType(source, R.id.file_bottom, "field 'fileBottom'", RelativeLayout.class);
    View view;
    // findRequiredView throws with the quoted description when the id is absent, so a layout
    // lacking these views fails at bind time.
    view = Utils.findRequiredView(source, R.id.operate_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.operate_delete, "field 'tvDelete'", TextView.class);
    view7f0904df = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, on top of the fragment's own 500 ms disable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.filelayout, "field 'fileLayout'", RelativeLayout.class);
    target.fileListView = Utils.findRequiredViewAsType(source, R.id.filelistview, "field 'fileListView'", ListView.class);
    target.noFileLayout = Utils.findRequiredViewAsType(source, R.id.nofilelayout, "field 'noFileLayout'", LinearLayout.class);
    target.noFileLayout_image = Utils.findRequiredViewAsType(source, R.id.nofilelayout_image, "field 'noFileLayout_image'", ImageView.class);
    target.noFileLayout_info = Utils.findRequiredViewAsType(source, R.id.nofilelayout_info, "field 'noFileLayout_info'", TextView.class);
    target.suspend_tv = Utils.findRequiredViewAsType(source, R.id.suspend_tv, "field 'suspend_tv'", TextView.class);
    target.suspend_tv1 = Utils.findRequiredViewAsType(source, R.id.suspend_tv1, "field 'suspend_tv1'", TextView.class);
  }

  @Override
  public void unbind() {
    AlbumFragment target = this.target;
    // A second unbind throws. Otherwise every bound field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fileBottom = null;
    target.tvDelete = null;
    target.fileLayout = null;
    target.fileListView = null;
    target.noFileLayout = null;
    target.noFileLayout_image = null;
    target.noFileLayout_info = null;
    target.suspend_tv = null;
    target.suspend_tv1 = null;

    // Clearing the listener means the view no longer holds a reference to the fragment.
    view7f0904df.setOnClickListener(null);
    view7f0904df = null;
  }
}
