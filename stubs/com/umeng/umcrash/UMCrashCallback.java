// Stand-in for com.umeng.umcrash.UMCrashCallback (Umeng crash SDK): extra text for a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
