/*
 * Builds log tags with an "FP_" prefix from class names. The logging methods have empty bodies, so
 * calls to them produce no output.
 */
package com.obtara.fivepillars.common.logging;

public class Logger
{
  private static final int prefixLength = "FP_".length();


  public static String tagFor(Class aClass)
  {
    return buildTag(aClass.getSimpleName());
  }

  public static String buildTag(String simpleName)
  {
    // Names longer than 20 characters are cut to their first 19, so a 25-character class name
    // gives a 22-character tag.
    if (simpleName.length() > (23 - prefixLength)) {
      int length = 23 - prefixLength;
      simpleName = simpleName.substring(0, length - 1);
    }
    return "FP_" + simpleName;
  }



  // === Logging ==================================================================================
  @SuppressWarnings("EmptyMethod")
  public static void logDebug(String tag, String message)
  {
  }


  public static void logException(String tag, String message, Throwable t)
  {
  }


  public static void logError(String tag, String message)
  {
  }


}
