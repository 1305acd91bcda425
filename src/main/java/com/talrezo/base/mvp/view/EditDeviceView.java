/*
 * Adds no methods; whatever it requires is inherited from BaseMvpView.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface EditDeviceView extends BaseMvpView {
}
