/*
 * Adapts a list of local files and folders for a list view. populate replaces the contents,
 * dropping names that start with a dot, then applies each given comparator in turn. getView
 * inflates a fresh row for each position and picks an icon by kind (supported subtitle file, other
 * file, or folder), each tinted with the primary color.
 */
package ru.valdetix.android_subeditor;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.Comparator;
import java.util.List;

import ru.valdetix.android_subeditor.util.TintedDrawables;
import ru.valdetix.android_subeditor.subtitles.SubtitleFiles;

/**
 * A list adapter that shows local files and folders.
 */
public class FileListAdapter extends ArrayAdapter<File> {

  public FileListAdapter(Context context) {
    super(context, R.layout.rec_browse);
  }

  /**
   * Replaces the list with the given files, skipping hidden ones, and sorts it.
   *
   * @param files   list of files
   * @param sorting optional (may be null) list of sort orders
   */
  public void populate(@NonNull List<File> files, @Nullable List<Comparator<File>> sorting) {
    clear();
    for (File file : files) {
      if (!file.getName().startsWith(".")) {
        add(file);
      }
    }
    // A null sorting list keeps the files in the order they were given.
    if (sorting == null) return;
    // Each sort reorders the whole list, so the last comparator decides the final order; the sort
    // is stable, so earlier orders break its ties.
    for (Comparator<File> comparator : sorting) {
      sort(comparator);
    }
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View row = inflater.inflate(R.layout.rec_browse, parent, false);
    TextView name = (TextView) row.findViewById(R.id.label);
    ImageView icon = (ImageView) row.findViewById(R.id.icon);
    File file = getItem(position);
    String fileName = file.getName();
    name.setText(fileName);
    Resources resources = getContext().getResources();
    // Anything that is not a plain file, such as a folder, gets the folder icon.
    icon.setImageDrawable(
        file.isFile() ? SubtitleFiles.isSupported(fileName) ?
            TintedDrawables.getTintedDrawable(resources, R.drawable.ic_file_srt,
                R.color.colorPrimary)
            : TintedDrawables.getTintedDrawable(resources, R.drawable.ic_file,
                R.color.colorPrimary)
            : TintedDrawables.getTintedDrawable(resources, R.drawable.ic_folder,
                R.color.colorPrimary));
    return row;
  }
}
