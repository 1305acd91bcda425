package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

/**
 * View of SettingsPreferencePresenter; the presenter calls nothing on it beyond BaseMvpView.
 */
public interface SettingsPreferenceView extends BaseMvpView {
}
