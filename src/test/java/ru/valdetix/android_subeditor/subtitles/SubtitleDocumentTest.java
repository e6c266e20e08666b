package ru.valdetix.android_subeditor.subtitles;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubtitleDocumentTest {
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  private File write(String text) throws IOException {
    File file = folder.newFile("a.srt");
    FileOutputStream out = new FileOutputStream(file);
    out.write(text.getBytes("UTF-8"));
    out.close();
    return file;
  }

  @Test
  public void readsLastCueWithoutTrailingBlankLineAndWritesItBack() throws IOException {
    // A leading blank line, several blank lines between cues, and no newline after the last cue;
    // two text lines join with "\n".
    File file = write("\n1\n00:00:01,000 --> 00:00:02,000\nTwo\nlines\n\n\n\n"
        + "2\n00:00:03,000 --> 00:00:04,000\nLast");
    ArrayList<SimpleCue> cues = FileSubtitleDocument.readCues(file);
    assertEquals(2, cues.size());
    assertEquals("Two\nlines", cues.get(0).getText());
    assertEquals("00:00:03,000 --> 00:00:04,000", cues.get(1).getTime());
    assertEquals("Last", cues.get(1).getText());

    // Writing and reading again must keep the last cue.
    FileSubtitleDocument.writeCues(file, cues);
    ArrayList<SimpleCue> again = FileSubtitleDocument.readCues(file);
    assertEquals(2, again.size());
    assertEquals("Last", again.get(1).getText());
  }

  @Test
  public void insertCopiesPreviousEndTimeExceptAtFirstIndex() throws IOException {
    SubtitleDocument document = SubtitleFiles.openFile(
        write("1\n00:00:01,000 --> 00:00:02,500\nA\n\n2\n00:00:03,000 --> 00:00:04,000\nB\n"));
    // Inserting at 1 copies cue 0's end time, 02,500, to both times.
    document.insertCue(1);
    assertEquals("00:00:02,500 --> 00:00:02,500", document.getCue(1).getTime());
    // Index 0 has no previous cue, so both times are zero.
    document.insertCue(0);
    assertEquals("00:00:00,000 --> 00:00:00,000", document.getCue(0).getTime());
    // Two inserts into two cues give four.
    assertEquals(4, document.size());
  }

  @Test
  public void detectsFormatByExtensionIgnoringCase() {
    assertEquals(SubtitleFormat.SRT, SubtitleFiles.detectFormat("Film.SRT"));
    // Only the last extension counts.
    assertEquals(SubtitleFormat.Unknown, SubtitleFiles.detectFormat("film.srt.txt"));
    // A null name gives Unknown instead of throwing.
    assertEquals(SubtitleFormat.Unknown, SubtitleFiles.detectFormat(null));
  }

  @Test
  public void opensOnlySupportedReadableFiles() throws IOException {
    // An unsupported extension, a missing file and a folder named like a subtitle file all give
    // null.
    assertEquals(null, SubtitleFiles.openFile(folder.newFile("a.txt")));
    assertEquals(null, SubtitleFiles.openFile(new File(folder.getRoot(), "gone.srt")));
    assertEquals(null, SubtitleFiles.openFile(folder.newFolder("folder.srt")));
  }
}
