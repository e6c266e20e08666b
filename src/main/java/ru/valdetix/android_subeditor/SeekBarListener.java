/*
 * Tracks the go-to-record seek bar. Each change stores the zero-based progress as the window's
 * selected index and shows it one-based against the total.
 */
package ru.valdetix.android_subeditor;

import android.widget.SeekBar;
import android.widget.TextView;

final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
  final WindowGotoRec window;
  final TextView label;

  SeekBarListener(WindowGotoRec window, TextView textView) {
    super();
    this.window = window;
    this.label = textView;
  }

  public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    window.selectedIndex = progress;
    // Example: progress 0 with lastIndex 9 shows "1/10".
    label.setText(progress + 1 + "/" + (window.lastIndex + 1));
  }

  public final void onStartTrackingTouch(SeekBar seekBar) {
  }

  public final void onStopTrackingTouch(SeekBar seekBar) {
  }
}
