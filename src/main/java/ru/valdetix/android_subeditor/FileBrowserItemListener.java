/*
 * Routes taps on the open-file fragment's browser list: folders are opened in the fragment, and
 * supported subtitle files go to its selection listener.
 */
package ru.valdetix.android_subeditor;

import android.view.View;
import android.widget.AdapterView;

import java.io.File;

import ru.valdetix.android_subeditor.subtitles.SubtitleFiles;

final class FileBrowserItemListener implements AdapterView.OnItemClickListener {
  final OpenFileFragment fragment;

  FileBrowserItemListener(OpenFileFragment fragment) {
    super();
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
    File file = fragment.adapter.getItem(index);
    // A folder whose listing comes back null is not entered; a tap on it falls through to the file
    // check.
    if (file.isDirectory() && file.list() != null) {
      fragment.openDirectory(file);
    } else if (fragment.listener != null && SubtitleFiles.isSupported(file.getName())) {
      fragment.listener.onFileSelected(file);
    }
  }
}
