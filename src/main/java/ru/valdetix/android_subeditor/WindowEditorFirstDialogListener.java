/*
 * Passes the dialog and the pressed button or item index unchanged to
 * WindowEditor.onFirstDialogClick, leaving the meaning of which to that method.
 */
package ru.valdetix.android_subeditor;

import android.content.DialogInterface;

/**
 * Forwards the first dialog's button presses to WindowEditor.
 */
final class WindowEditorFirstDialogListener implements DialogInterface.OnClickListener {
  private final WindowEditor target;

  public WindowEditorFirstDialogListener(WindowEditor target) {
    super();
    this.target = target;
  }

  public final void onClick(DialogInterface dialog, int which) {
    target.onFirstDialogClick(dialog,which);
  }
}
