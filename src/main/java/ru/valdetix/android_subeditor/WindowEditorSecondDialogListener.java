/*
 * Passes the dialog and the pressed button or item index unchanged to
 * WindowEditor.onSecondDialogClick, leaving the meaning of which to that method.
 */
package ru.valdetix.android_subeditor;

import android.content.DialogInterface;

/**
 * Forwards the second dialog's button presses to WindowEditor.
 */
final class WindowEditorSecondDialogListener implements DialogInterface.OnClickListener {
  private final WindowEditor target;

  public WindowEditorSecondDialogListener(WindowEditor target) {
    super();
    this.target = target;
  }

  public final void onClick(DialogInterface dialog, int which) {
    target.onSecondDialogClick(dialog,which);
  }
}
