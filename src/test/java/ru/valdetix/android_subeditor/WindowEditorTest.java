package ru.valdetix.android_subeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import ru.valdetix.android_subeditor.subtitles.FileSubtitleDocument;
import ru.valdetix.android_subeditor.subtitles.SimpleCue;

@RunWith(RobolectricTestRunner.class)
public class WindowEditorTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  private File file;
  private WindowEditor editor;
  private ListView list;

  @Before
  public void setUp() throws IOException {
    file = new File(folder.getRoot(), "film.srt");
    FileOutputStream out = new FileOutputStream(file);
    // Three cues; the last has no blank line after it.
    out.write(("1\n00:00:01,000 --> 00:00:02,500\nHello\n\n"
        + "2\n00:00:03,000 --> 00:00:04,000\nWorld\n\n"
        + "3\n00:01:05,000 --> 00:01:06,000\nBye").getBytes("UTF-8"));
    out.close();
    // as WindowMain starts it
    Intent intent = new Intent().setData(Uri.fromFile(file));
    // setup runs the activity through resume, so the list is filled before any test.
    editor = Robolectric.buildActivity(WindowEditor.class, intent).setup().get();
    list = (ListView) editor.findViewById(R.id.cues);
  }

  private String row(int position, int id) {
    // Builds the row anew from the current adapter, so it reflects the latest showCues.
    return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id))
        .getText().toString();
  }

  /** Starts the window that the editor asked for, lets it act, and hands its result back. */
  private <T extends Activity> T child(Class<T> type) {
    // peek leaves the request queued for giveResult to take later.
    ShadowActivity.IntentForResult request = shadowOf(editor).peekNextStartedActivityForResult();
    assertEquals(type.getName(), request.intent.getComponent().getClassName());
    return Robolectric.buildActivity(type, request.intent).setup().get();
  }

  private void giveResult(Activity child) {
    // Taking the request out lets the next child() call see the following one.
    ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
    shadowOf(editor).receiveResult(request.intent, shadowOf(child).getResultCode(),
        shadowOf(child).getResultIntent());
  }

  private static ArrayList<SimpleCue> read(File file) throws IOException {
    return FileSubtitleDocument.readCues(file);
  }

  private void clickDialogItem(int item) {
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
  }

  @Test
  public void listsEveryCueWithNumberTimeAndText() {
    assertEquals(3, list.getCount());
    assertEquals("3", row(2, R.id.num));
    assertEquals("00:01:05,000 --> 00:01:06,000", row(2, R.id.time));
    assertEquals("Bye", row(2, R.id.text));
    assertEquals("film.srt", editor.getTitle().toString());
  }

  @Test
  public void fileThatCanNotBeReadClosesTheEditor() throws IOException {
    Intent intent = new Intent().setData(Uri.fromFile(folder.newFolder("folder.srt")));
    // The .srt name passes the extension check, but a folder cannot be read, so the editor
    // finishes in onCreate.
    assertTrue(Robolectric.buildActivity(WindowEditor.class, intent).setup().get().isFinishing());
  }

  @Test
  public void tapOnRowEditsTheCue() {
    list.performItemClick(null, 1, 0);
    WindowEditRec edit = child(WindowEditRec.class);
    EditText seconds = (EditText) edit.findViewById(R.id.end_seconds);
    assertEquals("04", seconds.getText().toString());
    assertEquals("000", ((EditText) edit.findViewById(R.id.start_millis)).getText().toString());
    // Short input is padded on apply: "9" becomes "09" and "5" becomes "005".
    seconds.setText("9");
    ((EditText) edit.findViewById(R.id.end_millis)).setText("5");
    ((EditText) edit.findViewById(R.id.text)).setText("New\ntext");
    edit.findViewById(R.id.apply).performClick();
    giveResult(edit);
    assertEquals("00:00:03,000 --> 00:00:09,005", row(1, R.id.time));
    assertEquals("New\ntext", row(1, R.id.text));

    list.performItemClick(null, 1, 0);
    edit = child(WindowEditRec.class);
    ((EditText) edit.findViewById(R.id.text)).setText("Dropped");
    // Cancel gives RESULT_CANCELED, so the cue keeps the earlier edit.
    edit.findViewById(R.id.cancel).performClick();
    giveResult(edit);
    assertEquals("00:00:03,000 --> 00:00:09,005", row(1, R.id.time));
  }

  @Test
  public void longTapInsertsAfterAndDeletes() {
    list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
    // Item 1 inserts after row 0. The new cue starts and ends at the previous cue's end,
    // 00:00:02,500.
    clickDialogItem(1);
    assertEquals(4, list.getCount());
    assertEquals("00:00:02,500 --> 00:00:02,500", row(1, R.id.time));
    assertEquals("World", row(2, R.id.text));
    list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
    // Inserting before row 0 has no previous cue, so both times are zero.
    clickDialogItem(0);
    assertEquals("00:00:00,000 --> 00:00:00,000", row(0, R.id.time));
    list.getOnItemLongClickListener().onItemLongClick(list, null, 3, 0);
    // Five rows now; deleting row 3 drops "World" and moves "Bye" to row 3.
    clickDialogItem(2);
    assertEquals(4, list.getCount());
    assertEquals("Bye", row(3, R.id.text));
  }

  @Test
  public void goToSelectsTheChosenRow() {
    shadowOf(editor).clickMenuItem(R.id.go_to);
    WindowGotoRec go = child(WindowGotoRec.class);
    TextView label = (TextView) go.findViewById(R.id.position);
    // The label is 1-based: progress 0 shows "1/3".
    assertEquals("1/3", label.getText().toString());
    ((SeekBar) go.findViewById(R.id.seek)).setProgress(2);
    assertEquals("3/3", label.getText().toString());
    go.findViewById(R.id.go_to).performClick();
    giveResult(go);
    // Progress 2 selects the third cue.
    assertEquals(2, list.getSelectedItemPosition());
  }

  @Test
  public void saveWritesTheDocument() throws IOException {
    list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
    clickDialogItem(2);
    shadowOf(editor).clickMenuItem(R.id.save);
    // Row 0 was deleted, so "World" leads the saved file.
    assertEquals("World", read(file).get(0).getText());
    assertEquals(2, read(file).size());
  }

  @Test
  public void saveAsWritesUnderNewNameAndGoesOnWithIt() throws IOException {
    shadowOf(editor).clickMenuItem(R.id.save_as);
    WindowSaveAs saveAs = child(WindowSaveAs.class);
    EditText name = (EditText) saveAs.findViewById(R.id.name);
    assertEquals("film.srt", name.getText().toString());
    // An empty name is ignored and the window stays open.
    name.setText("");
    saveAs.findViewById(R.id.save).performClick();
    assertFalse(saveAs.isFinishing());
    name.setText("copy.srt");
    saveAs.findViewById(R.id.save).performClick();
    giveResult(saveAs);

    File copy = new File(folder.getRoot(), "copy.srt");
    // Save as writes all three cues to the new file.
    assertEquals(3, read(copy).size());
    assertEquals("copy.srt", editor.getTitle().toString());
    list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
    clickDialogItem(2);
    shadowOf(editor).clickMenuItem(R.id.save);
    // Later saves go to the copy; the first file keeps its three cues.
    assertEquals(2, read(copy).size());
    assertEquals(3, read(file).size());
  }

  @Test
  public void leavingWithChangesAsksToSave() throws IOException {
    list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0);
    clickDialogItem(2);
    editor.onBackPressed();
    assertFalse(editor.isFinishing());
    // Item 1 leaves without saving, so the file still has three cues.
    clickDialogItem(1);
    assertTrue(editor.isFinishing());
    assertEquals(3, read(file).size());

    // A fresh file and editor for the saving branch.
    setUp();
    list.getOnItemLongClickListener().onItemLongClick(list, null, 2, 0);
    clickDialogItem(2);
    editor.onBackPressed();
    // Item 0 saves before closing.
    clickDialogItem(0);
    assertTrue(editor.isFinishing());
    assertEquals(2, read(file).size());
  }

  @Test
  public void leavingWithoutChangesJustCloses() {
    editor.onBackPressed();
    assertTrue(editor.isFinishing());
    // With nothing changed, no dialog is ever shown.
    assertNull(ShadowAlertDialog.getLatestAlertDialog());
  }
}
