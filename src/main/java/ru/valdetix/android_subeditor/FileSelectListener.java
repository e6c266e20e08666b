package ru.valdetix.android_subeditor;

import java.io.File;

/**
 * Listens for user input on file selection.
 */
public interface FileSelectListener {

  /**
   * Called with the file the user picked from the browser or the recent list.
   */
  void onFileSelected(File file);
}
