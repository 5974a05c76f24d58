// Stand-in for blankj utilcode's StringUtils: isSpace(String) tells whether the string is null or only whitespace.
package com.blankj.utilcode.util;

public final class StringUtils {
    public static boolean isSpace(String s) {
        return s == null || s.trim().length() == 0;
    }
}
