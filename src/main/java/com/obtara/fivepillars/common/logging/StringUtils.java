/*
 * A static string check that delegates to SymbolSpans, so both share one emptiness rule.
 */
package com.obtara.fivepillars.common.logging;

public class StringUtils
{
  /**
   * The same test as SymbolSpans.isNotEmpty: false for null and for a zero-length sequence.
   */
  public static boolean isNotEmpty(CharSequence str)
  {
    return SymbolSpans.isNotEmpty(str);
  }
}
