package ru.valdetix.android_subeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Picks a cue to jump to with a SeekBar from the first to the last cue.
 */
public class WindowGotoRec extends Activity {

  /**
   * Go returns selectedIndex; it starts at the first cue.
   */
  int selectedIndex = 0;
  int lastIndex = 0;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.window_goto_rec);
    lastIndex = getIntent().getIntExtra(WindowEditor.INDEX, 0);
    SeekBar seekBar = (SeekBar) findViewById(R.id.seek);
    // The bar runs from 0 to the last cue index, so its progress is a cue index.
    seekBar.setMax(lastIndex);
    SeekBarListener listener = new SeekBarListener(this, (TextView) findViewById(R.id.position));
    seekBar.setOnSeekBarChangeListener(listener);
    // the label of the first cue, before the bar is moved
    listener.onProgressChanged(seekBar, seekBar.getProgress(), false);
  }

  public void onGoClick(View view) {
    setResult(RESULT_OK, new Intent().putExtra(WindowEditor.INDEX, selectedIndex));
    finish();
  }

  public void onCancelClick(View view) {
    // No result is set, so the editor's selection stays where it was.
    finish();
  }
}
