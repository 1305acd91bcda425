/*
 * Ties the edit box and the tv_setting_osd view of SettingOsdMessageActivity to its fields. Only
 * tv_setting_osd gets a listener, which forwards clicks to onViewClicked. unbind clears both
 * fields, detaches that listener, and throws if called a second time.
 */
package com.talrezo.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

public class SettingOsdMessageActivity_ViewBinding implements Unbinder {
  private SettingOsdMessageActivity target;

  private View view7f090828;

  public SettingOsdMessageActivity_ViewBinding(SettingOsdMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingOsdMessageActivity_ViewBinding(final SettingOsdMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up and casts in one step. The edit box has no listener, so no
    // extra reference to it is kept.
    target.et_setting_osd = Utils.findRequiredViewAsType(source, R.id.et_setting_osd, "field 'et_setting_osd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_setting_osd, "field 'tv_setting_osd' and method 'onViewClicked'");
    target.tv_setting_osd = Utils.castView(view, R.id.tv_setting_osd, "field 'tv_setting_osd'", TextView.class);
    // This is kept so unbind can detach the listener after the field is cleared.
    view7f090828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingOsdMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_setting_osd = null;
    target.tv_setting_osd = null;

    view7f090828.setOnClickListener(null);
    view7f090828 = null;
  }
}
