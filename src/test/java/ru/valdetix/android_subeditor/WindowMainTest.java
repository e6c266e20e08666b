/*
 * Robolectric tests that drive WindowMain end to end. setUp mounts emulated external storage,
 * fills it with two folders and three files and builds the activity up to resumed, so both tabs
 * have views. The helpers find a tab by fragment class, list a file adapter's names, and take the
 * next started intent's path. Taking that path consumes the intent from the shadow's queue.
 */
package ru.valdetix.android_subeditor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WindowMainTest {
  private File storage;
  private ActivityController<WindowMain> controller;
  private WindowMain main;

  @Before
  public void setUp() throws IOException {
    // Marked mounted before the activity is built so the browser can start in external storage,
    // which the path checks rely on.
    ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    storage = Environment.getExternalStorageDirectory();
    new File(storage, "movies").mkdir();
    new File(storage, "Alpha").mkdir();
    // The listing checks expect .hidden.srt to be absent, as the populate test shows names
    // starting with a dot being dropped.
    for (String name : new String[]{".hidden.srt", "b.srt", "A.txt"}) {
      new File(storage, name).createNewFile();
    }
    controller = Robolectric.buildActivity(WindowMain.class).setup();
    main = controller.get();
  }

  private <T extends Fragment> T tab(Class<T> type) {
    for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return type.cast(fragment);
      }
    }
    // No attached fragment of that class fails the test with the class as message.
    throw new AssertionError(type);
  }

  private static List<String> names(FileListAdapter adapter) {
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < adapter.getCount(); i++) {
      names.add(adapter.getItem(i).getName());
    }
    return names;
  }

  private String openedPath() {
    Intent intent = shadowOf(main).getNextStartedActivity();
    return intent == null ? null : intent.getData().getPath();
  }

  @Test
  public void startShowsRecentFilesThenBrowserTab() {
    ViewPager pager = (ViewPager) main.findViewById(R.id.pager);
    assertEquals(2, pager.getAdapter().getCount());
    assertEquals("Recent files", pager.getAdapter().getPageTitle(0));
    assertEquals("Browse", pager.getAdapter().getPageTitle(1));
    assertTrue(((TabsAdapter) pager.getAdapter()).getItem(0) instanceof RecentFilesFragment);
    assertTrue(((TabsAdapter) pager.getAdapter()).getItem(1) instanceof OpenFileFragment);
  }

  @Test
  public void browserListsFoldersFirstAndMovesBetweenFolders() {
    OpenFileFragment browser = tab(OpenFileFragment.class);
    TextView path = (TextView) browser.getView().findViewById(R.id.path);
    ListView list = (ListView) browser.getView().findViewById(R.id.files);
    // Folders come first, then within each group names compare ignoring case: Alpha before movies,
    // A.txt before b.srt.
    assertEquals(Arrays.asList("Alpha", "movies", "A.txt", "b.srt"), names(browser.adapter));
    assertEquals(storage.getAbsolutePath(), path.getText().toString());

    list.performItemClick(null, 2, 0);  // A.txt: not a subtitle file
    assertNull(openedPath());
    // Position 1 is the empty movies folder, so the browser enters it.
    list.performItemClick(null, 1, 0);
    assertEquals(new File(storage, "movies").getAbsolutePath(), path.getText().toString());
    assertEquals(0, browser.adapter.getCount());

    browser.getView().findViewById(R.id.up).performClick();
    // Back in storage the four visible entries return.
    assertEquals(4, browser.adapter.getCount());
    browser.getView().findViewById(R.id.places).performClick();
    // Item 1 of the places dialog is the root, after the start folder.
    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
    assertEquals("/", path.getText().toString());
    browser.getView().findViewById(R.id.start).performClick();
    assertEquals(storage.getAbsolutePath(), path.getText().toString());
  }

  @Test
  public void subtitleFileOpensInEditorAndHeadsRecentList() {
    ListView list = (ListView) tab(OpenFileFragment.class).getView().findViewById(R.id.files);
    // Position 3 is b.srt in the sorted listing.
    list.performItemClick(null, 3, 0);
    String opened = new File(storage, "b.srt").getAbsolutePath();
    assertEquals(opened, openedPath());
    assertEquals(opened, RecentFilesStore.getRecentFiles(main)[0]);
  }

  @Test
  public void unreadableFileShowsDialogInstead() {
    // gone.srt is never created, so it fails the readable check.
    main.onFileSelected(new File(storage, "gone.srt"));
    assertNull(openedPath());
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Running the main looper lets the dismiss take effect before the check.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }

  @Test
  public void recentTabShowsOpenedFilesNewestFirstWhenBack() throws IOException {
    File first = new File(storage, "b.srt");
    File second = new File(storage, "c.srt");
    second.createNewFile();
    main.onFileSelected(first);
    main.onFileSelected(second);
    // The full stop and restart cycle runs onRestart, which refreshes the recent tab; the two
    // editor intents from the selections are then cleared so openedPath sees only later ones.
    controller.pause().stop().restart().start().resume();
    shadowOf(main).clearNextStartedActivities();

    RecentFilesFragment recent = tab(RecentFilesFragment.class);
    assertEquals(2, recent.adapter.getCount());
    assertEquals(second.getAbsolutePath(), recent.adapter.getItem(0));
    ListView list = (ListView) recent.getView().findViewById(R.id.recentFilesView);
    list.performItemClick(null, 1, 0);
    assertEquals(first.getAbsolutePath(), openedPath());
    second.delete();
    // c.srt was just deleted, so selecting it no longer opens the editor.
    list.performItemClick(null, 0, 0);
    assertNull(openedPath());
  }

  @Test
  public void recentStoreKeepsFiveAndMovesReopenedFileToTop() {
    for (String name : new String[]{"1", "2", "3", "4", "5", "6", "3"}) {
      RecentFilesStore.addRecentFile(main, new File("/" + name + ".srt"));
    }
    // Trace: after 1 to 6 the store holds 6, 5, 4, 3, 2 with 1 pushed out; adding 3 again moves it
    // to the front.
    assertArrayEquals(new String[]{"/3.srt", "/6.srt", "/5.srt", "/4.srt", "/2.srt"},
        RecentFilesStore.getRecentFiles(main));
  }

  @Test
  public void populateWithoutSortingKeepsOrderAndReplacesList() {
    FileListAdapter adapter = tab(OpenFileFragment.class).adapter;
    // With null rules the given order stays, /.a is dropped and the earlier storage listing is
    // replaced.
    adapter.populate(Arrays.asList(new File("/z"), new File("/.a"), new File("/b")), null);
    assertEquals(Arrays.asList("z", "b"), names(adapter));
  }
}
