/*
 * Finds the toolbar, the confirm-password field and the OK button in the source view and stores
 * them on the activity. Debounced OK clicks go to the no-argument onViewClicked. The OK button is
 * kept both as the activity's btnSure and as this binding's btnOkView, so unbind can clear its
 * listener after the activity's fields are nulled.
 */
package com.talrezo.activity.login;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.xw.repo.XEditText;

/**
 * Binds the views of NewPasswordActivity to its fields and routes clicks on btn_ok to
 * onViewClicked(). Written by hand in the form ButterKnife generates, since the build runs no
 * annotation processor; unbind may run only once.
 */
public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  private View btnOkView;

  /**
   * Searches the decor view, so the activity's content must already be set.
   */
  public NewPasswordActivity_ViewBinding(NewPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPasswordActivity_ViewBinding(final NewPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSurePassword = Utils.findRequiredViewAsType(source, R.id.et_sure_password, "field 'etSurePassword'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_ok, "field 'btnSure'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped, since the OK button is the only routed click.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local so that its fields can still be cleared after this.target is
    // nulled, which marks the binding as spent.
    NewPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSurePassword = null;
    target.btnSure = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
