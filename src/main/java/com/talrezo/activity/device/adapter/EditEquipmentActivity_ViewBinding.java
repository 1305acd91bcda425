/*
 * Each view is looked up in the given source view, which by default is the window's decor view.
 * The required lookups throw when an id is missing or has the wrong type, so a layout change shows
 * up here at once. The two clicked views are kept in this binding so that unbind can detach their
 * listeners after it has cleared the activity's fields.
 */
package com.talrezo.activity.device.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;

/**
 * Binds the views of EditEquipmentActivity to its fields and routes clicks on btn_ok,
 * iv_select_contact to onViewClicked(). Written by hand in the form ButterKnife generates, since
 * the build runs no annotation processor; unbind may run only once.
 */
public class EditEquipmentActivity_ViewBinding implements Unbinder {
  private EditEquipmentActivity target;

  private View ivSelectContactView;

  private View btnOkView;

  /**
   * Searches the whole window, so this must run after the activity's content view has been set.
   */
  public EditEquipmentActivity_ViewBinding(EditEquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditEquipmentActivity_ViewBinding(final EditEquipmentActivity target, View source) {
    this.target = target;

    View view;
    target.editText = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'editText'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The contact image is both a field and a click source, so it is found once and then cast, not
    // looked up twice.
    view = Utils.findRequiredView(source, R.id.iv_select_contact, "field 'ivSelectContact' and method 'onViewClicked'");
    target.ivSelectContact = Utils.castView(view, R.id.iv_select_contact, "field 'ivSelectContact'", ImageView.class);
    ivSelectContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The OK button has no field on the activity; only this binding holds it, so that unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onViewClicked'");
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditEquipmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;
    target.toolbar = null;
    target.ivSelectContact = null;

    // Detaching the listeners lets the views drop the anonymous listeners, which hold the
    // activity.
    ivSelectContactView.setOnClickListener(null);
    ivSelectContactView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
