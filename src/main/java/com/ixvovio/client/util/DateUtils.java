/*
 * Formats millisecond timestamps in the default time zone, and converts between birth times in
 * epoch seconds and ages in whole years.
 */
package com.ixvovio.client.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * SimpleDateFormat is not thread-safe, so this shared formatter must be used by one thread at
     * a time.
     */
    public static  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * 获得时间
     */
    public static String getTiem(long miTime){
     return     sdf.format(miTime);
    }

    public static String getTimeForM(long time) {
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return s.format(time);
    }
    public static int getAge(long birthSeconds) {


        Date birthTimeData = new Date(birthSeconds*1000L);
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date());
        Calendar birthTimeCalendar = Calendar.getInstance();
        birthTimeCalendar.setTime(birthTimeData);
        if (birthTimeCalendar.after(todayCalendar)) {
            return 0;
        }

        // Example: birth month 6 day 15, today month 6 day 14, year difference 24. The birthday is
        // still ahead, so 23 is returned.
        int year = todayCalendar.get(Calendar.YEAR) - birthTimeCalendar.get(Calendar.YEAR);
        // one year less while this year's birthday is still to come
        if (todayCalendar.get(Calendar.MONTH) < birthTimeCalendar.get(Calendar.MONTH)
                || todayCalendar.get(Calendar.MONTH) == birthTimeCalendar.get(Calendar.MONTH)
                && todayCalendar.get(Calendar.DAY_OF_MONTH) < birthTimeCalendar.get(Calendar.DAY_OF_MONTH)) {
            year--;
        }

        return year;
    }

    public static long getBirthTime(int age) {
        Calendar todayCalendar = Calendar.getInstance();
        todayCalendar.setTime(new Date());
        // Returns February 1 of the year age + 1 years back, at the current time of day, in epoch
        // seconds; for example, age 30 in year N gives year N - 31.
        todayCalendar.set(todayCalendar.get(Calendar.YEAR)-age -1, Calendar.FEBRUARY, 1);
        return todayCalendar.getTimeInMillis()/1000L;
    }
}
