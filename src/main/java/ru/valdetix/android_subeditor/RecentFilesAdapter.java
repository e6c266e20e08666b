/*
 * Shows recently opened file paths in a list view. getView inflates a fresh recent_files_item row
 * on every call and puts the full stored path string, unchanged, into its label.
 */
package ru.valdetix.android_subeditor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class RecentFilesAdapter extends ArrayAdapter<String> {

  public RecentFilesAdapter(Context context) {
    super(context, R.layout.recent_files_item);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) getContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View row = inflater.inflate(R.layout.recent_files_item, parent, false);
    TextView name = (TextView) row.findViewById(R.id.recent_file_label);
    name.setText(getItem(position));
    return row;
  }
}
