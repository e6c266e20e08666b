package ru.valdetix.android_subeditor;

import android.view.View;

/**
 * Sends the third button's clicks to OpenFileFragment; the Object target is cast on each click.
 */
final class OpenFileFragmentThirdButtonListener implements View.OnClickListener {
  private final Object target;

  public OpenFileFragmentThirdButtonListener(Object target) {
    super();
    this.target = target;
  }

  public final void onClick(View view) {
    ((OpenFileFragment) target).onThirdButtonClick(view);
  }
}
