/*
 * Shares a web page link to WeChat through the WeChat open SDK, and copies a Bitmap's raw pixels
 * into a byte array.
 */
package com.talrezo.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.nio.ByteBuffer;

public class WxShareUtils {
    public static void shareWeb(Context context, String appId, String url, String title, String description,
                                Bitmap thumb, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // Shows a toast and sends nothing when WeChat is not installed or too old for the API.
        if (!api.isWXAppInstalled()) {
            ToastUtil.show(context, "您的手机尚未安装微信应用或版本过低");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(thumb);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = msg;
        // type 1 targets a chat session; any other value posts to the timeline.
        if (type == 1) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }

    public static byte[] bmpToByteArray(final Bitmap bitmap) {
        // The buffer is sized to the bitmap's byte count, and the copy yields raw pixel bytes
        // rather than an encoded image.
        final ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
        bitmap.copyPixelsToBuffer(buffer);
        return buffer.array();
    }

}
