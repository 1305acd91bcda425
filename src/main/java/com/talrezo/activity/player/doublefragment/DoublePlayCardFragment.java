/*
 * Card strip for a dual-view playback screen, built on the MVP card fragment base. Its only work
 * is filling a horizontal list with two fixed labels when the view is built; the presenter is
 * created on demand and the other view callbacks do nothing.
 */
package com.talrezo.activity.player.doublefragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.fragment.BaseMVPCardFragment;
import com.talrezo.base.mvp.presenter.PlayCardDoublePresenter;
import com.talrezo.base.mvp.view.PlayCardDoubleView;
import com.talrezo.common.view.HorizontalListView;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * 双画面播放页（IPCameraDoubleActivity）下方的画面条，列出两路画面。
 */
public class DoublePlayCardFragment extends BaseMVPCardFragment<PlayCardDoublePresenter, PlayCardDoubleView> implements PlayCardDoubleView {

    /**
     * Not assigned in this class; it must be bound before initView runs, or setAdapter throws a
     * NullPointerException.
     */
    HorizontalListView hl_play_card_double;

    public DoublePlayCardFragment() {
    }

    @Override
    public PlayCardDoublePresenter getPresenter() {
        // Reuses the existing presenter; while the field is still null, each call builds a fresh
        // one on mActivity.
        if (presenter != null) {
            return presenter;
        }
        return new PlayCardDoublePresenter(mActivity);
    }

    @Override
    public int bindLayout() {
        return R.layout.layout_double_play_card;
    }

    @Override
    public void initView(View view) {
        // simple_list_item_1 shows each label as one plain text row, and the list is fixed at
        // these two entries.
        hl_play_card_double.setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1,
                new String[]{"画面一", "画面二"}));
    }

    @Override
    public void initParms(Bundle parms) {

    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    @Override
    public void onRefreshData() {

    }

    @Override
    public void showLoadingTime(Object mes, boolean time) {

    }

    @Override
    public void showTipDiagle(Object mes) {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void toastShow(Object mes) {

    }

    @Override
    public <T extends SupportActivity> T getSelfActivity() {
        return null;
    }
}
