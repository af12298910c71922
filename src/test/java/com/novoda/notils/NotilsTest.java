/*
 * Checks the notils string helpers and DeveloperError against fixed inputs and their exact
 * outputs.
 */
package com.novoda.notils;

import com.novoda.notils.exception.DeveloperError;
import com.novoda.notils.string.QueryUtils;
import com.novoda.notils.string.StringUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

public class NotilsTest {

    @Test
    public void helpersGiveTheirDocumentedResults() {
        // join turns each element, null included, into its text and puts the separator between
        // them; a null separator adds nothing, and an empty or null collection gives an empty
        // string.
        assertEquals("a, null, 3", StringUtils.join(Arrays.asList("a", null, 3), ", "));
        assertEquals("ab", StringUtils.join(Arrays.asList("a", "b"), null));
        assertEquals("", StringUtils.join(Collections.emptyList(), ","));
        assertEquals("", StringUtils.join(null, ","));

        // A 16-letter text over the limit of 10 keeps 9 letters and adds one ellipsis character,
        // so the result is exactly 10 long.
        assertEquals("abcdefghi…", StringUtils.truncateIfLengthMoreThan(10, "abcdefghijklmnop"));
        assertEquals("short", StringUtils.truncateIfLengthMoreThan(10, "short"));

        assertArrayEquals(new String[]{"1", "null"}, StringUtils.toStringArray(new Object[]{1, null}));

        assertEquals("", QueryUtils.createSelectionPlaceholdersOfSize(0));
        assertEquals("?", QueryUtils.createSelectionPlaceholdersOfSize(1));
        assertEquals("?, ?, ?", QueryUtils.createSelectionPlaceholdersOfSize(3));

        // The message is formatted only when arguments are given, so a lone percent sign with no
        // arguments survives as written.
        assertEquals("match 7 of 2", new DeveloperError("match %d of %s", 7, "2").getMessage());
        assertEquals("plain %", new DeveloperError("plain %").getMessage());
    }

    /**
     * Once arguments are given, the stray percent in "100% of" is read as a format specifier, so
     * the constructor throws before any message exists.
     */
    @Test(expected = java.util.IllegalFormatException.class)
    public void aDeveloperErrorWithAStrayPercentAndArgumentsFailsWhileBuilt() {
        new DeveloperError("100% of %s", "runs");
    }
}
