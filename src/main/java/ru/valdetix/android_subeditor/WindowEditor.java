package ru.valdetix.android_subeditor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;

import ru.valdetix.android_subeditor.subtitles.Cue;
import ru.valdetix.android_subeditor.subtitles.SimpleCue;
import ru.valdetix.android_subeditor.subtitles.SubtitleDocument;
import ru.valdetix.android_subeditor.subtitles.SubtitleFiles;

/**
 * Lists the cues of the subtitle file given as the intent's data, and edits, inserts, deletes and
 * saves them.
 */
public class WindowEditor extends Activity implements AdapterView.OnItemLongClickListener {

  /** Intent extras that the windows of the editor exchange. */
  static final String INDEX = "index";
  static final String TIME = "time";
  static final String TEXT = "text";
  static final String NAME = "name";

  /**
   * Request codes, matched against requestCode in onActivityResult.
   */
  private static final int EDIT_REC = 1;
  private static final int GOTO_REC = 2;
  private static final int SAVE_AS = 3;

  private File file;
  private SubtitleDocument document;
  private ListView list;
  /** The row that the first dialog acts on. */
  private int selected;
  private boolean changed = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.window_editor);
    // Expects a file URI, as WindowMain sends; its path is used directly as the file path.
    file = new File(getIntent().getData().getPath());
    setTitle(file.getName());
    document = SubtitleFiles.openFile(file);
    // openFile gives null for an unsupported, missing or folder path. The return stops setup,
    // since the window is closing.
    if (document == null) {
      Toast.makeText(this, R.string.unreadable, Toast.LENGTH_LONG).show();
      finish();
      return;
    }
    list = (ListView) findViewById(R.id.cues);
    list.setOnItemClickListener(new WindowEditorItemClickListener(this));
    list.setOnItemLongClickListener(this);
    showCues();
  }

  // the adapter keeps its own copy of the rows, so it is made anew after each change
  private void showCues() {
    list.setAdapter(new SubtitleListAdapter(this, document));
  }

  private void save() {
    // A failed save leaves changed set, so leaving still asks to save.
    changed = !document.save(file);
  }

  void onRecordClick(AdapterView parent, View view, int position, long id) {
    Cue cue = document.getCue(position);
    // The row position goes out as INDEX and comes back in the result to name the cue to replace.
    startActivityForResult(new Intent(this, WindowEditRec.class).putExtra(INDEX, position)
        .putExtra(TIME, cue.getTime()).putExtra(TEXT, cue.getText()), EDIT_REC);
  }

  @Override
  public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
    selected = position;
    new AlertDialog.Builder(this)
        .setItems(R.array.first_dialog, new WindowEditorFirstDialogListener(this)).show();
    return true;
  }

  // insert before, insert after, delete
  void onFirstDialogClick(DialogInterface dialog, int which) {
    // which follows R.array.first_dialog. Inserting at selected + which puts "before" at the row
    // and "after" one past it: after row 0 inserts at 1.
    if (which == 2) {
      document.removeCue(selected);
    } else {
      document.insertCue(selected + which);
    }
    changed = true;
    showCues();
  }

  // save, or leave without saving
  void onSecondDialogClick(DialogInterface dialog, int which) {
    if (which == 0) {
      save();
    }
    finish();
  }

  @Override
  public void onBackPressed() {
    if (changed) {
      new AlertDialog.Builder(this).setTitle(R.string.unsaved)
          .setItems(R.array.second_dialog, new WindowEditorSecondDialogListener(this)).show();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.window_editor, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.save:
        save();
        return true;
      case R.id.save_as:
        startActivityForResult(new Intent(this, WindowSaveAs.class)
            .putExtra(NAME, file.getName()), SAVE_AS);
        return true;
      case R.id.go_to:
        startActivityForResult(new Intent(this, WindowGotoRec.class)
            .putExtra(INDEX, document.size() - 1), GOTO_REC);
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A cancelled child window changes nothing.
    if (resultCode != RESULT_OK) {
      return;
    }
    if (requestCode == EDIT_REC) {
      int index = data.getIntExtra(INDEX, 0);
      document.setCue(index,
          new SimpleCue(index + 1, data.getStringExtra(TIME), data.getStringExtra(TEXT)));
      changed = true;
      showCues();
    } else if (requestCode == GOTO_REC) {
      list.setSelection(data.getIntExtra(INDEX, 0));
    } else if (requestCode == SAVE_AS) {
      // The new name stays in the old folder. Later saves go to the new file, and the old file is
      // not written again.
      file = new File(file.getParentFile(), data.getStringExtra(NAME));
      setTitle(file.getName());
      // changed is cleared only if this save succeeds.
      save();
    }
  }
}
