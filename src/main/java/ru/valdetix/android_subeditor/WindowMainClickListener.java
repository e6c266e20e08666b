/*
 * Sends dialog button presses to the static WindowMain.onDialogClick, so no window instance is
 * held.
 */
package ru.valdetix.android_subeditor;

import android.content.DialogInterface;

final class WindowMainClickListener implements DialogInterface.OnClickListener {
  public final void onClick(DialogInterface dialog, int which) {
    WindowMain.onDialogClick(dialog, which);
  }
}
