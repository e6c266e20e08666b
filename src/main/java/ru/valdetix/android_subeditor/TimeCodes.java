package ru.valdetix.android_subeditor;

/**
 * This class has methods for parsing/manipulating/formatting SRT
 * timecode.
 */
public class TimeCodes {

  /**
   * Returns the start time of the SRT marker string.
   * <p>
   * SRT time markers are separated by arrows (" --> "), with times
   * specified as 00:00:00,000, representing hours:minutes:seconds,millis.
   */
  public static String getStartTime(String text) {
    // The index must be positive, so a line that starts with the arrow also falls back to zero
    // time.
    int index = text.indexOf(" --> ", 0);
    return index > 0 ? text.substring(0, index) : "00:00:00,000";
  }

  /**
   * Returns the hours component (first two characters) of an SRT time marker.
   */
  public static String getHours(String text) {
    return substringOr(text, "00", 0, 2);
  }

  /**
   * Returns the minutes component of an SRT time marker.
   */
  public static String getMinutes(String text) {
    return substringOr(text, "00", 3, 5);
  }

  /**
   * Returns the seconds component of an SRT time marker.
   */
  public static String getSeconds(String text) {
    return substringOr(text, "00", 6, 8);
  }

  /**
   * Returns the milliseconds component of an SRT time marker, i.e. everything
   * after the seconds.
   */
  public static String getMillis(String text) {
    // With -1 the substring runs to the end, so the milliseconds are everything after position 9,
    // whatever their length.
    return substringOr(text, "000", 9, -1);
  }

  /**
   * Returns the end time of the SRT marker string.
   * <p>
   * SRT time markers are separated by arrows (" --> "), with times
   * specified as 00:00:00,000, representing hours:minutes:seconds,millis.
   */
  public static String getEndTime(String text) {
    int arrow = text.indexOf(" --> ", 0);
    // For example, "00:00:01,000 --> 00:00:02,500" has the arrow at 12, so the end time starts at
    // 17.
    int index = arrow + " --> ".length();
    // Returns zero time when the arrow is missing or nothing follows it.
    return arrow >= 0 && index < text.length() ? text.substring(index, text.length())
        : "00:00:00,000";
  }

  /**
   * Returns the text left-padded with zeros to the given number of digits;
   * longer text is cut down to its first digits.
   */
  public static String padLeft(String text, int digits) {
    String number = text;
    // Long text is cut from the left, so padLeft("12345", 2) gives "12", while padLeft("7", 2)
    // gives "07".
    if (text.length() > digits) {
      number = text.substring(0, digits);
    }
    while (number.length() < digits) {
      number = "0" + number;
    }
    return number;
  }

  /**
   * Returns the given substring of the text (to the end if end is -1),
   * or the replacement if the text is too short.
   */
  public static String substringOr(String text, String replacement, int start, int end) {
    // Any exception, including the one thrown for a null text, returns the replacement instead.
    try {
      return end == -1 ? text.substring(start) : text.substring(start, end);
    } catch (Exception e) {
      // fall back to the replacement
    }
    return replacement;
  }
}
