/*
 * Passes each click, along with the clicked view, to OpenFileFragment.onFirstButtonClick; while
 * the listener is held, so is that fragment.
 */
package ru.valdetix.android_subeditor;

import android.view.View;

/**
 * Sends the first button's clicks to OpenFileFragment.
 */
final class OpenFileFragmentFirstButtonListener implements View.OnClickListener {
  private final OpenFileFragment target;

  public OpenFileFragmentFirstButtonListener(OpenFileFragment target) {
    super();
    this.target = target;
  }

  public final void onClick(View view) {
    target.onFirstButtonClick(view);
  }
}
