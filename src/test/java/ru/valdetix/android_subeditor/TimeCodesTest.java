/*
 * Unit tests for how TimeCodes splits and pads a time marker and for SurrogateFilter rejecting
 * input.
 */
package ru.valdetix.android_subeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class TimeCodesTest {
  @Test
  public void splitsTimeMarkerIntoParts() {
    String time = "01:02:03,450 --> 04:05:06,789";
    assertEquals("01:02:03,450", TimeCodes.getStartTime(time));
    assertEquals("04:05:06,789", TimeCodes.getEndTime(time));
    assertEquals("04", TimeCodes.getHours(TimeCodes.getEndTime(time)));
    assertEquals("05", TimeCodes.getMinutes(TimeCodes.getEndTime(time)));
    assertEquals("06", TimeCodes.getSeconds(TimeCodes.getEndTime(time)));
    assertEquals("789", TimeCodes.getMillis(TimeCodes.getEndTime(time)));
  }

  @Test
  public void missingPartsFallBackToZero() {
    // A marker with no arrow yields the zero time as start, and an empty part after the arrow
    // yields it as end.
    assertEquals("00:00:00,000", TimeCodes.getStartTime("00:00:01,000"));
    assertEquals("00:00:00,000", TimeCodes.getEndTime("00:00:01,000 --> "));
    assertEquals("00", TimeCodes.getSeconds("00:01"));
    assertEquals("000", TimeCodes.getMillis("00:00:01"));
  }

  @Test
  public void padLeftPadsShortAndCutsLongText() {
    assertEquals("07", TimeCodes.padLeft("7", 2));
    assertEquals("000", TimeCodes.padLeft("", 3));
    // Text longer than the width keeps its leading characters.
    assertEquals("12", TimeCodes.padLeft("12345", 2));
  }

  @Test
  public void surrogateFilterDropsInputWithSurrogates() {
    SurrogateFilter filter = new SurrogateFilter(null);
    // A surrogate pair drops the whole three-character input, the plain a with it, while
    // surrogate-free text returns null, which InputFilter treats as accepting it unchanged.
    assertEquals("", filter.filter("a\uD83D\uDE00", 0, 3, null, 0, 0));
    assertNull(filter.filter("Привет", 0, 6, null, 0, 0));
  }
}
