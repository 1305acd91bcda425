/*
 * Binds eleven views of the registration screen. The toolbar, the name, password, confirm and
 * identify fields and the register label are only stored on the activity. The OK button, the
 * verify-code text, the agreement check box and the privacy and service-agreement links also get
 * debounced listeners that all call onViewClicked with the clicked view, so the activity tells
 * them apart by id. Each clickable view is also kept in this binding so unbind can remove its
 * listener.
 */
package com.talrezo.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrebex.android.R;
import com.xw.repo.XEditText;

/**
 * Binds the views of RegisterNewActivity to its fields and routes clicks on btn_ok,
 * tv_getVerifyCode, privacy, service_agreement, cbAgree to onViewClicked(). Written by hand in the
 * form ButterKnife generates, since the build runs no annotation processor; unbind may run only
 * once.
 */
public class RegisterNewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; unbind finds it null on a second call and throws.
   */
  private RegisterNewActivity target;

  private View btnOkView;

  private View tvGetVerifyCodeView;

  private View cbAgreeView;

  private View privacyView;

  private View serviceAgreementView;

  /**
   * Uses the window's decor view as the root, so it must be called after the content view is set.
   */
  public RegisterNewActivity_ViewBinding(RegisterNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterNewActivity_ViewBinding(final RegisterNewActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the activity's field, remembered
    // in this binding and then given a listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etPrintName = Utils.findRequiredViewAsType(source, R.id.et_print_name, "field 'etPrintName'", XEditText.class);
    target.etPrintPassword = Utils.findRequiredViewAsType(source, R.id.et_print_password, "field 'etPrintPassword'", XEditText.class);
    target.etPrintPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.et_print_password_confirm, "field 'etPrintPasswordConfirm'", XEditText.class);
    target.tv_register_pwdregist = Utils.findRequiredViewAsType(source, R.id.tv_register_pwdregist, "field 'tv_register_pwdregist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_ok, "field 'btnSure'", Button.class);
    btnOkView = view;
    // ButterKnife's debouncing listener ignores any further click, on this or any other debounced
    // view, until the main thread has run its next queued task, so a fast double tap submits once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The identify field sits between the clickable views but gets no listener, so it uses the
    // typed lookup directly.
    target.etPrintIdentify = Utils.findRequiredViewAsType(source, R.id.et_print_identify, "field 'etPrintIdentify'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode' and method 'onViewClicked'");
    target.tvGetVerifyCode = Utils.castView(view, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    tvGetVerifyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A check box toggles itself before its click listener runs, so onViewClicked already sees the
    // new checked state.
    view = Utils.findRequiredView(source, R.id.cbAgree, "field 'cbAgree' and method 'onViewClicked'");
    target.cbAgree = Utils.castView(view, R.id.cbAgree, "field 'cbAgree'", CheckBox.class);
    cbAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacy' and method 'onViewClicked'");
    target.privacy = Utils.castView(view, R.id.privacy, "field 'privacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement, "field 'service_agreement' and method 'onViewClicked'");
    target.service_agreement = Utils.castView(view, R.id.service_agreement, "field 'service_agreement'", TextView.class);
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled here. A field added there must be
    // added here too, or the activity keeps a view after unbind.
    target.toolbar = null;
    target.etPrintName = null;
    target.etPrintPassword = null;
    target.etPrintPasswordConfirm = null;
    target.tv_register_pwdregist = null;
    target.btnSure = null;
    target.etPrintIdentify = null;
    target.tvGetVerifyCode = null;
    target.cbAgree = null;
    target.privacy = null;
    target.service_agreement = null;

    // Each remembered view loses its listener, so the listeners, which hold the target, are no
    // longer reachable from the views.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvGetVerifyCodeView.setOnClickListener(null);
    tvGetVerifyCodeView = null;
    cbAgreeView.setOnClickListener(null);
    cbAgreeView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
  }
}
