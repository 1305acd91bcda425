package com.aliyun.iot.aep.component.router;

import android.content.Context;
import android.util.Log;

import com.aliyun.iot.aep.routerexternal.RouterExternal;

/**
 * Stand-in for the Aliyun IoT app SDK's router: a URL goes to the handler registered for it
 * through RouterExternal; a URL nobody registered is dropped.
 */
public class Router {
    private static final Router INSTANCE = new Router();

    public static Router getInstance() {
        return INSTANCE;
    }

    public void toUrl(Context context, String url) {
        IUrlHandler handler = RouterExternal.getInstance().handlerFor(url);
        if (handler == null) {
            Log.w("Router", "no page registered for " + url);
            return;
        }
        handler.onUrlHandle(context, url, null, false, 0);
    }
}
