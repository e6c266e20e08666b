/*
 * Opens, in the open-file fragment, the folder chosen in a dialog; the item index picks from the
 * given files list, so both must share one order.
 */
package ru.valdetix.android_subeditor;

import android.content.DialogInterface;

import java.io.File;
import java.util.ArrayList;

final class FileDialogListener implements DialogInterface.OnClickListener {
  final OpenFileFragment fragment;
  final ArrayList<File> files;

  FileDialogListener(OpenFileFragment fragment, ArrayList<File> files) {
    super();
    this.fragment = fragment;
    this.files = files;
  }

  public final void onClick(DialogInterface dialog, int which) {
    this.fragment.openDirectory(files.get(which));
  }
}
