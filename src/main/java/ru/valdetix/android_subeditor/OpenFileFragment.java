/*
 * Browses folders for a file to open. onCreateView builds the adapter, gives the list and the
 * three buttons listeners that call back into this fragment, then shows the start folder. Every
 * folder change goes through openDirectory, which records the folder for the up button, shows its
 * path and passes its children with SORTING to the adapter. It therefore needs the views from
 * onCreateView first.
 */
package ru.valdetix.android_subeditor;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ru.valdetix.android_subeditor.subtitles.SubtitleFiles;

/**
 * A tab that browses the device's folders and hands a chosen subtitle file to the attached
 * activity.
 */
public class OpenFileFragment extends Fragment {

  /**
   * The primary rule comes last, see FileListAdapter.populate.
   */
  private static final List<Comparator<File>> SORTING =
      Arrays.asList(new OpenFileNameComparator(), new OpenFileFolderFirstComparator());

  FileSelectListener listener = null;
  FileListAdapter adapter = null;
  private TextView path = null;
  private File directory = null;

  /** Folders before files. */
  static int compareFiles(File left, File right) {
    // Boolean order puts false before true, so a folder on the right gives a positive result: left
    // file, right folder is true.compareTo(false) = 1 and the file sorts after; two folders or two
    // files give 0.
    return Boolean.valueOf(right.isDirectory()).compareTo(left.isDirectory());
  }

  /** By name, ignoring case. */
  static int compareFilesSecondary(File left, File right) {
    return left.getName().compareToIgnoreCase(right.getName());
  }

  static File getStartDirectory() {
    return SubtitleFiles.isExternalStorageReadable() ? Environment.getExternalStorageDirectory()
        : new File("/");
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement FileSelectListener or this cast throws ClassCastException.
    listener = (FileSelectListener) context;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.open_file, container, false);
    path = (TextView) view.findViewById(R.id.path);
    adapter = new FileListAdapter(getActivity());
    ListView list = (ListView) view.findViewById(R.id.files);
    list.setAdapter(adapter);
    list.setOnItemClickListener(new FileBrowserItemListener(this));
    view.findViewById(R.id.up).setOnClickListener(new OpenFileFragmentFirstButtonListener(this));
    view.findViewById(R.id.start).setOnClickListener(new OpenFileFragmentSecondButtonListener(this));
    view.findViewById(R.id.places).setOnClickListener(new OpenFileFragmentThirdButtonListener(this));
    openDirectory(getStartDirectory());
    return view;
  }

  void openDirectory(File directory) {
    this.directory = directory;
    path.setText(directory.getAbsolutePath());
    // listFiles returns null when the path is not a folder or cannot be read, which shows an empty
    // list but still updates the path.
    File[] files = directory.listFiles();
    adapter.populate(files != null ? Arrays.asList(files) : Collections.<File>emptyList(), SORTING);
  }

  // up to the parent folder
  void onFirstButtonClick(View view) {
    // At the filesystem root there is no parent, so the button does nothing.
    File parent = directory.getParentFile();
    if (parent != null) {
      openDirectory(parent);
    }
  }

  // back to the start folder
  void onSecondButtonClick(View view) {
    openDirectory(getStartDirectory());
  }

  // places to jump to
  void onThirdButtonClick(View view) {
    // names keeps the order of places, so item i of the dialog matches places i; if the start
    // folder is the root, both items are /.
    ArrayList<File> places = new ArrayList<File>(Arrays.asList(getStartDirectory(), new File("/")));
    String[] names = new String[places.size()];
    for (int i = 0; i < names.length; i++) {
      names[i] = places.get(i).getAbsolutePath();
    }
    new AlertDialog.Builder(getActivity()).setTitle(R.string.places)
        .setItems(names, new FileDialogListener(this, places)).show();
  }
}
