/*
 * Adapts RxJava2 observers to HttpResponseListener callbacks for the four answer types the
 * requests return. Each create method returns a new ListenerObserver. It forwards each answer
 * along with a code that codeOf takes from the answer's JSON form, and passes errors on unchanged.
 * The observers share no state, so one can be created per request.
 */
package com.talrezo.netlib.retrofit_okhttp;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talrezo.bean.CommonGroupBean;
import com.talrezo.bean.DeviceGroupListBean;
import com.talrezo.netlib.bean.base.BaseObtain;
import com.talrezo.netlib.retrofit_okhttp.interfaces.HttpResponseListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Turns RequestManager3's answers into HttpResponseListener calls: a parsed answer goes to
 * onResponseSuccess(code, answer), where code is the answer's own "code" (0 is success; an answer
 * without one gives 0); a failed request (no connection, an HTTP error status, an answer that does
 * not parse) goes to onResponseError.
 */
public class ResultManager {

    private static ResultManager resultManager;

    /**
     * Lazily creates the one instance; the instance has no fields, so which thread creates it
     * makes no difference.
     */
    public static ResultManager getInstance() {
        if (resultManager == null) {
            synchronized (ResultManager.class) {
                if (resultManager == null) {
                    resultManager = new ResultManager();
                }
            }
        }
        return resultManager;
    }

    /**
     * JSON path: the listener gets the BaseObtain itself.
     */
    public Observer<BaseObtain> createSubscriber(HttpResponseListener listener) {
        return new ListenerObserver<>(listener);
    }

    /**
     * Text path: the listener gets the Gson JsonObject, whose toString is the answer's JSON.
     */
    public Observer<JsonObject> createSubscriber2(HttpResponseListener listener) {
        return new ListenerObserver<>(listener);
    }

    /**
     * Device group list: the listener gets the DeviceGroupListBean.
     */
    public Observer<DeviceGroupListBean> createDeviceText(HttpResponseListener listener) {
        return new ListenerObserver<>(listener);
    }

    /**
     * Group creation: the listener gets the CommonGroupBean.
     */
    public Observer<CommonGroupBean> createSubscriberForAddGroup(HttpResponseListener listener) {
        return new ListenerObserver<>(listener);
    }

    private static int codeOf(Object answer) {
        // A Gson tree is read directly; any other answer is first turned into one with Gson, so a
        // bean's code is found under the name Gson writes it with, not necessarily its Java field
        // name.
        JsonElement tree = answer instanceof JsonElement ? (JsonElement) answer : new Gson().toJsonTree(answer);
        if (tree != null && tree.isJsonObject()) {
            JsonElement code = tree.getAsJsonObject().get("code");
            // Only a JSON number counts: {"code":1003} gives 1003, while {"code":"1003"} or a
            // missing or null code falls through to 0.
            if (code != null && code.isJsonPrimitive() && code.getAsJsonPrimitive().isNumber()) {
                return code.getAsInt();
            }
        }
        return 0;
    }

    private static class ListenerObserver<T> implements Observer<T> {
        private final HttpResponseListener listener;

        ListenerObserver(HttpResponseListener listener) {
            this.listener = listener;
        }

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(T answer) {
            // With a null listener the observer drops answers and errors silently.
            if (listener != null) {
                listener.onResponseSuccess(codeOf(answer), answer);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (listener != null) {
                listener.onResponseError(e);
            }
        }

        @Override
        public void onComplete() {
        }
    }
}
