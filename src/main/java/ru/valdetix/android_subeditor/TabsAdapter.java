package ru.valdetix.android_subeditor;

import android.support.v4.a.j;
import android.support.v4.a.k;
import android.support.v4.a.x;

import java.util.ArrayList;

/**
 * Fragment pager adapter in which each tab's fragment and title share the same index.
 */
public class TabsAdapter extends x {

  private ArrayList<j> fragments = new ArrayList<j>();
  private ArrayList<String> titles = new ArrayList<String>();

  public TabsAdapter(k fm) {
    super(fm);
  }

  /**
   * Fragments and titles are added in pairs, which keeps both lists the same length.
   */
  public void addTab(j fragment, String title) {
    fragments.add(fragment);
    titles.add(title);
  }

  // number of tabs
  @Override
  public int b() {
    return fragments.size();
  }

  // fragment shown in the tab
  @Override
  public j c(int i) {
    return fragments.get(i);
  }

  // title of the tab
  @Override public CharSequence d(int position) {
    return titles.get(position);
  }
}
