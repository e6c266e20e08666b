package ru.valdetix.android_subeditor;

import android.view.View;

/**
 * Sends the first button's clicks to WindowSaveAs, casting the stored Object target on every
 * click.
 */
final class WindowSaveAsFirstButtonListener implements View.OnClickListener {
  private final Object target;

  public WindowSaveAsFirstButtonListener(Object target) {
    super();
    this.target = target;
  }

  public final void onClick(View view) {
    ((WindowSaveAs) target).onFirstButtonClick(view);
  }
}
