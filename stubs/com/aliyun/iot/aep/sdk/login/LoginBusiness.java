package com.aliyun.iot.aep.sdk.login;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.login.data.UserInfo;

import standin.IotCloud;

/**
 * Stand-in for the Aliyun IoT app SDK's sign-in entry point. The session lives in standin.IotCloud:
 * authCodeLogin signs in with an auth code the vendor server got from IotCloud.issueAuthCode,
 * logout ends the session; callbacks come on the main looper.
 */
public class LoginBusiness {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static boolean isLogin() {
        return IotCloud.get().currentAccount() != null;
    }

    public static UserInfo getUserInfo() {
        IotCloud.Account account = IotCloud.get().currentAccount();
        if (account == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.userId = account.userId;
        info.userPhone = account.phone;
        info.userNick = account.nickName;
        info.userAvatarUrl = account.avatarUrl;
        return info;
    }

    public static void authCodeLogin(String authCode, ILoginCallback callback) {
        boolean ok = IotCloud.get().signIn(authCode);
        MAIN.post(() -> {
            if (callback == null) {
                return;
            }
            if (ok) {
                callback.onLoginSuccess();
            } else {
                callback.onLoginFailed(401, "auth code invalid or used");
            }
        });
    }

    public static void logout(ILogoutCallback callback) {
        IotCloud.get().signOut();
        MAIN.post(() -> {
            if (callback != null) {
                callback.onLogoutSuccess();
            }
        });
    }
}
