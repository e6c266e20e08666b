package ru.valdetix.android_subeditor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

/**
 * Asks for the name under which the editor saves its document, in the same folder.
 */
public class WindowSaveAs extends Activity {

  private EditText name;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.window_save_as);
    name = (EditText) findViewById(R.id.name);
    // Starts from the current name, so a small edit is enough.
    name.setText(getIntent().getStringExtra(WindowEditor.NAME));
    findViewById(R.id.save).setOnClickListener(new WindowSaveAsFirstButtonListener(this));
    findViewById(R.id.cancel).setOnClickListener(new WindowSaveAsSecondButtonListener(this));
  }

  // save: an empty name saves nothing
  void onFirstButtonClick(View view) {
    String fileName = name.getText().toString();
    if (fileName.isEmpty()) {
      return;
    }
    // Only the name is returned; the editor joins it to the current file's folder.
    setResult(RESULT_OK, new Intent().putExtra(WindowEditor.NAME, fileName));
    finish();
  }

  // cancel
  void onSecondButtonClick(View view) {
    // No result is set, so the editor saves nothing.
    finish();
  }
}
