package com.talrezo.base.mvp.view.wxview;

import com.talrezo.base.mvp.base.BaseMvpView;

/**
 * View of WXEntryPresenter; the presenter calls nothing on it beyond BaseMvpView.
 */
public interface WXEntryView extends BaseMvpView {
}
