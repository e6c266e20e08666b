/*
 * Shows the recent files and browser tabs and opens whatever either one reports through
 * onFileSelected. A readable file is recorded as recent and sent to WindowEditor as a file Uri;
 * any other file gets an alert instead. On return to the front every Refreshable tab is refreshed
 * so its list matches the store.
 */
package ru.valdetix.android_subeditor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import java.io.File;

import ru.valdetix.android_subeditor.subtitles.SubtitleFiles;

/**
 * The launcher window: the recent files and the file browser tabs; opens the chosen file in
 * WindowEditor.
 */
public class WindowMain extends FragmentActivity implements FileSelectListener {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.window_main);
    // Titles are picked by OpenTab ordinal, so the tabs array must follow that enum's order; the
    // tab order itself is the order of addTab.
    String[] titles = getResources().getStringArray(R.array.tabs);
    TabsAdapter tabs = new TabsAdapter(getSupportFragmentManager());
    tabs.addTab(new RecentFilesFragment(), titles[OpenTab.RecentFiles.ordinal()]);
    tabs.addTab(new OpenFileFragment(), titles[OpenTab.FileBrowser.ordinal()]);
    ((ViewPager) findViewById(R.id.pager)).setAdapter(tabs);
  }

  // back to the front: a file opened a moment ago heads the recent list
  @Override
  protected void onRestart() {
    super.onRestart();
    for (Fragment fragment : getSupportFragmentManager().getFragments()) {
      if (fragment instanceof Refreshable) {
        ((Refreshable) fragment).refresh();
      }
    }
  }

  @Override
  public void onFileSelected(File file) {
    if (SubtitleFiles.isReadable(file)) {
      // Recorded before the editor starts, so the recent tab already lists it when this window
      // restarts.
      RecentFilesStore.addRecentFile(this, file);
      startActivity(new Intent(this, WindowEditor.class).setData(Uri.fromFile(file)));
    } else {
      new AlertDialog.Builder(this).setMessage(R.string.unreadable)
          .setPositiveButton(android.R.string.ok, new WindowMainClickListener()).show();
    }
  }

  static void onDialogClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
