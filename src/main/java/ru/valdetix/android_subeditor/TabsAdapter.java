/*
 * Pager adapter backed by two parallel lists. addTab appends a fragment and its title at the same
 * index, and getCount, getItem and getPageTitle read them by that index.
 */
package ru.valdetix.android_subeditor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabsAdapter extends FragmentPagerAdapter {

  private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
  private ArrayList<String> titles = new ArrayList<String>();

  public TabsAdapter(FragmentManager fm) {
    super(fm);
  }

  public void addTab(Fragment fragment, String title) {
    fragments.add(fragment);
    titles.add(title);
  }

  // number of tabs
  @Override
  public int getCount() {
    return fragments.size();
  }

  // fragment shown in the tab
  @Override
  public Fragment getItem(int i) {
    // FragmentPagerAdapter calls this only when no fragment already exists for the position.
    return fragments.get(i);
  }

  // title of the tab
  @Override public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
