package ru.valdetix.android_subeditor;

/**
 * Tabs of the open file view.
 */
enum OpenTab {
  /**
   * The order of the constants may be used as the tab position.
   */
  RecentFiles, FileBrowser
}
