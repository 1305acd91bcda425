/*
 * Static helpers that parse and format compact timestamp strings such as yyyyMMdd/HHmmss and
 * yyyyMMddHHmmss, format the current clock, and report the device's time-zone offset. Each call
 * builds its own SimpleDateFormat with the default locale and default time zone, so no formatter
 * is shared and results follow the device settings. Parse failures are printed and turned into 0
 * or an empty string, except in IsToday and IsYesterday, which throw ParseException to the caller.
 */
package com.talrezo.netlib.utils;

import com.aliyun.iot.ble.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * Returns epoch milliseconds for a yyyyMMdd/HHmmss string read in the local time zone, or 0
     * when it cannot be parsed.
     */
    public static long getYMDDDayate(String newStr) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd/HHmmss",Locale.getDefault());
        Date d = null;
        try {
            d = sf.parse(newStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0;
    }

    /**
     * With only time fields parsed, SimpleDateFormat takes the date as 1970-01-01 in the local
     * zone, so under UTC "013000" yields 5400000 and other zones shift the value by their offset.
     */
    public static long getHHMMSSDay(String newStr) {
        SimpleDateFormat sf = new SimpleDateFormat("HHmmss",Locale.getDefault());
        Date d = null;
        try {
            d = sf.parse(newStr);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }
        return d != null ? d.getTime() : 0;
    }

    public static String getMonthDayDate() {
        // The pattern ends in a space, so the returned text ends with a space after the day.
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd ",Locale.getDefault());
        Date curDate =  new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    public static String getDateStr() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd ",Locale.getDefault());
        Date curDate =  new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Reformats yyyyMMdd/HHmmss to HH:mm:ss, dropping the date part; it returns an empty string if
     * parsing fails.
     */
    public static String converTime(String oldTime) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd/HHmmss",Locale.getDefault());
        SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm:ss",Locale.getDefault());
        String newStr = "";
        try {
            Date d = sf.parse(oldTime);
            newStr = sf2.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newStr;
    }

    /**
     * Removes the slash by reparsing the value, so a valid yyyyMMdd/HHmmss input comes back as the
     * same digits in yyyyMMddHHmmss form.
     */
    public static String converIncomingRecordTime(String oldTime) {
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd/HHmmss",Locale.getDefault());
        SimpleDateFormat sf2 = new SimpleDateFormat("yyyyMMddHHmmss",Locale.getDefault());
        String newStr = "";
        try {
            Date d = sf.parse(oldTime);
            newStr = sf2.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newStr;
    }

    /**
     * For example, "093005" becomes "09:30:05"; input that fails to parse gives "".
     */
    public static String converSdcardTime(String oldTime) {
        SimpleDateFormat sf = new SimpleDateFormat("HHmmss",Locale.getDefault());
        SimpleDateFormat sf2 = new SimpleDateFormat("HH:mm:ss",Locale.getDefault());
        String newStr = "";
        try {
            Date d = sf.parse(oldTime);
            newStr = sf2.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newStr;
    }

    /**
     * format must be a valid SimpleDateFormat pattern, or the constructor throws
     * IllegalArgumentException.
     */
    public static String getDate2String(long currentTimeMillis, String format) {
        Date date = new Date(currentTimeMillis);
        SimpleDateFormat dateFormat = new SimpleDateFormat(format,Locale.getDefault());
        return dateFormat.format(date);
    }

    public static String getLocalTimeZoneValue() {

        // Raw offset ignores daylight saving; UTC+8 gives 28800000 ms, which divides to 8, while
        // half-hour zones truncate toward zero.
        long offset = TimeZone.getDefault().getRawOffset();
        int offsetHours = (int) offset / (1000 * 60 * 60);
        Log.e("wenhaogetTimeZone", "offset: " + offsetHours);
        return offsetHours + "";
    }

    /**
     * Compares only year and day of year of the parsed yyyyMMdd value with now, so any time of the
     * current local day counts as today.
     */
    public static boolean IsToday(String day) throws ParseException {
        boolean b = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd",Locale.getDefault());
        Calendar pre = Calendar.getInstance();
        pre.setTime(new Date(System.currentTimeMillis()));

        Calendar predate = Calendar.getInstance();
        Date date = sdf.parse(day);
        predate.setTime(date);
        int year = predate.get(Calendar.YEAR);
        if (year == pre.get(Calendar.YEAR)) {
            int cv = predate.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
            if (cv == 0) {
                b = true;
            }
        }
        return b;
    }

    /**
     * True only when the day-of-year difference is exactly -1 within the same year, so only dates
     * in the current calendar year can return true.
     */
    public static boolean IsYesterday(String day) throws ParseException {
        boolean b = false;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd",Locale.getDefault());
        Calendar pre = Calendar.getInstance();
        pre.setTime(new Date(System.currentTimeMillis()));

        Calendar predate = Calendar.getInstance();
        Date date = sdf.parse(day);
        predate.setTime(date);
        int year = predate.get(Calendar.YEAR);
        if (year == pre.get(Calendar.YEAR)) {
            int cv = predate.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);
            if (cv == -1) {
                b = true;
            }
        }
        return b;
    }

    public static String getYMDHMDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmm",Locale.getDefault());
        Date curDate =  new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    public static String getYMDHMSDate() {
        // Delegates with the fourteen-digit year-to-second pattern.
        return getYMDHMSDate("yyyyMMddHHmmss");
    }

    public static String getYMDHMSDate(String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format,Locale.getDefault());
        Date curDate =  new Date(System.currentTimeMillis());
        return formatter.format(curDate);
    }

    /**
     * Strips "GMT+" and ":00" from the GMT offset name, e.g. "GMT+08:00" becomes "08"; negative or
     * half-hour zones keep their other characters. Falls back to "8" on any exception.
     */
    public static String getUtc() {
        try {
            // The offset is taken in minutes so that hours and minutes can be split with / 60 and
            // % 60.
            int off = TimeZone.getDefault().getRawOffset() / 60000;
            // For example, -300 minutes formats as "GMT-05:00", and the replacements turn it into
            // "GMT-05".
            String s = String.format(Locale.US, "GMT%s%02d:%02d", off < 0 ? "-" : "+", Math.abs(off) / 60, Math.abs(off) % 60);
            return s.replace("GMT+","").replace(":00","");
        } catch (Exception ex) {
            return "8";
        }
    }

    /**
     * Reads fixed positions of a yyyyMMddHHmmss string and rebuilds it as yyyy-MM-dd HH:mm:ss;
     * input of six characters or fewer gives "".
     */
    public static String toLongDateString(String loginTime) {
        if (loginTime.length() > 6) {
            return loginTime.substring(0,4) + "-" + loginTime.substring(4, 6) + "-" + loginTime.substring(6, 8) + " " +
                    loginTime.substring(8,10) + ":" + loginTime.substring(10, 12) + ":" + loginTime.substring(12, 14);
        } else {
            return "";
        }
    }
}
