/*
 * Passes each row tap unchanged to WindowEditor.onRecordClick, with the list view, the row's view,
 * its position and its id.
 */
package ru.valdetix.android_subeditor;

import android.view.View;
import android.widget.AdapterView;

/**
 * Sends a click on a row to WindowEditor.
 */
final class WindowEditorItemClickListener implements AdapterView.OnItemClickListener {
  private final WindowEditor target;

  public WindowEditorItemClickListener(WindowEditor target) {
    super();
    this.target = target;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    target.onRecordClick(parent,view,position,id);
  }
}
