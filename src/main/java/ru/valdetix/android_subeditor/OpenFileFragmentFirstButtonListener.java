package ru.valdetix.android_subeditor;

import android.view.View;

/**
 * Sends the first button's clicks to OpenFileFragment; the Object target is cast on each click.
 */
final class OpenFileFragmentFirstButtonListener implements View.OnClickListener {
  private final Object target;

  public OpenFileFragmentFirstButtonListener(Object target) {
    super();
    this.target = target;
  }

  public final void onClick(View view) {
    ((OpenFileFragment) target).onFirstButtonClick(view);
  }
}
