package com.huawei.hms.videoeditor.ui.util;

public class ParamChecker {

    /**
     * True when value is not null and at most maxLength characters long; otherwise logs a warning.
     */
    public static boolean checkLength(String name, String value, int maxLength) {
        if (value == null) {
            Logger.w("ParamChecker", name + " is null");
            return false;
        }
        if (value.length() > maxLength) {
            Logger.w("ParamChecker", name + " is longer than " + maxLength + " characters");
            return false;
        }
        return true;
    }
}
