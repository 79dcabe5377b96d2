/*
 * Checks that Utils turns prices, server times, empty text and study counts into exactly the
 * expected display strings for fixed inputs.
 */
package com.zalrevex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zalrevex.host.HostRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.TimeZone;

@RunWith(HostRunner.class)
public class UtilsTest {

    @Test
    public void freeAndPriceRules() {
        assertTrue(Utils.isFreeBool(0));
        assertFalse(Utils.isFreeBool(0.01));
        assertEquals("免费", Utils.isFree(0));
        assertEquals("99", Utils.isFree(99.0));
        // 9.90 shows as 9.9 and 99.0 above as 99, so trailing zeros are dropped.
        assertEquals("9.9", Utils.isFree(9.90));
        assertEquals("免费", Utils.getPrice(-1));
        assertEquals("¥0.1", Utils.getPrice(0.1));
        // 19.994 shows as ¥19.99, so a price keeps at most two decimals.
        assertEquals("¥19.99", Utils.getPrice(19.994));
    }

    @Test
    public void serverTimesInSecondsMillisecondsOrTextAreFormatted() {
        // The zone is set first because the expected texts are Shanghai wall time: 1619829000
        // seconds is 00:30 UTC on 2021-05-01, which is 08:30 at UTC+8, and its millisecond form
        // gives the same instant.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        assertEquals("2021-05-01", Utils.getDate("1619829000"));
        assertEquals("2021-05-01 08:30", Utils.getTimeFormat("1619829000000"));
        assertEquals("05月01日 08:30", Utils.getTimeFormatMonth("2021-05-01 08:30:00"));
        assertEquals("2021年05月01日", Utils.getDateYear("2021/05/01"));
        assertEquals("明天", Utils.getDate("明天"));
        assertEquals("", Utils.getDate(null));
    }

    @Test
    public void emptyTextAndCounts() {
        assertTrue(Utils.isEmpty(null));
        assertTrue(Utils.isEmpty("null"));
        // A blank string still counts as text; only null and the literal "null" are asserted
        // empty.
        assertFalse(Utils.isEmpty(" "));
        assertEquals("9999", Utils.getStudyCount(9999));
        // 12345 gives 1.2万, one decimal of ten-thousands, and 20000 gives 2万 with no trailing .0.
        assertEquals("1.2万", Utils.getStudyCount(12345));
        assertEquals("2万", Utils.getStudyCount(20000));
    }
}
