/*
 * Keeps up to five recently opened file paths, newest first, in the activity's private preferences
 * as one tab-joined string. addRecentFile reads the current list, moves or inserts the new
 * absolute path at the front, trims the list to five and writes it back.
 */
package ru.valdetix.android_subeditor;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class RecentFilesStore {

  /**
   * Preference key of the tab-separated list of recently-opened files.
   */
  private final static String RECENT_FILES = "recentFilesKey";

  @NonNull
  static String[] getRecentFiles(Activity activity) {
    SharedPreferences preferences = activity.getPreferences(Context.MODE_PRIVATE);
    String recentFiles = preferences.getString(RECENT_FILES, null);
    // When nothing has been stored yet, the result is an empty array, not null.
    if (recentFiles == null) {
      return new String[]{};
    }
    return recentFiles.split("\t");
  }

  static void addRecentFile(Activity activity, File file) {
    String[] files = getRecentFiles(activity);
    String added = file.getAbsolutePath();
    List<String> filesList = new ArrayList<String>();
    Collections.addAll(filesList, files);

    if (filesList.contains(added)) {
      filesList.remove(added);
    }
    filesList.add(0, added);
    // Example: with five paths stored and a new one added, the list holds six, and the oldest
    // path, at index 5, is dropped.
    if (filesList.size() > 5) {
      filesList.subList(5, filesList.size()).clear();
    }

    SharedPreferences.Editor editor = activity.getPreferences(Context.MODE_PRIVATE).edit();
    editor.remove(RECENT_FILES);
    editor.putString(RECENT_FILES, TextUtils.join("\t", filesList));
    editor.apply();
  }
}
