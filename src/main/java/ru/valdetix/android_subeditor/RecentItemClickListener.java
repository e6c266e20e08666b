/*
 * Handles a tap on a recent-files row. It builds a File from the stored path and passes it to the
 * fragment's listener only if the file still exists; a missing file is logged.
 */
package ru.valdetix.android_subeditor;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;

final class RecentItemClickListener implements AdapterView.OnItemClickListener {
  final RecentFilesFragment fragment;

  RecentItemClickListener(RecentFilesFragment fragment) {
    super();
    this.fragment = fragment;
  }

  public final void onItemClick(AdapterView<?> parent, View view, int which, long id) {
    // Ignores a click that arrives while the list is empty.
    if (fragment.adapter.isEmpty()) {
      return;
    }

    File file = new File(fragment.adapter.getItem(which));
    if (!file.exists()) {
      Log.e(file.getName(), "Recent file %1 is missing");
    } else if (fragment.listener != null) {
      fragment.listener.onFileSelected(file);
    }
  }
}
