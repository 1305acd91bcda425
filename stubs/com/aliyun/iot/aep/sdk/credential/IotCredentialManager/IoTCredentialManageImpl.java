package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.aliyun.iot.aep.sdk.credential.data.IoTCredentialData;
import com.aliyun.iot.aep.sdk.credential.listener.IoTTokenInvalidListener;

import standin.IotCloud;

/**
 * Stand-in for the Aliyun IoT app SDK's credential manager. Refreshing answers from the session in
 * standin.IotCloud; the token-invalid listener is called (on the main looper) when the cloud finds
 * the session's token invalid.
 */
public class IoTCredentialManageImpl implements IoTCredentialManage {
    /** Error code of a refresh without a valid session. */
    private static final int ERROR_TOKEN_INVALID = 401;

    private static final IoTCredentialManageImpl INSTANCE = new IoTCredentialManageImpl();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile IoTTokenInvalidListener listener;

    private IoTCredentialManageImpl() {
        IotCloud.get().onTokenInvalid(() -> {
            IoTTokenInvalidListener l = listener;
            if (l != null) {
                l.onIoTTokenInvalid();
            }
        });
    }

    public static IoTCredentialManage getInstance(Application application) {
        return INSTANCE;
    }

    @Override
    public void setIotTokenInvalidListener(IoTTokenInvalidListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener is null");
        }
        this.listener = listener;
    }

    @Override
    public void asyncRefreshIoTCredential(IoTCredentialListener callback) {
        IotCloud cloud = IotCloud.get();
        String token = cloud.refreshToken();
        IotCloud.Account account = cloud.currentAccount();
        main.post(() -> {
            if (callback == null) {
                return;
            }
            if (token != null && account != null) {
                callback.onRefreshIoTCredentialSuccess(new IoTCredentialData(token, account.identityId));
            } else {
                callback.onRefreshIoTCredentialFailed(new IoTCredentialManageError(ERROR_TOKEN_INVALID));
            }
        });
    }
}
