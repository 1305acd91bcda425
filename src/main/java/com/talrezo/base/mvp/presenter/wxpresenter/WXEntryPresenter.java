/*
 * Presenter for the WXEntryView screen; its constructor takes the activity but keeps nothing and
 * sets up no state.
 */
package com.talrezo.base.mvp.presenter.wxpresenter;

import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.wxview.WXEntryView;

public class WXEntryPresenter extends BaseMvpPresenter<WXEntryView> {

    public WXEntryPresenter(BaseMvpMvpActivity baseActivity) {

    }
}
