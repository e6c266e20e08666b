package ru.valdetix.android_subeditor;

/**
 * Implemented by views that can reload their content on demand, such as the recent files tab.
 */
public interface Refreshable {

  /**
   * Refresh the content of the UI element.
   */
  void refresh();
}
