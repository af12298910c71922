/*
 * Builds a comma-separated run of '?' placeholders, such as "?, ?, ?", for the given count.
 */
package com.novoda.notils.string;

public class QueryUtils {

    public static String createSelectionPlaceholdersOfSize(int size) {
        if (size == 0) return "";

        // Three chars per '?' except the last: size 3 gives 7 chars.
        char[] chars = new char[size * 3 - 2];
        int l = chars.length - 1;
        for (int i = 0; i < l; i += 3) {
            chars[i] = '?';
            chars[i + 1] = ',';
            chars[i + 2] = ' ';
        }
        chars[l] = '?';

        return new String(chars);
    }
}
