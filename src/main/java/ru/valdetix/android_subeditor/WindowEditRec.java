/*
 * Edits one cue's time and text and returns them to the caller. onCreate splits the TIME extra
 * into start and end and spreads each over four fields. onApplyClick pads every field, joins them
 * with SEPARATORS back into one marker and returns it with the unchanged INDEX and the edited
 * text. Cancel finishes without setResult, so the caller gets RESULT_CANCELED.
 */
package ru.valdetix.android_subeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

/**
 * Edits one cue: its start and end time, field by field, and its text.
 */
public class WindowEditRec extends Activity {

  /** Hours, minutes, seconds and milliseconds of the start time, then of the end time. */
  private static final int[] FIELDS = {R.id.start_hours, R.id.start_minutes, R.id.start_seconds,
      R.id.start_millis, R.id.end_hours, R.id.end_minutes, R.id.end_seconds, R.id.end_millis};
  /**
   * Width of each field of one time, taken by FIELDS index modulo 4.
   */
  private static final int[] DIGITS = {2, 2, 2, 3};
  /** What follows each field in "hh:mm:ss,mmm --> hh:mm:ss,mmm". */
  private static final String[] SEPARATORS = {":", ":", ",", " --> ", ":", ":", ",", ""};

  private EditText text;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.window_edit_rec);
    String time = getIntent().getStringExtra(WindowEditor.TIME);
    // Entry i fills fields 4i to 4i+3, so the end time goes to fields 4 to 7.
    String[] times = {TimeCodes.getStartTime(time), TimeCodes.getEndTime(time)};
    for (int i = 0; i < times.length; i++) {
      field(4 * i).setText(TimeCodes.getHours(times[i]));
      field(4 * i + 1).setText(TimeCodes.getMinutes(times[i]));
      field(4 * i + 2).setText(TimeCodes.getSeconds(times[i]));
      field(4 * i + 3).setText(TimeCodes.getMillis(times[i]));
    }
    text = (EditText) findViewById(R.id.text);
    text.setFilters(new InputFilter[]{new SurrogateFilter(this)});
    text.setText(getIntent().getStringExtra(WindowEditor.TEXT));
  }

  private EditText field(int i) {
    return (EditText) findViewById(FIELDS[i]);
  }

  public void onApplyClick(View view) {
    StringBuilder time = new StringBuilder();
    for (int i = 0; i < FIELDS.length; i++) {
      // For example, end minutes typed as 7 are padded to 2 digits as 07, then followed by the
      // colon; over-long text keeps its leading digits.
      time.append(TimeCodes.padLeft(field(i).getText().toString(), DIGITS[i % 4]))
          .append(SEPARATORS[i]);
    }
    setResult(RESULT_OK, new Intent()
        .putExtra(WindowEditor.INDEX, getIntent().getIntExtra(WindowEditor.INDEX, 0))
        .putExtra(WindowEditor.TIME, time.toString())
        .putExtra(WindowEditor.TEXT, text.getText().toString()));
    finish();
  }

  public void onCancelClick(View view) {
    finish();
  }
}
