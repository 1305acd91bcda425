/*
 * Declares no methods of its own; every member comes from BaseMvpView.
 */
package com.talrezo.base.mvp.view;

import com.talrezo.base.mvp.base.BaseMvpView;

public interface DevShareView extends BaseMvpView {

}
