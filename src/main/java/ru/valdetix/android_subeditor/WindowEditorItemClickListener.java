package ru.valdetix.android_subeditor;

import android.view.View;
import android.widget.AdapterView;

/**
 * Holds the target as Object and casts it on each click, so a non-WindowEditor target fails only
 * when a row is clicked, not at construction.
 */
final class WindowEditorItemClickListener implements AdapterView.OnItemClickListener {
  private final Object target;

  public WindowEditorItemClickListener(Object target) {
    super();
    this.target = target;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    ((WindowEditor) target).onRecordClick(parent,view,position,id);
  }
}
