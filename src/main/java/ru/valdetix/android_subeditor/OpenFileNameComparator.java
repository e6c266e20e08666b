package ru.valdetix.android_subeditor;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files with the secondary rule: by name, ignoring case.
 */
final class OpenFileNameComparator implements Comparator<File> {
  /**
   * Case-insensitive, so "A.txt" sorts before "b.srt".
   */
  public final int compare(File left, File right) {
    return OpenFileFragment.compareFilesSecondary(left, right);
  }
}
