/*
 * Gson-mapped reply shared by every server call, with public fields filled straight from the JSON.
 */
package com.talrezo.netlib.bean.base;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server's common answer {code, msg, data, body}: code 0 means success, msg (sent as "msg" or
 * "message") explains a failure. data carries the login result; body is whatever else the call
 * answers and is kept as parsed by Gson (a map, a list, a number or a string).
 */
public class BaseObtain implements Serializable {

    public int code;

    /**
     * Either JSON name fills this field; if a reply has both, the one that comes last wins.
     */
    @SerializedName(value = "msg", alternate = {"message"})
    public String msg;

    public DataBean data;

    /**
     * Typed as Object, so its runtime type follows the JSON: a number arrives as a Double, an
     * object as a map.
     */
    public Object body;

    /**
     * Login data: the auth code that LoginBusiness.authCodeLogin exchanges for an IoT session.
     */
    public static class DataBean implements Serializable {
        public String authCode;

        public String getAuthCode() {
            return authCode;
        }
    }

    /**
     * The answer as JSON, so logs and toString-based parsing see the fields.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
