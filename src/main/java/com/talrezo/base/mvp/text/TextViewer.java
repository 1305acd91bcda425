package com.talrezo.base.mvp.text;

import com.talrezo.base.mvp.base.BaseMvpView;

//描述：mvp Demo 建议命名方式为：TextPresenter,TextModel，TextViewer
public interface TextViewer extends BaseMvpView {
}
