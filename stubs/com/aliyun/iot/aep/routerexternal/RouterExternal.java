package com.aliyun.iot.aep.routerexternal;

import com.aliyun.iot.aep.component.router.IUrlHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Aliyun IoT app SDK's router registry: keeps navigation codes and the handler of
 * each native page URL. handlerFor is the stand-in's own lookup, used by Router.
 */
public class RouterExternal {
    private static final RouterExternal INSTANCE = new RouterExternal();
    private final Map<String, String> codeUrls = new HashMap<>();
    private final Map<String, IUrlHandler> handlers = new HashMap<>();

    public static RouterExternal getInstance() {
        return INSTANCE;
    }

    public synchronized void registerNativeCodeUrl(String code, String url) {
        codeUrls.put(code, url);
    }

    public synchronized void registerNativePages(ArrayList<String> urls, IUrlHandler handler) {
        for (String url : urls) {
            handlers.put(url, handler);
        }
    }

    /** The handler for a page URL, or for the URL registered under a navigation code. */
    public synchronized IUrlHandler handlerFor(String urlOrCode) {
        IUrlHandler handler = handlers.get(urlOrCode);
        if (handler == null && codeUrls.containsKey(urlOrCode)) {
            handler = handlers.get(codeUrls.get(urlOrCode));
        }
        return handler;
    }
}
