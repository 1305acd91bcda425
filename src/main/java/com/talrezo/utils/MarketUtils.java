package com.talrezo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.utils.UtilsLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 各应用商店跳转工具类
 */
public class MarketUtils {
    /**
     * 跳转至对应的市场
     *
     * @param context context
     * @return 是否成功
     */
    public static boolean jumpToMarket(Context context) {
        Map<String, List<String>> marketMaps = new HashMap<>();
        // 应用宝 com.tencent.android.qqdownloader
        marketMaps.put("yingyongbao", listOf("com.tencent.android.qqdownloader"));
        // 华为 com.huawei.appmarket
        marketMaps.put("huawei", listOf("com.huawei.appmarket"));
        // oppo com.oppo.market com.heytap.market
        marketMaps.put("oppo", listOf("com.oppo.market", "com.heytap.market"));
        // vivo com.bbk.appstore
        marketMaps.put("vivo", listOf("com.bbk.appstore"));
        // 小米 com.xiaomi.market
        marketMaps.put("xiaomi", listOf("com.xiaomi.market"));
        //获取手机品牌
        String mBrand = Build.BRAND;

        String targetPackageName = null;
        // Matching is case-sensitive, so HUAWEI and Xiaomi match while huawei or XIAOMI fall to
        // default and return false.
        switch (mBrand) {
            case "HUAWEI":
            case "HONOR":
                targetPackageName = marketMaps.get("huawei").get(0);
                break;
            case "Xiaomi":
            case "Redmi":
                targetPackageName = marketMaps.get("xiaomi").get(0);
                break;
            case "OPPO":
            case "OnePlus":
                // The second check runs last, so with both stores installed com.heytap.market
                // wins.
                List<String> appInfos = getInstalledPackages(context.getPackageManager());
                if (appInfos.contains(marketMaps.get("oppo").get(0))) {
                    targetPackageName = marketMaps.get("oppo").get(0);
                }
                if (appInfos.contains(marketMaps.get("oppo").get(1))) {
                    targetPackageName = marketMaps.get("oppo").get(1);
                }
                break;
            case "vivo":
                targetPackageName = marketMaps.get("vivo").get(0);
                break;
            default:
                break;
        }

        if (targetPackageName == null) {
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URI carries this app's own package, while setPackage picks the store that
            // handles it.
            intent.setData(Uri.parse("market://details?id=" + context.getApplicationContext().getPackageName()));
            intent.setPackage(targetPackageName);
            // Needed because the activity is started from the application context rather than an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.getApplicationContext().startActivity(intent);
            return true;
        } catch (Exception exception) {
            UtilsLog.LOGE("打开应用商店失败 : " + exception);
        }
        return false;
    }

    private static List<String> getInstalledPackages(PackageManager pack) {
        List<String> pName = new ArrayList<>();
        // Flags 0 returns basic PackageInfo entries; on newer Android package visibility rules can
        // leave stores out of this list, leaving the target null.
        @SuppressLint("QueryPermissionsNeeded") List<PackageInfo> packageInfos = pack.getInstalledPackages(0);
        for (PackageInfo info : packageInfos) {
            pName.add(info.packageName);
        }
        return pName;
    }

    private static List<String> listOf(String... element) {
        // Arrays.asList gives a fixed-size list backed by the array, so get works but add throws.
        return Arrays.asList(element);
    }
}
