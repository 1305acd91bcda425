/*
 * Lets the user pick a data plan for a device's card and pay for it. initParms registers on the
 * event bus, reads the "device" and "iccid" extras, and asks the presenter for plans;
 * getCardPayListSuccess fills the list. Tapping a row stores the chosen plan, and the pay button
 * sends device, ICCID and plan to the presenter. On success the returned order fields go into a
 * payment request sent through the app's payment API. A later PayCardEvent with tag 1 passes the
 * order number to presenter.cardSign.
 */
package com.talrezo.activity.card;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalrebex.android.R;
import com.talrezo.MainApplication;
import com.talrezo.activity.card.adapter.CardPayListAdapter;
import com.talrezo.base.mvp.activity.BaseMvpMvpActivity;
import com.talrezo.base.mvp.presenter.CardPayPresenter;
import com.talrezo.base.mvp.view.CardPayView;
import com.talrezo.bean.CardPayListBean;
import com.talrezo.bean.CloudPayBean;
import com.talrezo.bean.DeviceInfoNewBean;
import com.talrezo.event.PayCardEvent;
import com.talrezo.netlib.config.SharedPreferenceUtiles;
import com.talrezo.utils.RegularUtil;
import com.talrezo.utils.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

public class CardPayActivity extends BaseMvpMvpActivity<CardPayPresenter, CardPayView> implements CardPayView {

    @BindView(R.id.ll_cloud_paylist)
    ListView ll_cloud_paylist;
    private CardPayListBean cardPayListBean;
    private CardPayListAdapter adapter;
    /**
     * Set only by a row tap. The row checked by default in initView is not stored here, so paying
     * needs a tap first.
     */
    private CardPayListBean.DataBean dataPositionBean;
    /**
     * Kept from cardPaySuccess so the PayCardEvent handler can read the order number.
     */
    private CloudPayBean cloudPayBean;


    @OnClick({R.id.tv_cloud_pay})
    public void onViewClicked(View view) {
        setConcurrenceClick(view);
        switch (view.getId()) {
            case R.id.tv_cloud_pay:
                if (dataPositionBean != null) {
                    try {
                        presenter.cardPay(item, iccid, dataPositionBean);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.show(this, "请选择套餐");
                }
                break;
        }
    }

    /**
     * Both values come from intent extras in initParms and are passed to the presenter when
     * paying.
     */
    DeviceInfoNewBean.DataBean item;
    String iccid;

    @Override
    public int bindLayout() {
        return R.layout.activity_cloud_pay;
    }

    @Override
    public void initParms(Bundle parms) {
        // Registering only when not yet registered avoids EventBus throwing on a second register
        // of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        item = (DeviceInfoNewBean.DataBean) getIntent().getSerializableExtra("device");
        iccid = getIntent().getStringExtra("iccid");
        try {
            presenter.getCardPayList(iccid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCardPayListSuccess(CardPayListBean bean) {
        cardPayListBean = bean;
        // 设置数据适配器
        adapter = new CardPayListAdapter(this, bean.data, ll_cloud_paylist);
        ll_cloud_paylist.setAdapter(adapter);
        // Single choice mode makes each setItemChecked replace the previously checked row.
        ll_cloud_paylist.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
    }

    @Override
    public void cardPayFaile(String error) {
        ToastUtil.show(this, error);
    }

    @Override
    public void initView(View view) {
        setTooBarTitle("套餐选择");
        // 默认第一条被选择
        ll_cloud_paylist.setItemChecked(0, true);
        // 条目点击监听
        ll_cloud_paylist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 每次点击的时候，只有一次被选中
                ll_cloud_paylist.setItemChecked(position, true);
                adapter.notifyDataSetChanged();
                // position indexes the same list handed to the adapter; for example, tapping the
                // third row picks data.get(2).
                dataPositionBean = cardPayListBean.data.get(position);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {

    }

    @Override
    public void doResume() {

    }

    /**
     * Returns the existing presenter, or builds one bound to this view when none exists yet.
     */
    @Override
    public CardPayPresenter getPresenter() {
        if (presenter != null) {
            return presenter;
        } else {
            return new CardPayPresenter(this);
        }
    }

    @Override
    public void cardPaySuccess(CloudPayBean cloudPayBean) {
        this.cloudPayBean = cloudPayBean;
        // The request is built and sent on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Stores this card order number and blanks orderCloudNo before the payment request
                // goes out.
                SharedPreferenceUtiles.getInstance().setParam("orderCardNo", cloudPayBean.data.orderNo);
                SharedPreferenceUtiles.getInstance().setParam("orderCloudNo", "");
                PayReq request = new PayReq();
                // Each string field passes through RegularUtil.convertStringToUTF8, while the
                // timestamp is copied as is.
                request.appId = RegularUtil.convertStringToUTF8("YOUR_WECHAT_APP_ID");
                request.partnerId = RegularUtil.convertStringToUTF8(cloudPayBean.data.mchId);
                request.prepayId = RegularUtil.convertStringToUTF8(cloudPayBean.data.prepayId);
                request.packageValue = RegularUtil.convertStringToUTF8(cloudPayBean.data.packageStr);
                request.nonceStr = RegularUtil.convertStringToUTF8(cloudPayBean.data.nonceStr);
                request.timeStamp = cloudPayBean.data.timestamp;
                request.sign = RegularUtil.convertStringToUTF8(cloudPayBean.data.sign);
                // No result returns here; the follow-up arrives as a PayCardEvent.
                MainApplication.getApi().sendReq(request);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register done in initParms.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(PayCardEvent event) {
        // Tag 1 sends the saved order number to cardSign; other tags are ignored.
        if (event.getMsgTag() == 1) {
            try {
                presenter.cardSign(cloudPayBean.data.orderNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
