/*
 * Passes each click and its view to WindowSaveAs.onFirstButtonClick; the listener keeps that
 * window reachable while it is held.
 */
package ru.valdetix.android_subeditor;

import android.view.View;

/**
 * Sends the first button's clicks to WindowSaveAs.
 */
final class WindowSaveAsFirstButtonListener implements View.OnClickListener {
  private final WindowSaveAs target;

  public WindowSaveAsFirstButtonListener(WindowSaveAs target) {
    super();
    this.target = target;
  }

  public final void onClick(View view) {
    target.onFirstButtonClick(view);
  }
}
