/*
 * Builds every endpoint address as the current server base plus a fixed path. getBaseApi6 reads
 * and normalises the stored address on each call, and the private api helper appends a path to it,
 * so all getters share one base and change with it. The getters take no arguments and keep no
 * state.
 */
package com.talrezo.netlib.constant;

import android.text.TextUtils;

import com.talrezo.netlib.NetLibApplication;
import com.talrezo.netlib.config.AccountConfig;

/**
 * 接口地址管理：每个接口的完整地址。
 * <p>
 * The code names no server host: the address comes from the stored server setting
 * (AccountConfig.setTmsAddress, e.g. "http://127.0.0.1:8080" or just "127.0.0.1:8080"), which a run
 * or a test sets. The fixed IPs in netlib.BuildConfig are placeholders and are never used here.
 * Every getter reads the setting again, so a changed address applies to the next request.
 */
public class UrlManager {

    /**
     * Used while no address is stored: this machine, so an unset app sends nothing anywhere else
     * and its requests simply fail.
     */
    private static final String UNSET_ADDRESS = "http://localhost";

    /**
     * The server's base address without a trailing "/"; OkHttp3Util appends paths such as
     * "/get_new_version" to it.
     */
    public static String getBaseApi6() {
        // Starts empty so that, with no application context yet, the check below falls to the
        // unset address instead of touching the settings store.
        String address = "";
        // The setting needs NetLibApplication.init; before that there is nothing to read.
        if (NetLibApplication.getInstance().getAppContext() != null) {
            address = AccountConfig.getTmsAddress();
        }
        // Null and empty both count as unset and never reach the trimming below.
        if (TextUtils.isEmpty(address)) {
            return UNSET_ADDRESS;
        }
        // Trimming comes before the scheme check and the slash strip, so surrounding spaces cannot
        // hide a trailing slash or end up inside the URL.
        address = address.trim();
        if (!address.contains("://")) {
            address = "http://" + address;
        }
        // Strips every trailing slash, not just one: a stored value ending in "//" loses both, so
        // a path appended later always begins with a single "/".
        while (address.endsWith("/")) {
            address = address.substring(0, address.length() - 1);
        }
        return address;
    }

    /**
     * Every path passed here starts with "/", which the base never ends with, so the join needs no
     * separator logic.
     */
    private static String api(String path) {
        return getBaseApi6() + path;
    }

    //------------------ 账号 ------------------
    public static String getLogin() { return api("/login"); }

    /**
     * Like every getter here, this returns only the address; the method, body and headers are
     * chosen by whoever sends the request.
     */
    public static String getVerity() { return api("/get_verify_code"); }

    public static String getRegister() { return api("/register"); }

    public static String restPwd() { return api("/reset_password"); }

    public static String modifiPass() { return api("/modify_password"); }

    public static String deleteUser() { return api("/delete_user"); }

    public static String getUserInfo() { return api("/get_user_info"); }

    public static String setUserInfo() { return api("/set_user_info"); }

    public static String getAppVersionCheck() { return api("/check_app_version"); }

    //------------------ 分组 ------------------
    public static String addGroup() { return api("/add_group"); }

    public static String updateGroup() { return api("/update_group"); }

    public static String setGroupTop() { return api("/set_group_top"); }

    public static String getGroupList() { return api("/list_group"); }

    public static String deleteGroup() { return api("/delete_group"); }

    public static String changeGroup() { return api("/change_group"); }

    public static String deleteGroupForDevice() { return api("/delete_group_device"); }

    //------------------ 设备 ------------------
    public static String getDeviceList() { return api("/list_device"); }

    public static String addDevice() { return api("/add_device"); }

    public static String deleteDevice() { return api("/delete_device"); }

    public static String setDeviceNikeName() { return api("/set_device_nickname"); }

    public static String getDeviceOnlineState() { return api("/get_device_online_state"); }

    public static String getNetModeConfig() { return api("/get_netmode_config"); }

    public static String getDeviceAPConfig() { return api("/get_device_apconfig"); }

    public static String getBindReverseCode() { return api("/get_bind_reverse_code"); }

    public static String getBindResultReverse() { return api("/get_bind_reverse_result"); }

    //------------------ 分享 ------------------
    public static String createQR() { return api("/create_share_qr"); }

    public static String getShareList() { return api("/list_share"); }

    public static String deleteShare() { return api("/delete_share"); }

    //------------------ 云存储套餐与订单 ------------------
    public static String getCommodityList() { return api("/list_commodity"); }

    public static String getCommodityStatus() { return api("/get_commodity_status"); }

    public static String getCommodityAvailable() { return api("/list_available_commodity"); }

    public static String getCommodityEnable() { return api("/enable_commodity"); }

    public static String getCommodityBUY() { return api("/buy_commodity"); }

    public static String getCommoditySign() { return api("/sign_commodity"); }

    public static String getFreeCommodity() { return api("/list_free_commodity"); }

    public static String getFreeGet() { return api("/get_free_commodity"); }

    public static String getOrderMSG() { return api("/get_order"); }

    public static String getOrderClose() { return api("/close_order"); }

    public static String getOrderPage() { return api("/list_order_page"); }

    public static String getCloudStorageList() { return api("/list_cloudstorage"); }

    //------------------ 4G 流量卡 ------------------
    public static String getMost4GInfo() { return api("/get_4g_info"); }

    public static String getMost4gList() { return api("/list_4g_commodity"); }

    public static String getMost4GBuy() { return api("/buy_4g"); }

    public static String getMost4GSign() { return api("/sign_4g"); }

    public static String getMost4GUnpay() { return api("/list_4g_unpaid"); }

    public static String getMost4GPage() { return api("/list_4g_order_page"); }

    public static String getMost4GOrderGet() { return api("/get_4g_order"); }

    public static String getMost4GClose() { return api("/close_4g_order"); }
}
