/*
 * Passes each click, along with the clicked view, to OpenFileFragment.onSecondButtonClick; while
 * the listener is held, so is that fragment.
 */
package ru.valdetix.android_subeditor;

import android.view.View;

/**
 * Sends the second button's clicks to OpenFileFragment.
 */
final class OpenFileFragmentSecondButtonListener implements View.OnClickListener {
  private final OpenFileFragment target;

  public OpenFileFragmentSecondButtonListener(OpenFileFragment target) {
    super();
    this.target = target;
  }

  public final void onClick(View view) {
    target.onSecondButtonClick(view);
  }
}
