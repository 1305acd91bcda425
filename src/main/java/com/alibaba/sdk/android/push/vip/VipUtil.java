/*
 * Turns VIP HTTP replies into a plain result string, or raises StopProcessException carrying a
 * VIPErrorEnum code. Both parseVipResponse overloads follow the same path. They require HTTP 200,
 * parse a JSON envelope, and read its "code". On "OK" they pass the "data" text to parseVipData,
 * which picks a field by request type. Any other code is mapped through vipErrorMap. One overload
 * reads the body from the connection itself, and the other takes a status and body that were
 * already read.
 */
package com.alibaba.sdk.android.push.vip;

import com.alibaba.sdk.android.push.common.global.VIPErrorEnum;
import com.alibaba.sdk.android.push.common.util.sendrequest.VipRequestType;
import com.alibaba.sdk.android.push.impl.StopProcessException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VipUtil {
    private static final String VIP_PARAM_TAG_DEVICEID = "deviceId";
    private static final String VIP_RESPONSE_OK="OK";
    private static final String VIP_RESPONSE_MISSING_PARAM="MissingParam";
    private static final String VIP_RESPONSE_INVALID_PARAM="InvalidParam";
    private static final String VIP_RESPONSE_SIGN_NOT_MATCH="SignNotMatch";
    private static final String VIP_RESPONSE_TAG_ERROR="TagError";
    private static final String VIP_RESPONSE_ALIAS_ERROR="AliasError";
    private static final String VIP_RESPONSE_INTERNAL_ERROR="InternalError";
    /**
     * Maps server "code" strings to error enums. Both parsers test for "OK" before looking
     * anything up, so lookups only decide the error for non-OK codes, and codes not in the map
     * fall to a generic API error.
     */
    public static Map<String,VIPErrorEnum> vipErrorMap = new HashMap<String, VIPErrorEnum>();
    static {
        vipErrorMap.put(VIP_RESPONSE_OK, VIPErrorEnum.OK);
        vipErrorMap.put(VIP_RESPONSE_MISSING_PARAM,VIPErrorEnum.MISSING_PARAM);
        vipErrorMap.put(VIP_RESPONSE_INVALID_PARAM,VIPErrorEnum.INVALID_PARAM);
        vipErrorMap.put(VIP_RESPONSE_SIGN_NOT_MATCH,VIPErrorEnum.SIGN_NOT_MATCH);
        vipErrorMap.put(VIP_RESPONSE_TAG_ERROR,VIPErrorEnum.TAG_ERROR);
        vipErrorMap.put(VIP_RESPONSE_ALIAS_ERROR,VIPErrorEnum.ALIAS_ERROR);
        vipErrorMap.put(VIP_RESPONSE_INTERNAL_ERROR,VIPErrorEnum.INTERNAL_ERROR);
    }
    public static String parseVipResponse(int vipRequestType,HttpURLConnection conn)throws StopProcessException{
        String content = null;
        try {
            // Only exactly 200 counts as success, so other 2xx or redirect statuses become
            // CONNECTION_FAIL before the body is read.
            if (conn.getResponseCode() != 200) {
                throw new StopProcessException("got http error return, with http errorCode:" + conn.getResponseCode(), VIPErrorEnum.CONNECTION_FAIL.getErrorCode(), 1);
            }else {
               // content is assigned before JSON parsing, so the JSONException handler can put the
               // raw body into its message.
               content = getContent(conn);
               JSONObject jo = new JSONObject(content);
               // getString throws JSONException when "code" is absent, which surfaces as
               // REPONSE_PARSE_ERROR rather than an API error.
               String code = jo.getString("code");
                if (code.equals(VIP_RESPONSE_OK)) {
                    //解析data字段
                    if (jo.has("data")) {
                        return parseVipData(vipRequestType, jo.getString("data"));
                    } else {
                        //return default value
                        return "";
                    }
                }else{
                    // "message" is required on error replies, so an error envelope without it is
                    // reported as a parse error instead.
                    String message = jo.getString("message");
                    if (vipErrorMap.containsKey(code)) {
                        VIPErrorEnum error = vipErrorMap.get(code);
                        // For example, code "TagError" with message "bad" throws TAG_ERROR's code,
                        // with that enum's message followed by ":bad".
                        throw new StopProcessException(error.getErrorMessage() + ":" + message, error.getErrorCode(), 1);
                    }else{
                        // Unknown codes in this overload map to VIP_REGISTER_API_ERROR, while the
                        // content-based overload uses VIP_OTHER_API_ERROR.
                        throw new StopProcessException(VIPErrorEnum.VIP_REGISTER_API_ERROR+"code: "+code+" errorMessage:"+(message!=null?message:"null"),VIPErrorEnum.VIP_REGISTER_API_ERROR.getErrorCode(),1);
                    }
                }
            }

        }catch (IOException e){
            // Covers failures from both getResponseCode and body reading; the original exception
            // detail is not kept.
            throw new StopProcessException("network Io error",VIPErrorEnum.IO_ERROR.getErrorCode(),1);
        }catch(JSONException je){
            throw new StopProcessException("结果解析出错: content="+(content!=null?content:"null"),VIPErrorEnum.REPONSE_PARSE_ERROR.getErrorCode(),1);

        }

    }

    /**
     * 解析响应内容
     * @param conn
     * @return
     * @throws IOException
     */
    private static String getContent(HttpURLConnection conn)throws  IOException{
        InputStream in = null;
        String content;
        in = conn.getInputStream();
        // Reads in 1024-byte chunks until read returns -1, so a body of 2500 bytes takes three
        // reads and then a fourth that ends the loop.
        byte[] buf = new byte[1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
        // Thread.interrupted clears the interrupt flag, and an interrupt here stops reading early,
        // leaving a partial body that usually fails JSON parsing.
        while (!Thread.interrupted()) {
            len = in.read(buf);
            if (len == -1) {
                break;
            }
            bos.write(buf, 0, len);
        }
        // Always decoded as UTF-8, whatever charset the response headers declare.
        content = new String(bos.toByteArray(), "utf-8");
        return content;
    }


    /**
     * 解析vip data字段
     * @param vipRequestType
     * @param dataString
     * @return
     *
     * response:{
            "code": "OK",         //错误码代码。
            "message": "...",     //错误描述。
            "data": {}
        }
     * 其中data字段
     * get tags request data:
     *   listTags: {
        "tags": "组一,组二,组三"
      }
     * get alias request data
     *
     *  listAliases: {
       "alias": "123,456,789"
      }
     */
    public static String parseVipData(int vipRequestType,String dataString) throws StopProcessException{
        // Dispatches on the request type's code. For LIST_TAGS, data {"tags":"a,b"} returns "a,b"
        // unchanged. CONFIG returns the deviceId value.
        try {
            JSONObject jo = new JSONObject(dataString);
            if (vipRequestType == VipRequestType.LIST_TAGS.getCode()) {
                return jo.getString("tags");
            } else if(vipRequestType == VipRequestType.LIST_ALIASES.getCode()){
                return jo.getString("alias");
            } else if (vipRequestType == VipRequestType.CONFIG.getCode()){
                return jo.getString(VIP_PARAM_TAG_DEVICEID);
            }else if(vipRequestType == VipRequestType.CHECK_PUSH_STATUS.getCode()){
                // Maps the boolean to text, so {"status":true} returns "on" and false returns
                // "off".
                boolean pushStatus = jo.getBoolean("status");
                return pushStatus?"on":"off";
            }else {
                // Request types without a branch fail as REPONSE_PARSE_ERROR even when the data is
                // valid JSON.
                throw new StopProcessException("结果解析出错: content="+(dataString!=null?dataString:"null"),VIPErrorEnum.REPONSE_PARSE_ERROR.getErrorCode(),1);
            }
        } catch (JSONException e) {
            throw new StopProcessException("结果解析出错: content="+(dataString!=null?dataString:"null"),VIPErrorEnum.REPONSE_PARSE_ERROR.getErrorCode(),1);
        }

    }

    /**
     * Parses a status and body already read by the caller. No I/O happens here, so only
     * JSONException needs translating.
     */
    public static String parseVipResponse(int vipRequestType,int responseCode,String content)throws StopProcessException{
        try {
            if (responseCode != 200) {
                throw new StopProcessException("got http error return, with http errorCode:" + responseCode, VIPErrorEnum.CONNECTION_FAIL.getErrorCode(), 1);
            }else {
                // A body that is not a JSON object ends in the JSONException handler below, with
                // the content echoed in the message.
                JSONObject jo = new JSONObject(content);
                String code = jo.getString("code");
                if (code.equals(VIP_RESPONSE_OK)) {
                    //解析data字段
                    if (jo.has("data")) {
                        return parseVipData(vipRequestType, jo.getString("data"));
                    } else {
                        //return default value
                        return "";
                    }
                }else{
                    String message = jo.getString("message");
                    if (vipErrorMap.containsKey(code)) {
                        VIPErrorEnum error = vipErrorMap.get(code);
                        throw new StopProcessException(error.getErrorMessage() + ":" + message, error.getErrorCode(), 1);
                    }else{
                        // Unknown codes here report VIP_OTHER_API_ERROR, the only behavioural
                        // difference from the connection-based overload besides I/O handling.
                        throw new StopProcessException(VIPErrorEnum.VIP_OTHER_API_ERROR+"code: "+code+" errorMessage:"+(message!=null?message:"null"),VIPErrorEnum.VIP_OTHER_API_ERROR.getErrorCode(),1);
                    }
                }
            }

        }catch(JSONException je){
            throw new StopProcessException("结果解析出错: content="+(content!=null?content:"null"),VIPErrorEnum.REPONSE_PARSE_ERROR.getErrorCode(),1);

        }

    }


}
