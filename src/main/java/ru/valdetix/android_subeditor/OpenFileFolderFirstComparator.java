/*
 * Wraps OpenFileFragment.compareFiles as a Comparator so the folder-first rule can join a sorting
 * list.
 */
package ru.valdetix.android_subeditor;

import java.io.File;
import java.util.Comparator;

/**
 * Orders folders before files.
 */
final class OpenFileFolderFirstComparator implements Comparator<File> {
  public final int compare(File left, File right) {
    return OpenFileFragment.compareFiles(left, right);
  }
}
