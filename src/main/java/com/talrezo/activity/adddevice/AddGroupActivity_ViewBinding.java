/*
 * Wires the add-group screen's views to the activity's fields and sends clicks on the create
 * button, the region text and the main image to the activity's one onViewClicked handler. The
 * constructor looks up each required view and keeps the three clickable ones so unbind can detach
 * their listeners later. unbind then releases every reference.
 */
package com.talrezo.activity.adddevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.talrezo.common.view.ClearEditText;
import com.talrezo.common.view.XXFCompatButton;

public class AddGroupActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as already released.
   */
  private AddGroupActivity target;

  /**
   * Each of these three fields keeps one clickable view so unbind can remove the listener set on
   * it.
   */
  private View view2131297085;

  private View view2131297878;

  private View view2131296693;

  public AddGroupActivity_ViewBinding(AddGroupActivity target) {
    // Activities bind against the window's decor view, which holds the whole inflated layout, so
    // binding must happen after the content view is set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddGroupActivity_ViewBinding(final AddGroupActivity target, View source) {
    this.target = target;

    View view;
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", ClearEditText.class);
    target.et_addr_detail = Utils.findRequiredViewAsType(source, R.id.et_addr_detail, "field 'et_addr_detail'", ClearEditText.class);
    // Each required lookup throws if the id is missing from the layout, and castView throws if the
    // view has the wrong type, so a layout change fails at bind time.
    view = Utils.findRequiredView(source, R.id.btn_gruop_create, "field 'btn_gruop_create' and method 'onViewClicked'");
    target.btn_gruop_create = Utils.castView(view, R.id.btn_gruop_create, "field 'btn_gruop_create'", XXFCompatButton.class);
    view2131297085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tv_region' and method 'onViewClicked'");
    target.tv_region = Utils.castView(view, R.id.tv_region, "field 'tv_region'", TextView.class);
    view2131297878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_group_main_image, "field 'iv_group_main_image' and method 'onViewClicked'");
    target.iv_group_main_image = Utils.castView(view, R.id.iv_group_main_image, "field 'iv_group_main_image'", ImageView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddGroupActivity target = this.target;
    // A second unbind throws here instead of clearing fields and listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_username = null;
    target.et_addr_detail = null;
    target.btn_gruop_create = null;
    target.tv_region = null;
    target.iv_group_main_image = null;

    view2131297085.setOnClickListener(null);
    view2131297085 = null;
    view2131297878.setOnClickListener(null);
    view2131297878 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
  }
}
