/*
 * Holds a DevShareModel built from the given context, while sendOrCancleShare has an empty body,
 * so calling it does nothing.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.DevShareModel;
import com.talrezo.base.mvp.view.DevShareView;

public class DevSharePresenter extends BaseMvpPresenter<DevShareView>
{

	private DevShareModel devShareModel;

	public static final String PRODUCT_TYPE = "ChannelPresenter";

	public DevSharePresenter( Context baseActivity )
	{
		devShareModel = new DevShareModel( baseActivity );
	}


	public void sendOrCancleShare( )
	{

	}
}
