/*
 * Static string helpers that join any collection's elements with a delimiter, shorten text to a
 * length limit with a trailing ellipsis, and turn an object array into strings.
 */
package com.novoda.notils.string;

import java.util.Collection;
import java.util.Iterator;

public abstract class StringUtils {

    private static final String THREE_DOTS = "…";
    private static final String EMPTY_STRING = "";

    public static String join(Collection<?> value, String delimiter) {
        if (value == null || value.isEmpty()) {
            return EMPTY_STRING;
        }

        if (delimiter == null) {
            delimiter = EMPTY_STRING;
        }

        StringBuilder out = new StringBuilder();
        final Iterator<?> iterator = value.iterator();
        while (iterator.hasNext()) {
            out.append(String.valueOf(iterator.next()));
            out.append(delimiter);
        }
        // Every element, the last one included, was followed by the delimiter, so that trailing
        // copy is cut here; [a, b] joined with ", " becomes "a, b".
        int delIndex = out.length();
        out.delete(delIndex - delimiter.length(), delIndex);
        return out.toString();
    }

    public static String truncateIfLengthMoreThan(int length, String value) {
        if (value.length() > length) {
            // The one-character ellipsis counts toward the limit, so a length of 5 applied to
            // "abcdefg" yields "abcd…"; value must not be null.
            int index = length - THREE_DOTS.length();
            value = value.substring(0, index).concat(THREE_DOTS);
        }
        return value;
    }

    public static String[] toStringArray(Object[] values) {
        int length = values.length;
        String[] result = new String[length];
        for (int i = 0; i < length; i++) {
            // String.valueOf turns a null element into the text "null".
            result[i] = String.valueOf(values[i]);
        }
        return result;
    }
}
