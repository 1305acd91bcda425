/*
 * Screen for editing a phone number tied to a piece of equipment. The launching intent supplies an
 * edit type, the current value and a serial number. The user can type a number or get one through
 * the contacts button, which calls presenter.doOnContract. A result with request code 886 and
 * RESULT_OK is read by parseContract, which puts the contact's first phone number into the text
 * box. The OK button checks the text for being empty, unchanged or sent without a network, then
 * hides the keyboard. ShareEquipmentSuccessful closes the screen.
 */
package com.talrezo.activity.device.adapter;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.InputType;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.EditEquipmentPresenter;
import com.talrezo.base.mvp.view.EditEquipmentView;
import com.talrezo.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

public class EditEquipmentActivity extends BaseMvpMvpActivity<EditEquipmentPresenter, EditEquipmentView> implements EditEquipmentView {


    /**
     * 编辑信息类别
     */
    public static final String EDIT_TYPE = "edit_type";

    /**
     * 编辑信息的内容
     */
    public static final String EDIT_INFO = "edit_info";

    /**
     * Intent key for the equipment serial number; the value stays "" when the intent does not
     * carry it.
     */
    public static final String EQUIPMENT_SN="equipment_sn";

    /**
     * Defaults to 0 when the intent has no EDIT_TYPE extra.
     */
    private int enterType = 0;


    private String equipment_sn="";

    /**
     * Compared in onActivityResult, so only a result carrying this code is read as a contact pick.
     */
    private final int REQUEST_SELECTE_PEOPLE = 886;



    @BindView(R.id.et_info)
    EditText editText;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Starts as "" so that setSelection(editInfo.length()) in doBusiness gets 0 when no value was
     * passed in.
     */
    private String editInfo = "";

    @BindView(R.id.iv_select_contact)
    ImageView ivSelectContact;

    @Override
    public void initParms(Bundle bundle) {
        enterType = getIntent().getIntExtra(EDIT_TYPE, 0);
        // Keeps the "" default when the extra is missing instead of storing null.
        if (getIntent().getStringExtra(EDIT_INFO) != null) {
            editInfo = getIntent().getStringExtra(EDIT_INFO);
        }
        if (getIntent().getStringExtra(EQUIPMENT_SN)!=null){
            equipment_sn=getIntent().getStringExtra(EQUIPMENT_SN);
        }
    }

    @Override
    public void initView(View mContentView) {
        setTooBarTitle(getString(R.string.edit_equipment_id));
    }

    @Override
    public void doBusiness(Context mContext) {

        // The current value is written with the cursor at its end and is then cleared at the end
        // of this method. The box therefore opens empty and shows the print_account hint, while
        // editInfo is still kept for the unchanged check.
        editText.setText(editInfo);
        editText.setSelection(editInfo.length());
        editText.setInputType(InputType.TYPE_CLASS_TEXT);
        editText.setHint(getString(R.string.print_account));

        editText.setText("");

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_editequipment_layout;
    }

    @Override
    public void doResume() {

    }


    @OnClick({R.id.btn_ok, R.id.iv_select_contact})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.btn_ok:
                checkEditInfo();
                break;
            case R.id.iv_select_contact:
                presenter.doOnContract();
                break;
        }
    }

    //检查输入的手机号码是否有误
    private void checkEditInfo() {
        // Whitespace is trimmed before the checks, so "  138 " is compared as "138" and a box
        // holding only spaces counts as empty.
        String phoneId = editText.getText().toString().trim();

        if (phoneId.isEmpty()) {
            showToast(getString(R.string.edit_isempty));
            return;
        }
        // An entry equal to the value passed in through the intent is rejected as unchanged.
        if (phoneId.equals(editInfo)) {
            showToast(getString(R.string.edit_issame));
            return;
        }

        if (!NetworkUtil.isNetworkConnected(this)) {
            showToast(getString(R.string.account_network_anomaly));
            return;
        }


        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service, nothing more is done.
        if (imm == null) {
            return;
        }
        // The keyboard is hidden only when the input method is active and a focused view with a
        // window token exists.
        if (imm.isActive() && this.getCurrentFocus() != null) {
            if (this.getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }

    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (requestCode == REQUEST_SELECTE_PEOPLE && resultCode == Activity.RESULT_OK) {
            parseContract(data);
        }
    }


    private void parseContract(Intent data) {
        if (data == null) {
            return;
        }
        ContentResolver resolver = getContentResolver();
        // The returned contact URI is read at its first row to get the contact's display name and
        // _ID.
        Cursor cursor = managedQuery(data.getData(), null, null, null, null);
        cursor.moveToFirst();
        //获取联系人的姓名
        String username = cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));
        //获取联系人的ID
        String userId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
        //获取联系人的电话号码
        Cursor phone = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = " + userId, null, null);

        if (phone != null) {
            String phoneNumber = "";
            List phoneNumbers = new ArrayList();
            while (phone.moveToNext()) {
                // The "data1" column of a phone row holds the number itself.
                phoneNumber = phone.getString(phone.getColumnIndex("data1"));
                if (phoneNumber != null) {
                    // Dashes and spaces are removed, so "138-0000 1111" becomes "13800001111".
                    if (phoneNumber.contains("-")) {
                        phoneNumber = phoneNumber.replace("-", "");
                    }
                    if (phoneNumber.contains(" ")) {
                        phoneNumber = phoneNumber.replace(" ", "");
                    }
                    //然后将读出来的电话号码放入集合中
                    phoneNumbers.add(phoneNumber);
                }
            }
            //仅选择一个手机号即可
            if (!phoneNumbers.isEmpty()) {
                //将获取到的号码显示到输入框上
                editText.setText((String) phoneNumbers.get(0));
            }
            phone.close();
        }
    }

    /**
     * Returns a new presenter bound to this view when none exists yet, otherwise the existing one.
     */
    @Override
    public EditEquipmentPresenter getPresenter() {
        if (presenter == null) {
            return new EditEquipmentPresenter(this);
        }
        return presenter;
    }

    @Override
    public void CheckDeviceSuccessful(String productKey, String deviceName) {

    }

    @Override
    public void ShareEquipmentSuccessful() {
        finish();
    }

    @Override
    public void getContractPermissionSuccessful() {

    }


}
