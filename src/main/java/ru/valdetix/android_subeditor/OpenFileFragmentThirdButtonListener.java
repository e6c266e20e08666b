/*
 * Passes each click, along with the clicked view, to OpenFileFragment.onThirdButtonClick; while
 * the listener is held, so is that fragment.
 */
package ru.valdetix.android_subeditor;

import android.view.View;

/**
 * Sends the third button's clicks to OpenFileFragment.
 */
final class OpenFileFragmentThirdButtonListener implements View.OnClickListener {
  private final OpenFileFragment target;

  public OpenFileFragmentThirdButtonListener(OpenFileFragment target) {
    super();
    this.target = target;
  }

  public final void onClick(View view) {
    target.onThirdButtonClick(view);
  }
}
