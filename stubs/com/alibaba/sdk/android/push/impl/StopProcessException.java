package com.alibaba.sdk.android.push.impl;

/**
 * Stand-in for the Alibaba push SDK's checked exception that stops a push request, with an error
 * code and a domain.
 */
public class StopProcessException extends Exception {
    private final int errorCode;
    private final int domain;

    public StopProcessException(String message, int errorCode, int domain) {
        super(message);
        this.errorCode = errorCode;
        this.domain = domain;
    }
}
