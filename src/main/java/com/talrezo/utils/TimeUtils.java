/*
 * Static date and time helpers: they format epoch milliseconds or seconds into pattern strings,
 * parse fixed-pattern strings back into milliseconds, turn the gap between a past moment and now
 * into Chinese "ago" labels, and render second counts as clock strings, plus small text helpers
 * for blank checks, key=value maps and leading numbers. The class has no fields, and every method
 * builds its own SimpleDateFormat or Calendar per call, so calls share no state and need no order.
 * Unless a method sets a zone, parsing and formatting use the device's default time zone and
 * locale. The relative-time methods parse a string, subtract it from the current clock in seconds,
 * then test unit thresholds from largest to smallest.
 */
package com.talrezo.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.aliyun.iot.ble.util.Log;
import com.jalrebex.android.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TimeUtils {

    /**
     * Current local time as "yyyy-MM-dd HH:mm:ss"; getNowTime below, despite the similar name,
     * returns only minutes and seconds.
     */
    public static String GetNowTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");// 可以方便地修改日期格式
        String date = formatter.format(new Date(System.currentTimeMillis()));
        return date;
    }

    public static int getCurrentMonthLastDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);//把日期设置为当月第一天
        // roll changes the day field without carrying into the month, so stepping back from day 1
        // wraps to this month's last day (28 to 31) rather than the previous month's.
        calendar.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = calendar.get(Calendar.DATE);
        return maxDate;
    }

    /**
     * Returns now shifted by distanceDay days as "yyyyMMddHHmmss"; a negative value gives a past
     * day.
     */
    public static String getOldDate(int distanceDay) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        Date dBegin = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(dBegin);
        // The lenient Calendar normalizes out-of-range days across month and year boundaries: day
        // 2 plus -3 becomes day -1, which resolves to the second-to-last day of the previous
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + distanceDay);
        Date dEnd = null;
        try {
            // Formatting and re-parsing with the same pattern drops the milliseconds, and the
            // final format returns the same text as the first one.
            dEnd = simpleDateFormat.parse(simpleDateFormat.format(calendar.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat.format(dEnd);
    }

    /**
     * 取得某月的第一天
     *
     * @param year  年
     * @param month 月（从0开始）
     * @return yyyyMMddHHmmss
     */
    public static String getFirstDayOfMonth(int year, int month) {

        // clear() resets every field, including the time of day, so the result is midnight on day
        // 1 rather than the current clock time.
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, year);
        // month is zero-based, with 0 for January and 11 for December; values outside that range
        // spill into neighboring years through leniency.
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH,
                cal.getMinimum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        return simpleDateFormat.format(cal.getTime());
    }

    /**
     * 取得某月的最后一天
     *
     * @param year  年
     * @param month 月（从0开始）
     * @return yyyyMMddHHmmss
     */
    public static String getLastDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        // getActualMaximum works from the year and month just set, so February yields 29 in leap
        // years and 28 otherwise.
        cal.set(Calendar.DAY_OF_MONTH,
                cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss");
        return simpleDateFormat.format(cal.getTime());
    }

    /***
     *  取得当月的第一天，出错时返回 null
     * @param strdate  日期格式，例如 yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String getFirstDayOfMonth(String strdate) {

        // The argument is an output pattern, not a date: the result is day 1 of the current month
        // in that pattern, keeping the present time of day. An invalid pattern makes the
        // SimpleDateFormat constructor throw IllegalArgumentException, which is caught, so null is
        // returned.
        String str = null;
        try {
            Calendar cale1 = new GregorianCalendar();
            SimpleDateFormat dateFormat1 = new SimpleDateFormat(strdate);
            cale1.set(Calendar.DAY_OF_MONTH, 1);
            str = dateFormat1.format(cale1.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /***
     *  取得当月的最后一天，出错时返回 null
     * @param strdate  日期格式，例如 yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String getLastDayOfMonth(String strdate) {

        String str = null;
        try {
            // Works on the current month and keeps the present time of day; only the day field
            // changes.
            Calendar cale1 = new GregorianCalendar();
            SimpleDateFormat dateFormat1 = new SimpleDateFormat(strdate);

            //设定为一号...
            cale1.set(Calendar.DAY_OF_MONTH, 1);
            //再回滚一天即为当月的最后一天.
            cale1.roll(Calendar.DATE, -1);
            str = dateFormat1.format(cale1.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * The result is the current epoch milliseconds minus 259200000 (72 hours); epoch milliseconds
     * carry no zone, so the GMT+08 setting does not change it.
     */
    public static long getOtherDay() {
        SimpleDateFormat sdf = null;
        if (Build.VERSION.SDK_INT >= 24) {
            sdf = new SimpleDateFormat("YYYY-MM-dd HH:mm:ss");
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        Date date = new Date(System.currentTimeMillis() - 259200000);

        return date.getTime();
    }

    /**
     * The result is the current epoch milliseconds plus 86400001, which is 24 hours and 1
     * millisecond.
     */
    public static long getEndDay() {
        SimpleDateFormat sdf = null;
        if (Build.VERSION.SDK_INT >= 24) {
            sdf = new SimpleDateFormat("YYYY-MM-dd HH:mm:ss");
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        Date date = new Date(System.currentTimeMillis()+86400001);
        return date.getTime();
    }
    /**
     * Logs, then returns the current epoch milliseconds as is.
     */
    public static long getToDay() {
        Log.e("kestrelYBLLLDATADAY","    getToDay   ");
        SimpleDateFormat sdf = null;
        if (Build.VERSION.SDK_INT >= 24) {
            sdf = new SimpleDateFormat("YYYY-MM-dd HH:mm:ss");
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }

        sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));

        Date date = new Date(System.currentTimeMillis());

        return date.getTime();
    }


    /**
     * Only the minute and second of the current local time, without padding: 5 minutes 7 seconds
     * gives "5min7s". The hour is not included.
     */
    public static String getNowTime() {
        Calendar cal = Calendar.getInstance();
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        return minute + "min" + second + "s";
    }

    /**
     * time is a decimal count of epoch seconds. Non-numeric text makes new BigDecimal throw
     * NumberFormatException, and longValue() truncates any fraction.
     */
    public static String secondToTime(String time) {
        boolean b = isBlank(time);
        if (b == true)
            return "";
        Date ds = new Date();
        BigDecimal bd = new BigDecimal(time);
        long ct = ds.getTime();
        //2014-07-14
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String usetime = sdf2.format(bd.longValue() * 1000);

        // The gap adds 28800 seconds (8 hours) to now minus time. A moment 3600 seconds ago gives
        // offset 32400, which splits into day 0 and hour 9, so the label is "9小时前".
        BigDecimal bd2 = new BigDecimal((ct / 1000) - bd.longValue() + 28800);
        long offset = bd2.longValue();

        long day = offset / (24 * 60 * 60);
        long hour = (offset % (24 * 60 * 60)) / (60 * 60);
        long minute = (offset % (60 * 60)) / 60;
        long second = offset % 60;
        String timestr = "";

        // Units are tried from days down to seconds. When day, hour, minute and second are all 0
        // or negative, nothing matches and "" is returned.
        if (day > 14)
            timestr = usetime;
        else if (day <= 14 && day > 0)
            timestr = String.valueOf(day) + "天前";
        else if (hour > 0)
            timestr = String.valueOf(hour) + "小时前";
        else if (minute > 0)
            timestr = String.valueOf(minute) + "分钟前";
        else if (second > 0)
            timestr = String.valueOf(second) + "秒前";
        return timestr;
    }

    /**
     * 返回时差秒数
     *
     * @param dateString
     * @return
     */
    public static long secondToTimeText(String dateString) {

        // Returns the whole seconds since dateString, negative for future times. It returns 0 for
        // blank, shorter than 19 characters or unparsable input, so 0 also stands for those
        // failures.
        boolean b = isBlank(dateString);
        if (b == true)
            return 0;


        if (dateString.length() < 19)
            return 0;
        //2014-07-14T13:33:11
        String date = null;
        // Everything from the first '+' on, such as a zone offset, is cut off; the rest is read in
        // the device's default zone.
        if (dateString.indexOf("+") != -1) {
            date = dateString.substring(0,
                    dateString.indexOf("+"));
        } else
            date = dateString;
        Date ds = new Date();
        Date dt = null;
        long dateOffset = 0;

        dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            // parse reads from the start and ignores characters after the seconds, so a suffix
            // such as fractional seconds does not cause a failure.
            dt = sdf.parse(date);
        } catch (ParseException e) {
            return 0;
        }

        long ct = ds.getTime();
        long dt0 = dt.getTime();

        dateOffset = (ct - dt0) / 1000;
        return dateOffset;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the default zone into epoch milliseconds, or returns 0 if
     * parsing fails.
     */
    public static long mailToTimeText(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 = null;
        try {
            date1 = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date1.getTime();
    }

    /**
     * Logs the pattern and value on every call, then formats in the default zone; an invalid
     * pattern throws IllegalArgumentException.
     */
    public static String getSimpleDate(long milliSeconds, String format) {
        Log.e("kestrelYBLLLTIME",format+"    milliSeconds  "+milliSeconds);
        SimpleDateFormat sdf = new SimpleDateFormat(
                format);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return sdf.format(calendar.getTime());
    }
    /**
     * long转string
     *
     */
    public static String getDateToString(long milSecond, String pattern) {
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /*
     * 显示时间几天前，几小时前
     */
    public static String progressDate(String dateString) {
        String timestr = "";

        // Uses the same input rules as secondToTimeText: blank, short or unparsable input gives
        // "".
        boolean b = isBlank(dateString);
        if (b == true)
            return "";

        if (dateString.length() < 19)
            return "";
        //2014-07-14T13:33:11
        String date = null;
        if (dateString.indexOf("+") == -1) {
            date = dateString;
        } else
            date = dateString.substring(0,
                    dateString.indexOf("+"));

        Date ds = new Date();
        Date dt = null;
        long dateOffset = 0;

        dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        try {
            dt = sdf.parse(date);
        } catch (ParseException e) {
            return "";
        }

        long ct = ds.getTime();
        long dt0 = dt.getTime();

        dateOffset = (ct - dt0) / 1000;

        // A gap of 93784 seconds splits into day 1, hour 2, minute 3 and second 4. Because day is
        // positive, the label is "1天前".
        long day = dateOffset / (24 * 60 * 60);
        long hour = (dateOffset % (24 * 60 * 60)) / (60 * 60);
        long minute = (dateOffset % (60 * 60)) / 60;
        long second = dateOffset % 60;
        // yyyy-MM-dd'T'HH:mm:ss
        if (day > 14) {
            // Gaps over 14 days show the original date text before 'T'. Parsing already required
            // the literal 'T', so indexOf finds it.
            timestr = dateString.substring(0,
                    dateString.indexOf("T"));
        } else if (day <= 14 && day > 0) {
            timestr = String.valueOf(day) + "天前";
        } else if (hour > 0) {
            timestr = String.valueOf(hour) + "小时前";
        } else if (minute > 0) {
            timestr = String.valueOf(minute) + "分钟前";
        } else {
            // Gaps under a minute, and future times with a negative gap, all show "1分钟前".
            timestr = "1分钟前";
        }

        return timestr;
    }

    public static boolean isBlank(String str) {
        // Whitespace-only strings count as blank, as does null.
        if (str == null || str.trim().length()==0)
            return true;
        else {
            return false;
        }
    }

    /**
     * Turns "a=1;b=2" into {a=1, b=2}. Each match is a run without '=' or ';', then '=', then
     * another such run. Null or empty input returns null rather than an empty map. Keys and values
     * are not trimmed, so "a=1; b=2" stores key " b", and a repeated key keeps its last value.
     */
    public static HashMap<String, String> genMsgMap(String content) {
        HashMap<String, String> msgMap = new HashMap<>();

        if (content ==null || "".equalsIgnoreCase(content)) {
            return null;
        }
        Pattern pattern = Pattern.compile("([^=;]+)=([^=;]+)");
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            msgMap.put(matcher.group(1), matcher.group(2));
        }
        return msgMap;
    }

    /**
     * <pre>
     *  匹配规则（可在正则表达式测试工具上直接输入文本和匹配规则，测试结果：www.regexpal.com/）：
     *
     *  (Pattern.compile("([-+])?\\d+(\\.\\d+)?")) :
     *
     * 	　　 "([-+])?"  --> ([-+])?: (选择字符串[]中任意一个字符任出现一次或者不出现) 如果这里是/那么将会匹配数字之间符号不只是+或者-就是任意字符,这里的+是转义符合表示 加号字符
     * 	　　 "\\d+" --> \d+:（出现一次或者更多次数字)
     * 	　　"(\\.\\d+)?" --> (\.\d+)?: 括号内容为匹配规则。\表示 . 为一个普通字符, 后面\d+表示 数字出现一次或者多次。整体表示.数字出现一次或者不出现。
     * 	　比如输入文本为+888.36来说，"+"匹配([-+])?；"888"匹配\\d+,".36"匹配"(\\.\\d+)?"的规则整体的字符串为"+888.36"。
     *  根据自己项目来写对应的规则即可。
     * </pre>
     *
     * @param inputText 输入的文本
     */
    public static String toNumberPart(String inputText) {
        // inputText must not be null, because trim() is called on it directly.
        String 文本 = inputText.trim();
        Pattern 匹配规则 = Pattern.compile("([-+])?\\d+(\\.\\d+)?");//通过Pattern.compile()方法将正则表达式编译为Pattern的实例
        Matcher 输入文本 = 匹配规则.matcher(文本);//通过Pattern的matcher()方法可以获得匹配器，通过匹配器的find()方法就可以获得文本中和正则表达式匹配的子串.
        // Only the first match is returned: "abc-12.5kg" gives "-12.5", and "1." gives "1" because
        // the fraction needs a digit after the dot. Text with no digits gives "".
        if (输入文本.find()) {
            String number = 输入文本.group(0);
            return number;
        }
        return "";
    }

    /**
     * Under an hour, isFull chooses between "00:mm:ss" and "mm:ss". From an hour up, the result is
     * "HH:mm:ss" whatever isFull says.
     */
    public static String secToTime(int time, boolean isFull) {
        String timeStr = null;
        int hour = 0;
        int minute = 0;
        int second = 0;
        if (time <= 0) {
            if (isFull)
                return "00:00:00";
            else
                return "00:00";
        } else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                if (isFull)
                    timeStr = "00:" + unitFormat(minute) + ":" + unitFormat(second);
                else
                    timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                // For 3725 seconds, minute is 62, so hour is 1, minute is 2 and second is 3725 -
                // 3600 - 120 = 5, giving "01:02:05". From 360000 seconds on, the hour reaches 100
                // and the fixed cap is returned.
                hour = minute / 60;
                if (hour > 99) {
                    return "99:59:59";
                }
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Adds a leading zero to 0 through 9. Negatives and values of 10 or more stay as plain digits,
     * so -5 stays "-5".
     */
    public static String unitFormat(int i) {
        String retStr = null;
        if (i >= 0 && i < 10) {
            retStr = "0" + Integer.toString(i);
        } else {
            retStr = "" + i;
        }
        return retStr;
    }

    /**
     * Reorders three '-'-separated parts a-b-c into b/c/a. Null, empty, or text that does not
     * split into exactly three parts comes back unchanged.
     */
    public static String parseFormat(String dateStr) {
        if (dateStr == null || dateStr.length() == 0)
            return dateStr;
        String[] dateItems = dateStr.split("-");
        if (null != dateItems && dateItems.length == 3)
            dateStr = dateItems[1] + "/" + dateItems[2] + "/" + dateItems[0];
        return dateStr;
    }

    /**
     * @param _timeString
     * @return
     * @说明 时间转换 时:分:秒 －> 秒

     */
    public static int timeToSec(String _timeString) {
        // "01:02:05" gives 3600 + 120 + 5 = 3725. Fewer than three ':' parts throws
        // ArrayIndexOutOfBoundsException, non-numeric parts throw NumberFormatException, and parts
        // after the third are ignored.
        if (_timeString == null || _timeString.length() == 0)
            return 0;
        String[] timeFiles = _timeString.split(":");
        int time = Integer.parseInt(timeFiles[0]) * 60 * 60
                + Integer.parseInt(timeFiles[1]) * 60
                + Integer.parseInt(timeFiles[2]);
        return time;
    }


    /**
     * 根据传入的字符串，返回刷新时间
     *
     * @param time
     * @return
     */
    public static String computePastTime(String time) {
        if (TextUtils.isEmpty(time)) return "";
        // Input must be "yyyy-MM-dd HH:mm:ss" and is read in the default zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            date = sdf.parse(time);
            long nowTime = new Date(System.currentTimeMillis()).getTime();
            long times = (nowTime - date.getTime()) / 1000;
            String retTime;
            // Each branch divides the elapsed seconds further; a month counts as 30 days and a
            // year as 12 such months. For 90000 seconds: 1500 minutes, then 25 hours, then 1 day,
            // giving "1天前". Future times give a negative gap below 60, so they also show "刚刚".
            if (times < 60)
                retTime = "刚刚";
            else if (times / 60 < 60)
                retTime = times / 60 + "分钟前";
            else if (times / 60 / 60 < 24)
                retTime = times / 60 / 60 + "小时前";
            else if (times / 60 / 60 / 24 < 30)
                retTime = times / 60 / 60 / 24 + "天前";
            else if (times / 60 / 60 / 24 / 30 < 12)
                retTime = times / 60 / 60 / 24 / 30 + "月前";
            else
                retTime = times / 60 / 60 / 24 / 30 / 12 + "年前";
            return retTime;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Parse failures end here, so unparsable input looks the same as a very recent time.
        return "刚刚";
    }

    /**
     * 返回 预览数据
     *
     * @param totalRecord
     * @return
     */
    public static String previewCount(int totalRecord) {
        // 1439 becomes 1.439, formatted by "#.00" as "1.44 k". 19000 becomes 1.9, shown as "1.90
        // 万". Values below 1000, including negatives, are returned unchanged.
        if (totalRecord < 1000)
            return totalRecord + "";
        else if (totalRecord < (10 * 1000))
            return new DecimalFormat( "#.00").format(( totalRecord / (1000.0))) + " k";
        else
            return new DecimalFormat( "#.00").format(( totalRecord / (10000.0))) + " 万";
    }

    /**
     * Manual check entry point; the previewCount results are discarded. Math.random() is below 1,
     * so the printed cast value is 0 on every iteration.
     */
    public static void main(String[] arg) {
        int count = 1439;
        previewCount(count);

        count = 19000;
        previewCount(count);

        for (int i = 0; i < 50; i++) {
            System.out.print("DateTimeUtil:i=" + i + ";随机数：" + (int) (Math.random() * 1) + "\n");
        }
    }

    /**
     * 根据毫秒数获取显示时间
     *
     * @return
     */
    public static String getTimeFromMillisecond(Long millisecond) {
        // Hours and minutes on a 24-hour clock in the default zone; a null Long throws
        // NullPointerException when unboxed.
        return new SimpleDateFormat("HH:mm").format(new Date(millisecond));
    }


    /**
     * 根据毫秒数获取 时间   显示格式  yyyy-MM-dd HH:mm:ss
     * @param millisecond
     * @return
     */
    public static String getDateTimeFromMillisecond(Long millisecond) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millisecond));
    }
    /**
     * @param time yyyy-MM-dd HH:mm:ss  时间 字符串
     * @return 毫秒，解析失败返回 -1
     */
    public static Long timeStrToMillis(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // Any exception raised while parsing leads to the -1 result below.
            return (simpleDateFormat.parse(time).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1l;
    }

    /**
     * 把传入的秒 转成 00:00 ~ 23:59的字符串格式
     *
     * @param start 开始时间 秒
     * @param end   结束时间 秒
     * @return "00:00 - 00:00"
     */
    public static String changeTime(Context mContext, int start, int end) {

        // Accepted only when 0 ≤ start ≤ end ≤ 86399, the last second of a day. A negative end is
        // already caught by start > end or start < 0. Any other pair gets the localized
        // invalid-time text.
        if (start > end || start < 0 || start > (24 * 60 * 60 - 1) || end > (24 * 60 * 60 - 1)) {
            return mContext.getString(R.string.ipc_plan_invalid_time);
        } else {
            return formatTime(start) + " - " + formatTime(end);
        }

    }


    /**
     * Renders seconds as "HH:mm" and drops leftover seconds: 3725 gives "01:02" and 59 gives
     * "00:00". Hours do not wrap at 24, so a day or more gives hours of 24 and above.
     */
    public static String formatTime(int time) {

        StringBuilder builder = new StringBuilder();

        int minute = 0;
        int hour = 0;

        if (time >= 60) {
            minute = time / 60;
            int second = time % 60;
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        if (hour < 10) {
            builder.append("0");
        }

        builder.append(hour).append(":");

        if (minute < 10) {
            builder.append("0");
        }
        builder.append(minute);
        return builder.toString();
    }
    /**
     * 毫秒数转时间
     * @param time    毫秒数
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String stampToDate(long time) {
        // Renders in the device's default zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }

}
