/*
 * Shows toasts through the OpenAccount ToastUtils helper. Static overloads take a string resource,
 * a char sequence, or a format pattern with arguments, each with an optional duration. Every
 * overload uses the same failure path as the first: log, then repost to the main looper when off
 * it. A failure on the main thread is only logged, so each call is retried at most once.
 */
package com.talrezo.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alibaba.sdk.android.openaccount.ui.util.ToastUtils;
import com.utils.UtilsLog;

import java.util.Objects;

public class ToastUtil {


  /**
   * Throwing here stops the class from being instantiated, even through reflection.
   */
  private ToastUtil() {
    throw new AssertionError();
  }

  public static void show(Context context, int resId) {
    // If toasting fails off the main thread, which has no looper for it, the same call is posted to
    // the main looper; a failure on the main thread, such as a format error, is only logged.
    try {
      ToastUtils.toast(context, context.getString(resId));
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      if (Looper.myLooper() != Looper.getMainLooper()) {
        new Handler(Looper.getMainLooper()).post(() -> show(context, resId));
      }
    }
  }

  public static void show(Context context, int resId, int duration) {
    try {
      ToastUtils.toast(context, context.getString(resId), duration);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      if (Looper.myLooper() != Looper.getMainLooper()) {
        new Handler(Looper.getMainLooper()).post(() -> show(context, resId, duration));
      }
    }
  }

  /**
   * Objects.toString with a null default passes a null text on as null, not as the string "null".
   */
  public static void show(Activity context, CharSequence text) {
    try {
      // Styled text is shown as its plain characters.
      ToastUtils.toast(context, Objects.toString(text, null));
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      if (Looper.myLooper() != Looper.getMainLooper()) {
        new Handler(Looper.getMainLooper()).post(() -> show(context, text));
      }
    }
  }

  public static void show(Context context, CharSequence text, int duration) {
    try {
      ToastUtils.toast(context, Objects.toString(text, null), duration);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      if (Looper.myLooper() != Looper.getMainLooper()) {
        new Handler(Looper.getMainLooper()).post(() -> show(context, text, duration));
      }
    }
  }

  /**
   * This overload always uses Toast.LENGTH_SHORT. A bad pattern or mismatched arguments throw
   * inside the try and take the same failure path.
   */
  public static void show(Context context, String format, Object... args) {
    try {
      ToastUtils.toast(context, String.format(format, args),Toast.LENGTH_SHORT);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      if (Looper.myLooper() != Looper.getMainLooper()) {
        new Handler(Looper.getMainLooper()).post(() -> show(context, format, args));
      }
    }
  }

  /**
   * The resource string serves as the format pattern, so its placeholders must match args.
   */
  public static void show(Context context, int resId, int duration, Object... args) {
    try {
      ToastUtils.toast(context,String.format(context.getResources().getString(resId), args),duration);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      if (Looper.myLooper() != Looper.getMainLooper()) {
        new Handler(Looper.getMainLooper()).post(() -> show(context, resId, duration, args));
      }
    }
  }

  public static void show(Context context, String format, int duration, Object... args) {
    try {
      ToastUtils.toast(context,String.format(format, args),duration);
    } catch (Exception e) {
      UtilsLog.LOGE("Toast Exception !");
      if (Looper.myLooper() != Looper.getMainLooper()) {
        new Handler(Looper.getMainLooper()).post(() -> show(context, format, duration, args));
      }
    }
  }
}
