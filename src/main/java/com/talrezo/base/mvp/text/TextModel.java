package com.talrezo.base.mvp.text;

//描述：mvp Demo 建议命名方式为：XXXXXPresenter,XXXXXModel，XXXXXViewer
public class TextModel {
}
