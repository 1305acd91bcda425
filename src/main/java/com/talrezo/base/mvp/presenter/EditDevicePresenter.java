/*
 * Presenter for the edit-device view that only creates an EditDeviceModel from the given context
 * and adds no methods of its own.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.EditDeviceModel;
import com.talrezo.base.mvp.view.EditDeviceView;

public class EditDevicePresenter extends BaseMvpPresenter<EditDeviceView>
{

	private EditDeviceModel editDeviceModel;

	public static final String PRODUCT_TYPE = "ChannelPresenter";

	public EditDevicePresenter( Context baseActivity )
	{
		editDeviceModel = new EditDeviceModel( baseActivity );
	}
}
