/*
 * Toggles two-way audio intercom on a device, starting or stopping the given LVLiveIntercom and
 * the view's speaking animation to match.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.aliyun.iotx.linkvisual.media.liveintercom.LVLiveIntercom;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.DoubleCallView;

public class DoubleCallPresenter extends BaseMvpPresenter<DoubleCallView>
{
	private final String TAG = getClass().getSimpleName();

	private Context mContext;

	public DoubleCallPresenter( Context baseActivity )
	{
		mContext = baseActivity;
	}

	/**
	 * isLive is the caller's current state: false starts the intercom for iotId, and true stops
	 * it. The presenter keeps no flag, so the caller must track the state.
	 */
	public void startOrStopLiveIntercom( String iotId, boolean isLive, LVLiveIntercom audioRecord )
	{
		final DoubleCallView attachView = getMvpView();
		if (!isLive)
		{
			audioRecord.start( iotId );
			attachView.speakStartAnimation();

		} else
		{
			audioRecord.stop();
			attachView.speakClearAnimation();

		}
	}
}
