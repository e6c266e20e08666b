/*
 * Scans only the inserted range, from start to end, and rejects the whole edit if any character in
 * it is a UTF-16 surrogate half.
 */
package ru.valdetix.android_subeditor;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects input that contains surrogate characters.
 */
final class SurrogateFilter implements InputFilter {
  final WindowEditRec window;

  SurrogateFilter(WindowEditRec window) {
    super();
    this.window = window;
  }

  public final CharSequence filter(CharSequence source, int start, int end, Spanned dest,
      int dstart, int dend) {
    for (int i = start; i < end; i++) {
      if (Character.getType(source.charAt(i)) == Character.SURROGATE) {
        // An empty result cancels the insert; the null at the end keeps it as typed.
        return "";
      }
    }
    return null;
  }
}
