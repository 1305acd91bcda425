/*
 * Empty interface; its whole contract is inherited from BaseMvpView.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface SettingAlarmTypeView extends BaseMvpView {
}
