package com.aliyun.iot.aep.sdk.login.data;

/**
 * Stand-in for the Aliyun IoT app SDK's signed-in user: the fields the app reads and writes.
 */
public class UserInfo {
    public String userId;
    public String userPhone;
    public String userNick;
    public String userAvatarUrl;
}
