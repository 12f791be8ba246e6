package com.baidu.navisdk.util.common;

import java.util.Calendar;

/**
 * 描述：CalendarKeys  以周一为一周的开始
 */
public class CalendarKeys {


  /***
   *
   * @return 获取当天的唯一标识
   */
  public static String getDayKey() {
    // Key is "year_dayOfYear" in the default time zone, e.g. 2 Feb gives day 33, so "<year>_33".
    return getDayKey(Calendar.getInstance());
  }


  public static String getWeekKey() {
    return getWeekKey(Calendar.getInstance());
  }

  /***
   *
   * @return 年份与当年第几天组成的唯一标识
   */
  public static String getDayKey(Calendar calendar) {

    // Mutates the caller's Calendar; this setting affects week fields, not DAY_OF_YEAR.
    calendar.setFirstDayOfWeek(Calendar.MONDAY);  // 设置周一为一周开始

    int day = calendar.get(Calendar.DAY_OF_YEAR);
    int year = calendar.get(Calendar.YEAR);

    return year + "_" + day;
  }


  /***
   *
   * @return 以周一为一周开始的本周唯一标识
   */
  public static String getWeekKey(Calendar calendar) {

    calendar.setFirstDayOfWeek(Calendar.MONDAY);  // 设置周一为一周开始

    // Week numbering depends on the first day of the week, so Monday must be set before this read.
    int weekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);
    // YEAR is the calendar year, not the week-based year, so a December date in week 1
    // belongs to the following year's week.
    int year = calendar.get(Calendar.YEAR);
    if (weekOfYear == 1 && calendar.get(Calendar.MONTH) == Calendar.DECEMBER) {
      year++;
    }

    return year + "_" + weekOfYear;
  }
}
