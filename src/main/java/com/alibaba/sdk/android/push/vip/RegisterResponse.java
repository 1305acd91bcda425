/*
 * Holds the outcome of a registration attempt: two integer codes and a message, plus two flags.
 * The constructor sets only the first three values; the flags change only through their setters or
 * setResponse.
 */
package com.alibaba.sdk.android.push.vip;

class RegisterResponse{
    private int domain;
    private int errorCode;
    private String errorMessage;
    /**
     * Both flags start false, and the constructor leaves them that way, so a response built only
     * through the constructor always reports false for each.
     */
    private boolean bindStop = false;
    private boolean tempPass = false;
    public RegisterResponse(int domain,int errorCode,String errorMessage){
        this.domain = domain;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getDomain() {
        return domain;
    }

    public void setDomain(int domain) {
        this.domain = domain;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isBindStop() {
        return bindStop;
    }

    public void setBindStop(boolean bindStop) {
        this.bindStop = bindStop;
    }

    public boolean isTempPass() {
        return tempPass;
    }

    public void setTempPass(boolean tempPass) {
        this.tempPass = tempPass;
    }

    /**
     * Overwrites all five fields through the setters, so the same instance can be reused for a new
     * result without stale flag values carrying over.
     */
    public void setResponse(int domain,int errorCode,String errorMessage,boolean bindStop,boolean tempPass){
        setDomain(domain);
        setErrorCode(errorCode);
        setErrorMessage(errorMessage);
        setBindStop(bindStop);
        setTempPass(tempPass);
    }
}
