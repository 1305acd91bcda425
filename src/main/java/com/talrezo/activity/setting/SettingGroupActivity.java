/*
 * Moves a device into a group. The device and a mode come from the intent, doBusiness asks the
 * presenter for the group list, and showGroupList puts it in a checkbox adapter. A row tap toggles
 * the row's checkbox, records its state in the adapter's static isSelected map and remembers a
 * group. The done button then asks the presenter to change or delete the grouping and closes the
 * screen. onSuccess posts a sticky event and routes to the main page.
 */
package com.talrezo.activity.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.aliyun.iot.aep.component.router.Router;
import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.activity.setting.adapter.SettingGroupAdapter;
import com.talrezo.activity.setting.adapter.SettingMutipleAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.SettingGroupPresenter;
import com.talrezo.base.mvp.view.SettingGroupView;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.event.MsgEvent;
import com.talrezo.netlib.bean.base.BaseObtain;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SettingGroupActivity extends BaseMvpMvpActivity<SettingGroupPresenter, SettingGroupView> implements SettingGroupView {
    public String TAG = getClass().getSimpleName();
    List<DeviceGroupListBean.DataBean.DevGroupListBean> devGroupList;
    /**
     * Read from the intent with default 0, but here it is only logged. The list is shown whatever
     * its value.
     */
    int mode;
    SettingGroupAdapter adapter;
    SettingMutipleAdapter mutipleAdapter;
    DeviceInfoNewBean.DataBean item;
    DeviceGroupListBean.DataBean.DevGroupListBean devGroupListBean;
    @BindView(R.id.lv_multipleChoice)
    ListView mMultipleListView;

    @Override
    public int bindLayout() {
        return R.layout.activity_setting_group;
    }

    @Override
    public void initParms(Bundle parms) {
        item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        mode = getIntent().getIntExtra("mode", 0);
    }

    @Override
    public void doBusiness(Context mContext) {
        //拉取分组列表
        presenter.getListGroup();
    }

    @Override
    public void doResume() {

    }

    @Override
    public void initView(View view) {
        setTooBarTitle("选择分组");
        setRightTextHint(false);
        setTvRight("完成");
        Log.i(TAG, "   mode   " + mode);
            mMultipleListView.setVisibility(View.VISIBLE);
            //启用ListView条目点击事件
            mMultipleListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row's tag is the adapter's ViewHolder, which gives direct access to that
                    // row's checkbox.
                    SettingMutipleAdapter.ViewHolder holder = (SettingMutipleAdapter.ViewHolder) view.getTag();
                    holder.checkBox.toggle();
                    // The adapter is cleared before the tapped row's new checkbox state is stored
                    // in isSelected.
                    mutipleAdapter.clear();
                    SettingMutipleAdapter.isSelected.put(position,holder.checkBox.isChecked());
                    // Row positions are offset by one into devGroupList. For example, tapping row
                    // 0 picks devGroupList.get(1), so entry 0 is never chosen here.
                    devGroupListBean = devGroupList.get(position+1);
                    Toast.makeText(SettingGroupActivity.this, devGroupList.get(position+1).groupName, Toast.LENGTH_SHORT).show();
                }
            });

    }

    @Override
    public void onRightClick() {
        super.onRightClick();
        // With a tapped group, the device is moved to it. With none, deleteGroupList is called and
        // receives null as the group.
        if (devGroupListBean!=null){
            Log.i(TAG, "   devGroupListBean   " + devGroupListBean.toString());
            presenter.changeGroupList(item.devNo,devGroupListBean);
        }else {
            presenter.deleteGroupList(item.devNo,devGroupListBean);
        }

        // Closes right after issuing the request, without waiting for the presenter's result.
        finish();
    }

    @Override
    public SettingGroupPresenter getPresenter() {
        return presenter != null ? presenter : new SettingGroupPresenter(this);
    }

    @Override
    public void showGroupList(List<DeviceGroupListBean.DataBean.DevGroupListBean> devGroupList) {
        this.devGroupList = devGroupList;
        mutipleAdapter = new SettingMutipleAdapter(this, devGroupList);
        mMultipleListView.setAdapter(mutipleAdapter);
        // The ListView keeps no choice state itself. Checked state lives in the row checkboxes and
        // the adapter's isSelected map.
        mMultipleListView.setChoiceMode(ListView.CHOICE_MODE_NONE);
    }

    @Override
    public void onSuccess(BaseObtain baseObtain) {
        Log.i(TAG, "baseObtain   " + baseObtain.toString());
        // Only code 200 shows the success toast, but the event, the navigation and finish run for
        // any code.
        if (baseObtain.code == 200) {
            runOnUiThread(() -> Toast.makeText(SettingGroupActivity.this, "修改分组成功", Toast.LENGTH_SHORT).show());
        }
        MsgEvent msgEvent = new MsgEvent();
        msgEvent.setMsgTag(1);
        // Posted sticky so a subscriber that registers after this screen closes still receives the
        // tag-1 event.
        EventBus.getDefault().postSticky(msgEvent);
        Router.getInstance().toUrl(this, "page/ilopmain");
        finish();
    }

}
