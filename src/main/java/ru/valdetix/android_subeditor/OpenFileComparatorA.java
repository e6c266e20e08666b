package ru.valdetix.android_subeditor;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by casting both arguments to File, so the list must hold only File objects.
 */
final class OpenFileComparatorA implements Comparator {
  public final int compare(Object left, Object right) {
    return OpenFileFragment.compareFiles((File) left, (File) right);
  }
}
