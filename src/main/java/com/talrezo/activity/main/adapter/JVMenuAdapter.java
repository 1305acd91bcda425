/*
 * Drives the action menu for one device. setData turns the device's admin flag and cellular
 * ability into an ordered list of action codes, and getView maps each row position to a code and
 * fills that row's icon and label. The menu always reports six rows, and rows past the code list
 * are blanked. The alarm row hosts a switch whose state is kept in SharedPreferences named after
 * the device number; toggling it is sent to the presenter, and setAlarmSwitchSuccess re-reads it.
 * setData must run before the first getView.
 */
package com.talrezo.activity.main.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.base.mvp.presenter.ChannelPresenter;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.common.view.swithcbutton.SwitchButton;

import java.util.ArrayList;

public class JVMenuAdapter extends BaseAdapter {
    public String TAG = getClass().getSimpleName();
    private Context mContext;
    /**
     * Action codes in display order, as dispatched by getView: 0 alarm list, 1 edit, 2 setting, 3
     * share, 4 4G, 5 cloud.
     */
    private ArrayList<Integer> funcs;
    private LayoutInflater inflater;
    private boolean isAPMode;
    private DeviceInfoNewBean.DataBean mData;
    private ChannelPresenter presenter;
    private String devNo;
    private SharedPreferences sp;
    /**
     * The switch of the most recently bound alarm row; it stays null until that row is first
     * drawn, and setEventType updates it.
     */
    private SwitchButton switchButton;
    private boolean hasNewAlarm = false;
    private MainApplication mApp = (MainApplication) MainApplication.getInstance();


    public JVMenuAdapter(ChannelPresenter presenter, String devNo, Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        this.presenter = presenter;
        this.devNo = devNo;
        // The preferences file is per devNo, so each device keeps its own checkWarn flag.
        sp  =  mContext.getSharedPreferences(devNo,Context.MODE_PRIVATE);
    }


    public int getItemIndex(int position) {
        try {
            // Returns -1 for missing codes or out-of-range positions, and -1 matches no case in
            // getView's switch.
            if (funcs == null || funcs.size() <= 0 || position >= funcs.size()){
                return -1;
            }
            return funcs.get(position);
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

    public int getFuncCount() {
        return funcs == null ? 0 : funcs.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pop_main_menu, null);
        }

        // Resets the reused row first, since the same view may have shown another action or a
        // blank row.
        ViewHolder.get(convertView, R.id.menu_item_icon).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        ((TextView)ViewHolder.get(convertView, R.id.menu_item_icon)).setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        ((TextView)ViewHolder.get(convertView, R.id.menu_item_name)).setTextColor(mContext.getResources().getColor(R.color.text));
        ((TextView)ViewHolder.get(convertView, R.id.menu_item_name)).setText("");

        // getCount is fixed at 6, so with fewer codes the trailing rows stop here and stay blank;
        // funcs must already be set by setData or this throws.
        if (position >= funcs.size()){
            return convertView;
        }

        Log.e("menu", "getView: realIndex = " + getItemIndex(position) + "; position = " + position);
        // For example, an admin without cellular gets codes [0, 2, 3, 5], so position 3 draws the
        // cloud row and positions 4 and 5 stay blank.
        switch (getItemIndex(position)) {
            case 0:
                setAlarmList(convertView);
                break;
            case 1:
                setEdit(convertView);
                break;
            case 2:
                setSetting(convertView);
                break;
            case 3:
                setShare(convertView);
                break;
            case 4:
                set4g(convertView);
                break;
            case 5:
                setCloud(convertView);
                break;
        }
        return convertView;
    }

    private void setSetting(View view) {
        ((TextView)ViewHolder.get(view, R.id.menu_item_icon)).setVisibility(View.VISIBLE);
        ((TextView)ViewHolder.get(view, R.id.menu_item_icon)).setBackgroundResource(R.mipmap.ic_more_set);
        ((TextView)ViewHolder.get(view, R.id.menu_item_name)).setText("设置");
    }


    public void setHasNewAlarm(boolean hasNewAlarm) {
        this.hasNewAlarm = hasNewAlarm;
    }


    private void setAlarmList(View view) {
        switchButton = ViewHolder.get(view, R.id.new_dot_tip);
        switchButton.setVisibility(View.VISIBLE);

        // Takes the first device whose devNo contains this adapter's devNo; if none matches, the
        // switch keeps whatever state it already had.
        for (DeviceInfoNewBean.DataBean dataa : mApp.deviceInfoNewBean.data){
            if (dataa.devNo.contains(devNo)){
                boolean checkWarn = sp.getBoolean("checkWarn",false);
                // Status 1 enables the switch at full alpha; any other status greys it to half
                // alpha and disables it, and both show the saved checkWarn value.
                if (dataa.status == 1) {
                    switchButton.setEnabled(true);
                    switchButton.setChecked(checkWarn);
                    switchButton.setAlpha(1f);
                }else {
                    switchButton.setAlpha(0.5f);
                    switchButton.setChecked(checkWarn);
                    switchButton.setEnabled(false);
                }


                break;
            }


        }




        // The listener is replaced on each bind, so toggles go to the presenter with this
        // adapter's devNo and preferences.
        switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("yanglinYBLLLDATAALARM", "   isChecked   "+isChecked+"   devNo  "+devNo);
                        presenter.setAlarmSwitch(devNo, isChecked,sp);

            }
        });




        TextView textView = ViewHolder.get(view, R.id.menu_item_icon);
        textView.setVisibility(View.VISIBLE);
        textView.setTextColor(mContext.getResources().getColor(R.color.text));
        ((TextView)ViewHolder.get(view, R.id.menu_item_name)).setText("检测提醒");
    }

    private void setEdit(View view) {
        ((TextView)ViewHolder.get(view, R.id.menu_item_icon)).setBackgroundResource(R.mipmap.ic_more_edit);
        ((TextView)ViewHolder.get(view, R.id.menu_item_name)).setText("编辑");
    }

    private void setCloud(View view) {
        TextView textView = ViewHolder.get(view, R.id.menu_item_icon);
        ((TextView)ViewHolder.get(view, R.id.menu_item_name)).setText("云存");
        textView.setBackgroundResource(R.mipmap.iv_cloud_setting);
    }


    private void setShare(View view) {
        ((TextView)ViewHolder.get(view, R.id.menu_item_icon)).setVisibility(View.VISIBLE);
        ((TextView)ViewHolder.get(view, R.id.menu_item_icon)).setBackgroundResource(R.mipmap.ic_more_share);
        ((TextView)ViewHolder.get(view, R.id.menu_item_name)).setText("分享");


    }

    private void set4g(View view) {
        ((TextView)ViewHolder.get(view, R.id.menu_item_icon)).setVisibility(View.VISIBLE);
        ((TextView)ViewHolder.get(view, R.id.menu_item_icon)).setBackgroundResource(R.mipmap.ic_cloud_card_4g);
        ((TextView)ViewHolder.get(view, R.id.menu_item_name)).setText("4G");


    }


    /**
     * Reports non-empty even before setData, so the list never shows its empty view.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }
    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // There are no item objects; callers use getItemIndex to map a position to an action code.
        return null;
    }

    public DeviceInfoNewBean.DataBean getData() {
        return mData;
    }

    public void setData(DeviceInfoNewBean.DataBean mDevice, boolean isAP) {
        // mDevice and mDevice.ability must be non-null, because ability is read here before any
        // field is set.
        Log.e("yanglinYBLLLLDATADATAAAAA", "   mDevice.ability   "+mDevice.ability.toString());
        mData = mDevice;
        isAPMode = isAP;
        // The list is reused and cleared, so repeated calls rebuild the order instead of
        // appending.
        if(funcs == null)  funcs = new ArrayList<>();
        else {
            funcs.clear();
        }
        // A non-admin with cellular gets [2, 4], and an admin with cellular gets [0, 2, 3, 4, 5];
        // setting (2) is added for every device.
        if (mDevice.isAdmin  )
        funcs.add(0);  //检测提醒

        funcs.add(2); //设置
        if (mDevice.isAdmin  )
        funcs.add(3); //分享

        if(mDevice.ability.cellularNetwork )
            funcs.add(4); ///4G

        if (mDevice.isAdmin  )
        funcs.add(5); //云存储

    }

    public void setApMode(boolean isAPMode) {
        this.isAPMode = isAPMode;
    }

    @Override
    public int getCount() {
        // Fixed at six regardless of funcs, so the list always has six rows.
        return 6;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }


    public void setEventType(boolean bEnable) {
        Log.i(TAG, "   setEventType bEnable   "+bEnable);
        // Saves the flag with apply, which writes in the background, then mirrors it on the bound
        // switch if there is one.
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("checkWarn", bEnable);
        edit.apply();;
        if (switchButton != null) switchButton.setChecked(bEnable);
    }

    public void setAlarmSwitchSuccess() {
        Log.i(TAG, "   setAlarmSwitchSuccess   ");
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 2000 ms later and fetches the alarm info again after a successful switch
                // change.
                presenter.getAlarmInfo(devNo);
            }
        }, 2000);
    }


    public static class ViewHolder{

        @SuppressWarnings("unchecked")
        public static <T extends View> T get(View view, int id) {
            SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
            if (viewHolder == null) {
                viewHolder = new SparseArray<View>();
                view.setTag(viewHolder);
            }
            View childView = viewHolder.get(id);
            if (childView == null) {
                childView = view.findViewById(id);
                viewHolder.put(id, childView);
            }

            return (T) childView;
        }



    }


}
