/*
 * Serializable response envelope: a numeric code, an untyped data payload and message text.
 */
package com.talrezo.base.mvp.model;

import java.io.Serializable;

public class CloudEffectBean implements Serializable {
    public Integer code;
    public Object data;
    public String msg;
}
