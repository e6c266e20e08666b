package ru.valdetix.android_subeditor;

import android.content.DialogInterface;

/**
 * Forwards the second dialog's button presses to WindowEditor; a wrong target type fails at click
 * time with ClassCastException.
 */
final class WindowEditorSecondDialogListener implements DialogInterface.OnClickListener {
  private final Object target;

  public WindowEditorSecondDialogListener(Object target) {
    super();
    this.target = target;
  }

  public final void onClick(DialogInterface dialog, int which) {
    ((WindowEditor) target).onSecondDialogClick(dialog,which);
  }
}
