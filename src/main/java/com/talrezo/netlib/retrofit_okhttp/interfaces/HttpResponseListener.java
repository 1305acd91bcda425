/*
 * Callback pair: success delivers the int what tag with an untyped result, failure delivers the
 * throwable.
 */
package com.talrezo.netlib.retrofit_okhttp.interfaces;

public interface HttpResponseListener {

    void onResponseSuccess(int what, Object result);

    void onResponseError(Throwable throwable);
}
