package ru.valdetix.android_subeditor;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files with the secondary rule, casting both arguments to File, so non-File items throw
 * ClassCastException.
 */
final class OpenFileComparatorB implements Comparator {
  public final int compare(Object left, Object right) {
    return OpenFileFragment.compareFilesSecondary((File) left, (File) right);
  }
}
