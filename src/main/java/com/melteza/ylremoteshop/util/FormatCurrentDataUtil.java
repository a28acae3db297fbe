/*
 * Turns a time span into a short Chinese label: how long ago, how much remains, how long something
 * took, or a capture interval. Every method walks one ascending ladder of shared thresholds, and
 * the first matching branch wins. A month is always 30 days and a year 12 such months (360 days),
 * so month and year counts drift from the calendar. Inputs come in as a timestamp string, whole
 * minutes, whole hours or seconds, and are converted to seconds before the ladder runs.
 */
package com.melteza.ylremoteshop.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FormatCurrentDataUtil {

    /**
     * Thresholds in seconds. Month and year are fixed at 30 and 360 days.
     */
    private static final int seconds_of_1minute = 60;
    private static final int seconds_of_30minutes = 30 * 60;
    private static final int seconds_of_1hour = 60 * 60;
    private static final int seconds_of_1day = 24 * 60 * 60;
    private static final int seconds_of_15days = seconds_of_1day * 15;
    private static final int seconds_of_30days = seconds_of_1day * 30;
    private static final int seconds_of_6months = seconds_of_30days * 6;
    private static final int seconds_of_1year = seconds_of_30days * 12;

    /**
     * startTime must match "yyyy-MM-dd HH:mm:ss". A parse failure prints the stack trace and
     * returns "".
     */
    public static String getTimeRange(String startTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Date now = new Date(System.currentTimeMillis());
        String string = dateFormat.format(now);
        Date nowTime = now;
        Date startDateTime = null;
        try {
            // Formatting now and parsing it back drops the milliseconds, so both instants compare
            // at whole-second precision.
            nowTime = dateFormat.parse(string);
            startDateTime = dateFormat.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // A startTime in the future makes the difference negative, which is below one minute and
        // so yields "刚刚".
        long diff = (nowTime.getTime() - startDateTime.getTime()) / 1000;//这样得到的差值是秒级别
        int second = (int) diff;
        if (second < seconds_of_1minute) {
            return "刚刚";
        } else if (second < seconds_of_30minutes) {
            // For example, 1500 seconds gives 1500 / 60 = 25 and "25分钟前". Anything from 30 to 59
            // minutes collapses into the fixed half-hour label below.
            return second / seconds_of_1minute + "分钟前";
        } else if (second < seconds_of_1hour) {
            return "半小时前";
        } else if (second < seconds_of_1day) {
            return second / seconds_of_1hour + "小时前";
        } else if (second < seconds_of_15days) {
            // For example, 3 days and 5 hours is 277200 seconds, and 277200 / 86400 = 3 gives
            // "3天前". Days 15 to 29 fall to the half-month label.
            return second / seconds_of_1day + "天前";
        } else if (second < seconds_of_30days) {
            return "半个月前";
        } else if (second < seconds_of_6months) {
            // Only counts 1 to 5 months. 180 to 359 days give the half-year label, and 400 days
            // give 400 / 360 = 1, "1年前".
            return (second / seconds_of_30days) + "月前";
        } else if (second < seconds_of_1year) {
            return "半年前";
        } else if (second >= seconds_of_1year) {
            int year = second / seconds_of_1year;
            return year + "年前";
        }
        return "";
    }

    /**
     * Same ladder as getTimeRange, fed whole minutes, so the below-one-minute label is reached
     * only for 0. A negative input returns "".
     */
    public static String getTimeRangeBranch(int minute) {
        int second = minute * seconds_of_1minute;
        if (second < 0) {
            return "";
        } else if (second < seconds_of_1minute) {
            return "刚刚";
        } else if (second < seconds_of_30minutes) {
            return second / seconds_of_1minute + "分钟前";
        } else if (second < seconds_of_1hour) {
            return "半小时前";
        } else if (second < seconds_of_1day) {
            return second / seconds_of_1hour + "小时前";
        } else if (second < seconds_of_15days) {
            return second / seconds_of_1day + "天前";
        } else if (second < seconds_of_30days) {
            return "半个月前";
        } else if (second < seconds_of_6months) {
            return (second / seconds_of_30days) + "月前";
        } else if (second < seconds_of_1year) {
            return "半年前";
        } else if (second >= seconds_of_1year) {
            int year = second / seconds_of_1year;
            return year + "年前";
        }
        return "";
    }

    /**
     * Same ladder applied to seconds directly. Negative input returns "".
     */
    public static String getTimeRangeSecond(int second) {
        if (second < 0) {
            return "";
        } else if (second < seconds_of_1minute) {
            return "刚刚";
        } else if (second < seconds_of_30minutes) {
            return second / seconds_of_1minute + "分钟前";
        } else if (second < seconds_of_1hour) {
            return "半小时前";
        } else if (second < seconds_of_1day) {
            return second / seconds_of_1hour + "小时前";
        } else if (second < seconds_of_15days) {
            return second / seconds_of_1day + "天前";
        } else if (second < seconds_of_30days) {
            return "半个月前";
        } else if (second < seconds_of_6months) {
            return (second / seconds_of_30days) + "月前";
        } else if (second < seconds_of_1year) {
            return "半年前";
        } else if (second >= seconds_of_1year) {
            int year = second / seconds_of_1year;
            return year + "年前";
        }
        return "";
    }

    /**
     * Hours are multiplied out to seconds, so positive input always lands at an hour count or
     * above. Zero or a negative value yields "超时".
     */
    public static String getTimeSurplusTime(int hours) {
        int second = hours * 60 * 60;
        if (second <= 0) {
            return "超时";
        } else if (second < seconds_of_1minute) {
            return "剩" + second + "秒";
        } else if (second < seconds_of_30minutes) {
            return "剩" + second / seconds_of_1minute + "分钟";
        } else if (second < seconds_of_1hour) {
            // Unlike the "ago" ladder, 30 to 59 minutes stay an exact minute count, such as 45
            // minutes giving "剩45分钟".
            return "剩" + second / seconds_of_1minute + "分钟";
        } else if (second < seconds_of_1day) {
            return "剩" + second / seconds_of_1hour + "小时";
        } else if (second < seconds_of_15days) {
            return "剩" + second / seconds_of_1day + "天";
        } else if (second < seconds_of_30days) {
            return "剩" + second / seconds_of_1day + "天";
        } else if (second < seconds_of_6months) {
            // For example, 45 days is 3888000 seconds, and integer division by 30 days gives
            // "剩1个月".
            return "剩" + second / seconds_of_30days + "个月";
        } else if (second < seconds_of_1year) {
            return "剩" + second / seconds_of_30days + "个月";
        } else if (second >= seconds_of_1year) {
            int year = second / seconds_of_1year;
            return "剩" + year + "年";
        }
        return "";
    }

    /**
     * Same remaining-time ladder as getTimeSurplusTime, taking seconds directly, so values under a
     * minute give "剩N秒".
     */
    public static String getTimeSurplusSecond(int second) {
        if (second <= 0) {
            return "超时";
        } else if (second < seconds_of_1minute) {
            return "剩" + second + "秒";
        } else if (second < seconds_of_30minutes) {
            return "剩" + second / seconds_of_1minute + "分钟";
        } else if (second < seconds_of_1hour) {
            return "剩" + second / seconds_of_1minute + "分钟";
        } else if (second < seconds_of_1day) {
            return "剩" + second / seconds_of_1hour + "小时";
        } else if (second < seconds_of_15days) {
            return "剩" + second / seconds_of_1day + "天";
        } else if (second < seconds_of_30days) {
            return "剩" + second / seconds_of_1day + "天";
        } else if (second < seconds_of_6months) {
            return "剩" + second / seconds_of_30days + "个月";
        } else if (second < seconds_of_1year) {
            return "剩" + second / seconds_of_30days + "个月";
        } else if (second >= seconds_of_1year) {
            int year = second / seconds_of_1year;
            return "剩" + year + "年";
        }
        return "";
    }

    /**
     * Elapsed-time labels from whole minutes. The half-hour, half-month and half-year words appear
     * only on an exact match, and every other value is counted. For example, 30 minutes gives
     * "耗时半小时" while 31 gives "耗时31分钟".
     */
    public static String getTimeConsumingBranch(int minute) {
        int second = minute * seconds_of_1minute;
        if (second < 0) {
            return "";
        } else if (second < seconds_of_1minute) {
            return "耗时不足1分钟";
        } else if (second == seconds_of_30minutes) {
            return "耗时半小时";
        } else if (second < seconds_of_1hour) {
            return "耗时" + second / seconds_of_1minute + "分钟";
        } else if (second < seconds_of_1day) {
            return "耗时" + second / seconds_of_1hour + "小时";
        } else if (second == seconds_of_15days) {
            // Exactly 15 days gives the half-month label. 10 days gives "耗时10天", and 15 days plus
            // one minute gives "耗时15天".
            return "耗时半个月";
        } else if (second < seconds_of_30days) {
            return "耗时" + second / seconds_of_1day + "天";
        } else if (second == seconds_of_6months) {
            // Exactly 180 days gives the half-year label. 90 days gives 90 / 30 = 3 and "耗时3月".
            return "耗时半年";
        } else if (second < seconds_of_1year) {
            return "耗时" + (second / seconds_of_30days) + "月";
        } else if (second >= seconds_of_1year) {
            int year = second / seconds_of_1year;
            return "耗时" + year + "年";
        }
        return "";
    }

    /**
     * Same elapsed ladder taking seconds, so 0 to 59 seconds read "耗时不足1分钟".
     */
    public static String getTimeConsumingSecond(int second) {
        if (second < 0) {
            return "";
        } else if (second < seconds_of_1minute) {
            return "耗时不足1分钟";
        } else if (second == seconds_of_30minutes) {
            return "耗时半小时";
        } else if (second < seconds_of_1hour) {
            return "耗时" + second / seconds_of_1minute + "分钟";
        } else if (second < seconds_of_1day) {
            return "耗时" + second / seconds_of_1hour + "小时";
        } else if (second == seconds_of_15days) {
            return "耗时半个月";
        } else if (second < seconds_of_30days) {
            return "耗时" + second / seconds_of_1day + "天";
        } else if (second == seconds_of_6months) {
            return "耗时半年";
        } else if (second < seconds_of_1year) {
            return "耗时" + (second / seconds_of_30days) + "月";
        } else if (second >= seconds_of_1year) {
            int year = second / seconds_of_1year;
            return "耗时" + year + "年";
        }
        return "";
    }

    /**
     * Formats an interval of at most one day. Zero, negative and longer inputs return "".
     */
    public static String getAutomaticCaptureTimeSecond(int second) {
        if (second <= 0) {
            return "";
        } else if (second < seconds_of_1hour) {
            return second / seconds_of_1minute + "分钟";
        } else if (second <= seconds_of_1day) {
            // The minute part is shown only when there is a remainder. 5400 seconds gives
            // "1小时30分钟", and 7200 gives "2小时".
            int rem = second % seconds_of_1hour;
            String minute = rem == 0 ? "" : (rem / seconds_of_1minute + "分钟");
            return second / seconds_of_1hour + "小时" + minute;
        }
        return "";
    }
}
