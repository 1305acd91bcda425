/*
 * Asks for READ_CONTACTS through RxPermissions. When it is granted, it tells the view and launches
 * the system contact picker from the held activity, so the pick result is delivered to that
 * activity. The request's subscription is registered with addSubscription from BaseMvpPresenter,
 * and every outcome is handled in the one Consumer.
 */
package com.talrezo.base.mvp.presenter;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;

import com.talrezo.activity.device.adapter.EditEquipmentActivity;
import com.talrezo.base.mvp.base.BaseMvpPresenter;
import com.talrezo.base.mvp.view.EditEquipmentView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * Presenter for typing or picking a phone number: picking opens the system contact list, and the
 * picked contact comes back to the activity's onActivityResult under request 886.
 */
public class EditEquipmentPresenter extends BaseMvpPresenter<EditEquipmentView> {

    /** The request code EditEquipmentActivity reads the picked contact under. */
    private static final int REQUEST_SELECTE_PEOPLE = 886;

    /**
     * The same activity hosts the RxPermissions request and calls startActivityForResult, so the
     * picked contact lands in its onActivityResult.
     */
    private final EditEquipmentActivity activity;

    public EditEquipmentPresenter(EditEquipmentActivity activity) {
        this.activity = activity;
    }

    /**
     * 选择联系人：先申请读通讯录权限，同意后打开联系人列表；拒绝时提示。
     */
    public void doOnContract() {
        // Captured in a final local before the request, so the callback uses the view that was
        // attached when doOnContract was called, even if the answer comes later.
        final EditEquipmentView attachView = getMvpView();
        // requestEach emits one Permission per name asked for; with the single name here, accept
        // runs once per call.
        addSubscription(new RxPermissions(activity).requestEach(Manifest.permission.READ_CONTACTS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // The view hears of the grant before the picker opens.
                            attachView.getContractPermissionSuccessful();
                            // ACTION_PICK on the contacts URI opens the contact list; the picked
                            // row comes back under REQUEST_SELECTE_PEOPLE.
                            activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), REQUEST_SELECTE_PEOPLE);
                        } else {
                            // A refusal, whether or not the user asked not to be asked again, only
                            // shows this toast; the view gets no callback and no picker opens.
                            showToast("请允许读取通讯录权限");
                        }
                    }
                }));
    }
}
