/*
 * Supplies homescreen's ViewPager with a new fragment for each tab position. The page count comes
 * from the caller, not from the four cases.
 */
package com.wallpaper.app;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.draridex.newblackaestheticwallpaper.fragments.bookmarkfragment;
import com.draridex.newblackaestheticwallpaper.fragments.homefragment;
import com.draridex.newblackaestheticwallpaper.fragments.moreappsfragment;
import com.draridex.newblackaestheticwallpaper.fragments.trendfragment;

/** The pages of homescreen's tabs, in tab order: home, trend, bookmark, more apps. */
public class TabPagerAdapter extends FragmentPagerAdapter {
    private final int tabCount;

    public TabPagerAdapter(Context context, FragmentManager fragmentManager, int tabCount) {
        super(fragmentManager);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the manager has no fragment stored for the
        // position. Later visits reuse that fragment through its switcher tag.
        switch (position) {
            case 0:
                return new homefragment();
            case 1:
                return new trendfragment();
            case 2:
                return new bookmarkfragment();
            default:
                // Position 3 and any position above it get a more-apps page.
                return new moreappsfragment();
        }
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
