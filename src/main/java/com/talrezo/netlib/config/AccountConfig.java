/*
 * Static getters and setters for account, device, storage and push settings, each bound to a fixed
 * key. Most go through the SharedPreferenceUtiles singleton, whose String values pass through
 * AESUtiles on write and on read. The rest delegate to AcrossProcessesConfig, a separate
 * multi-process file that holds plain values. Each key here is used with one store only, and a
 * getter must use the same store as its setter. NetLibApplication.init must have run before any
 * call.
 */
package com.talrezo.netlib.config;

import android.text.TextUtils;

/**
 * Extends SharedPreferenceUtiles only to call its static getInstance unqualified; that call
 * returns the shared base singleton, not an AccountConfig.
 */
public class AccountConfig extends SharedPreferenceUtiles {

    private static final String is_need_to_select_country = "is_need_to_select_country";
    private static final String user_Update_tms = "user_Update_tms";
    private static final String user_log_out = "user_log_out";
    private static final String user_logo_in = "user_logo_in";
    private static final String user_select_address = "user_select_address";
    private static final String user_check_rings = "user_check_rings";
    private static final String user_login_address = "user_login_address";
    private static final String user_login_name = "user_login_name";
    private static final String user_login_head_img = "user_login_head_img";
    private static final String user_login_password = "user_login_password";
    private static final String user_initString = "user_init_string";
    private static final String user_sn = "user_sn";
    private static final String user_wifi_name = "user_wifi_name";
    private static final String user_wifi_password = "user_wifi_password";
    /**
     * Public, unlike the account keys declared before it, so callers can name this key directly.
     */
    public static final String device_listmode = "list_mode";
    private static final String user_product_model = "user_product_model";
    private static final String show_battery_percent = "show_battery_percent";
    private static final String user_check_country = "user_check_country";
    private static final String user_check_country_ID = "user_check_country_ID";
    private static final String user_Upgrade_flag = "user_Upgrade_flag";
    private static final String push_current_time="push_current_time";


    private static final String aws_bucket_name = "aws_bucket_name";
    private static final String aws_id = "aws_id";
    private static final String aws_key = "aws_key";
    private static final String aws_bucket_region = "aws_bucket_region";
    private static final String aws_url_head = "aws_url_head";
    private static final String user_id = "user_id";
    private static final String quiet_hours_model = "quiet_hours_model";
    private static final String tms_address = "tms_address";
    private static final String is_starting_welcome_page = "is_starting_welcome_page";
    private static final String app_language = "app_language";


    //默认首页头像
    public static final String default_image_in_homepage = "is_default_image_in_homepage";
    //设置默认头像
    public static final String set_default_image_in_homepage = "set_default_image_in_homepage";
    //隐私
    public static final String service_agreement_privacy = "service_agreement_privacy";
    //push count
    public static final String push_count = "push_count";
    //push token
    public static final String push_token = "token";
    public static final String push_google = "push_google";
    public static final String battery_percent = "battery_percent";

public static String getBatteryPercent() {
    // The default "30" is used when the key is absent and, like any stored value, is passed
    // through AESUtiles.Decrypt before it is returned.
    return getInstance().getString(battery_percent, "30");
}
    public static void setBatteryPercent(String battery_percent) {
        // Calls setParam directly and skips saveString's empty check, so a null value throws at
        // getClass() inside setParam.
        getInstance().setParam(AccountConfig.battery_percent, battery_percent);
    }
    public static String getNeedToSelectCountry() {
        // Reads with getString, which decrypts; the setter below writes with setParam, which
        // encrypts String values the same way saveString does.
        return getInstance().getString(is_need_to_select_country, "");
    }

    public static void setNeedToSelectCountry(String country) {
        // Also written with setParam, so a null country throws instead of being saved as "".
        getInstance().setParam(is_need_to_select_country, country);
    }

    public static String getUser_Update_tms() {
        return getInstance().getString(user_Update_tms, "");
    }

    public static void setUpdate_tms(String update_tms) {
        // saveString turns null or "" into "" before encryption.
        getInstance().saveString(user_Update_tms, update_tms);
    }

    /**********************
     * 获取是否退出登录
     * ************************/
    public static boolean getLogout() {
        // Reads false when nothing was saved under the key.
        return getInstance().getBoolean(user_log_out, false);
    }

    /**********************
     * 设置是否退出登录
     * ************************/
    public static void setLogout(boolean logOut) {
        getInstance().saveBoolean(user_log_out, logOut);
    }

    public static void setLogoIn(boolean logoIn) {
        // user_logo_in is a separate key from user_log_out; nothing here keeps the two flags
        // consistent, so callers set each one as needed.
        getInstance().saveBoolean(user_logo_in, logoIn);
    }

    public static boolean getLogoIn() {
        return getInstance().getBoolean(user_logo_in, false);
    }

    public static String getUserSelectAddress() {
        return getInstance().getString(user_select_address, "");
    }

    public static void setUserSelectAddress(String address) {
        getInstance().saveString(user_select_address, address);
    }

    public static String getUserCheckRings() {
        return getInstance().getString(user_check_rings, "");
    }

    public static void setUserCheckRings(String rings) {
        // saveString is used here, so a null rings value is kept as "" rather than throwing.
        getInstance().saveString(user_check_rings, rings);
    }

    public static String getUserLoginAddress() {
        return getInstance().getString(user_login_address, "");
    }

    public static void setUserLoginAddress(String address) {
        getInstance().saveString(user_login_address, address);
    }

    /**********************
     * 用户登录邮箱
     * ************************/
    public static String getUserAccount() {
        // Reads the same user_login_address key as getUserLoginAddress, so the account and the
        // login address are one stored value.
        return getInstance().getString(user_login_address, "");
    }

    public static void setUserAccount(String address) {
        // Writes that shared key too, so whichever of setUserLoginAddress or setUserAccount runs
        // last wins.
        getInstance().saveString(user_login_address, address);
    }

    /**********************
     * 用户登录nickName
     * ************************/
    public static String getUserLoginName() {
        return getInstance().getString(user_login_name, "");
    }

    public static void setUserLoginName(String address) {
        getInstance().saveString(user_login_name, address);
    }

    /**********************
     * 用户登录头像
     * ************************/
    public static String getUserLoginHeadImg() {
        return getInstance().getString(user_login_head_img, "");
    }

    public static void setUserLoginHeadImg(String address) {
        getInstance().saveString(user_login_head_img, address);
    }

    /**********************
     * 获取用户密码
     * ************************/
    public static String getUserLoginPassword() {
        return getInstance().getString(user_login_password, "");
    }

    /**********************
     * 设置用户密码
     * ************************/
    public static void setUserLoginPassword(String rings) {
        // Stored through the encrypted store like other strings; a null or empty password is saved
        // as "".
        getInstance().saveString(user_login_password, rings);
    }

    /**********************
     * 获取设备iniString
     * ************************/
    public static String getUserInitString() {
        return getInstance().getString(user_initString, "");
    }

    /**********************
     * 设置设备iniString
     * ************************/
    public static void setUserInitString(String initString) {
        getInstance().saveString(user_initString, initString);
    }

    /**********************
     * 获取设备Sn
     * ************************/
    public static String getUserSn() {
        return getInstance().getString(user_sn, "");
    }

    public static void setUserSn(String rings) {
        getInstance().saveString(user_sn, rings);
    }

    public static void setUser_wifi_name(String wifi_name) {
        getInstance().saveString(user_wifi_name, wifi_name);
    }

    public static String getUser_wifi_name() {
        // The Wi-Fi name and password are kept in the encrypted store like the other strings.
        return getInstance().getString(user_wifi_name, "");
    }

    public static String getUser_wifi_password() {
        return getInstance().getString(user_wifi_password, "");
    }

    public static void setUser_wifi_password(String address) {
        getInstance().saveString(user_wifi_password, address);
    }

    public static String getUserProductModel() {
        return getInstance().getString(user_product_model, "");
    }

    public static void setUserProductModel(String model) {
        getInstance().saveString(user_product_model, model);
    }

    public static boolean getListMode() {
        return getInstance().getBoolean(device_listmode, false);
    }

    public static void setListMode(boolean isAsc) {
        // Stored as a plain boolean, because setParam encrypts only String values.
        getInstance().saveBoolean(device_listmode, isAsc);
    }

    public static boolean getShowBatteryPercent() {
        return getInstance().getBoolean(show_battery_percent, false);
    }

    public static void setShowBatteryPercent(boolean isShow) {
        getInstance().saveBoolean(show_battery_percent, isShow);
    }

    public static String getUseCheckCountry() {
        return getInstance().getString(user_check_country, "");
    }

    public static void setUseCheckCountry(String country) {
        getInstance().saveString(user_check_country, country);
    }

    public static String getUseCheckCountryId() {
        return getInstance().getString(user_check_country_ID, "");
    }

    public static void setUseCheckCountryId(String country) {
        getInstance().saveString(user_check_country_ID, country);
    }

    public static String getAwsBucketName() {
        return getInstance().getString(aws_bucket_name, "");
    }

    public static void setAwsBucketName(String name) {
        // AWS settings are stored as encrypted strings like the others, and each getter passes ""
        // as the default.
        getInstance().saveString(aws_bucket_name, name);
    }

    public static String getAwsId() {
        return getInstance().getString(aws_id, "");
    }

    public static void setAwsId(String id) {
        getInstance().saveString(aws_id, id);
    }

    public static String getAwsKey() {
        return getInstance().getString(aws_key, "");
    }

    public static void setAwsKey(String key) {
        getInstance().saveString(aws_key, key);
    }

    public static String getAwsUrlHead() {
        return getInstance().getString(aws_url_head, "");
    }

    public static void setAwsUrlHead(String head) {
        getInstance().saveString(aws_url_head, head);
    }

    public static String getAwsBucketRegion() {
        return getInstance().getString(aws_bucket_region, "");
    }

    /**
     * Despite its name, this writes aws_bucket_region, the same key that getAwsBucketRegion reads.
     */
    public static void setAwsUrlBucketRegion(String key) {
        getInstance().saveString(aws_bucket_region, key);
    }

    //获取当前处理进程的userID
    public static int getProcessUserID() {
        // Held in the multi-process file, so another process of the app reads the same value; an
        // unset key reads as 0.
        return AcrossProcessesConfig.getProcessUserID(user_id);
    }

    //设置当前处理进程的userID
    public static void setProcessUserID(int userid) {
        // Delegates with the user_id key, so any code that reads AcrossProcessesConfig directly
        // must use the same key name.
        AcrossProcessesConfig.setProcessUserID(user_id, userid);
    }

    //获取当前处理进程的静音模式
    public static boolean getProcessQuietHourModel() {
        // An unset key reads as false.
        return AcrossProcessesConfig.getProcessQuietHourModel(quiet_hours_model);
    }

    //设置当前处理进程的静音模式
    public static void setProcessQuietHourModel(boolean realmodel) {
        AcrossProcessesConfig.setProcessQuietHourModel(quiet_hours_model, realmodel);
    }

    //TMS地址
    public static String getTmsAddress() {
        // An unset key reads as "", and the value is not encrypted in this store.
        return AcrossProcessesConfig.getTmsAddress(tms_address);
    }

    //TMS地址
    public static void setTmsAddress(String tmsAddress) {
        AcrossProcessesConfig.setTmsAddress(tms_address, tmsAddress);
    }


    //推送时间
    public static String getPushCurrentTime() {
        return AcrossProcessesConfig.getPushCurrentTime(push_current_time);
    }

    //推送时间
    public static void setPushCurrentTime(String push_Current_Time) {
        AcrossProcessesConfig.setPushCurrentTime(push_current_time, push_Current_Time);
    }
    //是否启动欢迎页跳转
public static boolean getIsStartingWelcomePage() {
    // An unset key reads as false from the multi-process file.
    return AcrossProcessesConfig.getIsStartingWelcomePage(is_starting_welcome_page);
}

    public static void setIsStartingWelcomePage(boolean isStart) {
        AcrossProcessesConfig.setIsStartingWelcomePage(is_starting_welcome_page, isStart);
    }

    public static String getAppLanguage() {
        return AcrossProcessesConfig.getAppLanguage(app_language);
    }

    public static void setAppLanguage(String language) {
        // Written with apply, so a read right after this call in the same process already sees the
        // new language.
        AcrossProcessesConfig.setAppLanguage(app_language, language);
    }

    /**********************
     * 设置当前设置的头像是默认头像or自定义头像
     * ************************/
public static void setDefeaultImageHomePage(boolean isChage) {
    // The flag sits in the multi-process file, while the matching image path from
    // setDefeaultImageHomePath goes to the encrypted single-process store.
    AcrossProcessesConfig.setBooleanAcrossProcesses(default_image_in_homepage, isChage);
}



    public static boolean getDefeaultImageHomePage() {
        return AcrossProcessesConfig.getBooleanAcrossProcesses(default_image_in_homepage);

    }

    public static void setDefeaultImageHomePath(String uri) {
        // Calls setParam directly, so a null uri throws rather than being stored as "".
        getInstance().setParam(set_default_image_in_homepage, uri);

    }

    public static void setPushCount(int count) {
        // Only count == 1 increments the stored count; any other value resets it to 0. Example:
        // with 4 stored, setPushCount(1) stores 5 and setPushCount(3) stores 0.
        int pushCount=0;
        if(count==1){
            // Reads the current value first, so the increment builds on what is in the
            // multi-process file, which starts at 0 when unset.
            pushCount=getPushCount()+1;
        }else{
            pushCount=0;
        }
        AcrossProcessesConfig.setIntAcrossProcesses(push_count, pushCount);
    }

    public static int getPushCount() {
        return AcrossProcessesConfig.getIntAcrossProcesses(push_count);

    }
    public static String getPushToken(String pushType) {
        // Builds the key from the literal "token", an underscore and the push type, so pushType
        // "x" reads "token_x"; the push_token constant holds the same prefix, and nothing in this
        // class writes these keys.
        String get_token = AcrossProcessesConfig.getStringAcrossProcesses("token"+"_"+pushType);

        // TextUtils.isEmpty also covers null, so the caller always gets a non-null string.
        if(!TextUtils.isEmpty(get_token)){
            return get_token;
        }else{
            return "";
        }
    }

    public static void setPushGoogle(String value) {
        // Stored as plain text in the multi-process file under push_google.
        AcrossProcessesConfig.setStringAcrossProcesses(push_google, value);

    }

    public static String getPushGoogle() {
        String pushToken = AcrossProcessesConfig.getStringAcrossProcesses(push_google);
        // Returns "" both for a missing value and for an empty one.
        if (!TextUtils.isEmpty(pushToken)) {
            return pushToken;

        } else {
            return "";

        }

    }

    public static String getDefeaultImageHomePath() {
        // Read from the encrypted store, matching setDefeaultImageHomePath.
        return getInstance().getString(set_default_image_in_homepage, "");
    }

    public static void setServiceAgreementPrivacy(boolean flag) {
        // The boolean autoboxes to Boolean, so setParam stores it with putBoolean, which matches
        // getBoolean below.
        getInstance().setParam(service_agreement_privacy, flag);
    }

    public static boolean getServiceAgreementPrivacy() {
        // An unset key reads as false.
        return getInstance().getBoolean(service_agreement_privacy, false);
    }
}
