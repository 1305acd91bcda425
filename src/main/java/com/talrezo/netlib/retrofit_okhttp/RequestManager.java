/*
 * Holds no state and cannot be instantiated from outside; its class object is the lock.
 */
package com.talrezo.netlib.retrofit_okhttp;

/**
 * Lock shared by the request managers: RequestManager3 creates its single instance while holding
 * this class's lock.
 */
public final class RequestManager {

    private RequestManager() {
    }
}
