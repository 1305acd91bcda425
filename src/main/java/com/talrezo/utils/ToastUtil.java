package com.talrezo.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.utils.UtilsLog;

public class ToastUtil {


  /**
   * Static helpers only. Creating an instance, even by reflection, throws.
   */
  private ToastUtil() {
    throw new AssertionError();
  }

  public static void show(Context context, int resId) {
    // If toasting fails, this prepares a Looper on the calling thread and retries. Looper.loop()
    // then blocks this thread until that looper quits. Looper.prepare() throws if the thread
    // already has a looper.
    try {
      ToastUtils.toast(context, context.getString(resId));
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      Looper.prepare();
      ToastUtils.toast(context, context.getString(resId));
      Looper.loop();
    }
  }

  public static void show(Context context, int resId, int duration) {
    try {
      ToastUtils.toast(context, context.getString(resId), duration);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      Looper.prepare();
      ToastUtils.toast(context, context.getString(resId),duration);
      Looper.loop();
    }
  }

  public static void show(Activity context, CharSequence text) {
    try {
      // The cast requires the CharSequence to be a String, otherwise it throws ClassCastException.
      ToastUtils.toast(context, (String) text);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      Looper.prepare();
      ToastUtils.toast(context, (String) text);
      Looper.loop();
    }
  }

  public static void show(Context context, CharSequence text, int duration) {
    try {
      ToastUtils.toast(context, (String) text, duration);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      Looper.prepare();
      ToastUtils.toast(context, (String) text,duration);
      Looper.loop();
    }
  }

  public static void show(Context context, String format, Object... args) {
    try {
      // Formatting happens here, so a mismatch between format and args surfaces inside the try.
      ToastUtils.toast(context, String.format(format, args),Toast.LENGTH_SHORT);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      Looper.prepare();
      ToastUtils.toast(context, String.format(format, args),Toast.LENGTH_SHORT);
      Looper.loop();
    }
  }

  public static void show(Context context, int resId, int duration, Object... args) {
    try {
      ToastUtils.toast(context,String.format(context.getResources().getString(resId), args),duration);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      Looper.prepare();
      ToastUtils.toast(context,String.format(context.getResources().getString(resId), args),duration);
      Looper.loop();
    }
  }

  public static void show(Context context, String format, int duration, Object... args) {
    try {
      ToastUtils.toast(context,String.format(format, args),duration);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      Looper.prepare();
      ToastUtils.toast(context,String.format(format, args),duration);
      Looper.loop();
    }
  }
}
