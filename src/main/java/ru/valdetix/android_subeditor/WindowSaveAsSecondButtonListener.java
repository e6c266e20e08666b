package ru.valdetix.android_subeditor;

import android.view.View;

/**
 * Sends the second button's clicks to WindowSaveAs, casting the stored Object target on every
 * click.
 */
final class WindowSaveAsSecondButtonListener implements View.OnClickListener {
  private final Object target;

  public WindowSaveAsSecondButtonListener(Object target) {
    super();
    this.target = target;
  }

  public final void onClick(View view) {
    ((WindowSaveAs) target).onSecondButtonClick(view);
  }
}
