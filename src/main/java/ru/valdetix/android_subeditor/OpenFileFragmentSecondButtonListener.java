package ru.valdetix.android_subeditor;

import android.view.View;

/**
 * Sends the second button's clicks to OpenFileFragment; the Object target is cast on each click.
 */
final class OpenFileFragmentSecondButtonListener implements View.OnClickListener {
  private final Object target;

  public OpenFileFragmentSecondButtonListener(Object target) {
    super();
    this.target = target;
  }

  public final void onClick(View view) {
    ((OpenFileFragment) target).onSecondButtonClick(view);
  }
}
