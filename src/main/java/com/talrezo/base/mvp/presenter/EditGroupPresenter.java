/*
 * Presenter for the edit-group view that only builds an EditGroupModel from the given context and
 * adds no methods.
 */
package com.talrezo.base.mvp.presenter;

import android.content.Context;

import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.model.EditGroupModel;
import com.talrezo.base.mvp.view.EditGroupView;

public class EditGroupPresenter extends BaseMvpPresenter<EditGroupView>
{

	private EditGroupModel editGroupModel;


	public EditGroupPresenter( Context mContext )
	{
		editGroupModel = new EditGroupModel( mContext );
	}
}
