/*
 * Serializable plain holder; subclasses add their own result field, while method and error always
 * come from here.
 */
package com.talrezo.bean;

import java.io.Serializable;

/**
 * The reply of a device command (privateCommand): the method it answers and an error object whose
 * errorcode is 0 on success. The beans of replies that carry a result extend it.
 */
public class SettingBaseBean implements Serializable {

    public String method;
    /**
     * Gson leaves this null when the reply has no error key, so check for null before reading
     * errorcode.
     */
    public ErrorBean error;

    public ErrorBean getError() {
        return error;
    }

    public static class ErrorBean implements Serializable {

        public int errorcode;
        public String message;

        public int getErrorcode() {
            return errorcode;
        }

        public String getMessage() {
            return message;
        }
    }
}
