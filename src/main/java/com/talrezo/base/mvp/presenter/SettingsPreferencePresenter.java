/*
 * Presenter for the settings-preference screen that builds a SettingsPreferenceModel from the
 * activity it is given and defines no methods beyond its constructor.
 */
package com.talrezo.base.mvp.presenter;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.SettingsPreferenceModel;
import com.talrezo.base.mvp.view.SettingsPreferenceView;

public class SettingsPreferencePresenter extends BaseMvpPresenter<SettingsPreferenceView> {

  public static final String PRODUCT_TYPE = "ColorSEE";
  private SettingsPreferenceModel settingsPreferenceModel;

  public SettingsPreferencePresenter(BaseMvpMvpActivity baseActivity) {
    settingsPreferenceModel = new SettingsPreferenceModel(baseActivity);
  }


}
