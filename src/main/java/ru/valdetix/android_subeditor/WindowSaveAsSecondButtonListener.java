/*
 * Passes each click and its view to WindowSaveAs.onSecondButtonClick; the listener keeps that
 * window reachable while it is held.
 */
package ru.valdetix.android_subeditor;

import android.view.View;

/**
 * Sends the second button's clicks to WindowSaveAs.
 */
final class WindowSaveAsSecondButtonListener implements View.OnClickListener {
  private final WindowSaveAs target;

  public WindowSaveAsSecondButtonListener(WindowSaveAs target) {
    super();
    this.target = target;
  }

  public final void onClick(View view) {
    target.onSecondButtonClick(view);
  }
}
