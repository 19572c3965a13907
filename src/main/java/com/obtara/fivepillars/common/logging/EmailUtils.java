/*
 * A static check of address format using the Android platform's email pattern.
 */
package com.obtara.fivepillars.common.logging;

import android.util.Patterns;

public class EmailUtils
{
  /**
   * True when the whole string is not an address by Patterns.EMAIL_ADDRESS. The empty string is
   * invalid.
   */
  public static boolean isInvalid(String email)
  {
    return !Patterns.EMAIL_ADDRESS.matcher(email).matches();
  }
}
