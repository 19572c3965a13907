/*
 * Holds nothing but a logging tag, and its package-private constructor does no work.
 */
package com.obtara.fivepillars.data.local.config;

import com.obtara.fivepillars.common.logging.Logger;

public class ConfigConstants {

    private static final String tag = Logger.tagFor(ConfigConstants.class);

    ConfigConstants() {
    }

}
