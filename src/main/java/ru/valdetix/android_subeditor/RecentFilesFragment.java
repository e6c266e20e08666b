/*
 * Tab fragment listing recently opened files. On attach it takes the host context as its
 * file-selection listener. onCreateView builds the list with setupList, then refresh loads paths
 * from RecentFilesStore into the adapter. Taps go through RecentItemClickListener, which reads
 * this fragment's adapter and listener fields.
 */
package ru.valdetix.android_subeditor;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class RecentFilesFragment extends Fragment implements Refreshable {

  FileSelectListener listener = null;
  RecentFilesAdapter adapter = null;

  @Override
  public void refresh() {
    String[] fileNames = RecentFilesStore.getRecentFiles(getActivity());
    adapter.clear();
    adapter.addAll(fileNames);
  }

  void setupList(View view) {
    final ListView list = (ListView) view.findViewById(R.id.recentFilesView);
    adapter = new RecentFilesAdapter(getActivity().getApplicationContext());
    list.setAdapter(adapter);
    list.setOnItemClickListener(new RecentItemClickListener(this));
  }


  // called when the fragment is attached to its context
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must implement FileSelectListener, or this cast throws ClassCastException.
    listener = (FileSelectListener) context;
  }

  // creates the fragment's view
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
    View view = inflater.inflate(R.layout.recent_files, container, false);
    if (view != null) {
      setupList(view);
      // refresh uses the adapter, so it must run after setupList.
      refresh();
    }
    return view;
  }
}
