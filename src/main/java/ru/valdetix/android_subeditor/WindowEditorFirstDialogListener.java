package ru.valdetix.android_subeditor;

import android.content.DialogInterface;

/**
 * Forwards the first dialog's button presses to WindowEditor; the target is cast on every click,
 * not checked when built.
 */
final class WindowEditorFirstDialogListener implements DialogInterface.OnClickListener {
  private final Object target;

  public WindowEditorFirstDialogListener(Object target) {
    super();
    this.target = target;
  }

  public final void onClick(DialogInterface dialog, int which) {
    ((WindowEditor) target).onFirstDialogClick(dialog,which);
  }
}
