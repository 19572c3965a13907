/*
 * Small Joda-Time helpers for building a midnight date and formatting a month and year.
 */
package com.obtara.fivepillars.common.logging;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateTimeHelper
{
  public static DateTime newDate(int year, int month, int day)
  {
    // Joda months run from 1 to 12. The time is midnight in the default time zone.
    return new DateTime(year, month, day, 0, 0);
  }



  public static String formatMonthYear(DateTime date)
  {
    String monthYear = "";
    // A null date yields an empty string instead of throwing.
    if (date != null) {
      DateTimeFormatter fmt = DateTimeFormat.forPattern("MM - yyyy");
      monthYear = fmt.print(date);
    }
    return monthYear;
  }

}
