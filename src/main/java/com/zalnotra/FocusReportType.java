/*
 * Four action kinds; getValue and both parsers use the exact constant name, so "bounce" throws
 * IllegalArgumentException.
 */
package com.zalnotra;

public enum FocusReportType {
    Send, Open, Click, Bounce;

    public String getValue() {
        return name();
    }

    public static FocusReportType fromValue(String value) {
        return valueOf(value);
    }

    public static FocusReportType fromString(String value) {
        return valueOf(value);
    }
}
