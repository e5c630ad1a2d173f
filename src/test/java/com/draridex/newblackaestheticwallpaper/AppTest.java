/*
 * Drives the real app through Screen's helpers: launching homescreen, selecting tabs, tapping grid
 * cells and waiting for background loads with settle(). The checks cover tab wiring, ad setup, the
 * back-press dialog, permission results, the lists each tab builds from its served data, and
 * ViewActivity's three buttons. Static state is shared across tests, so the ad fields are reset
 * before each test, and the bookmark test clears its preferences.
 */
package com.draridex.newblackaestheticwallpaper;

import static com.draridex.newblackaestheticwallpaper.Screen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import c.c.b.a.e.a.ut;
import com.draridex.newblackaestheticwallpaper.fragments.*;
import com.draridex.newblackaestheticwallpaper.viewactivity.ViewActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.wallpaper.app.TabPagerAdapter;
import com.wallpaper.app.model.WallpaperItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * SMALL is the base for the expected item URLs. NO_STORE is the toast text shown when no store
     * activity exists.
     */
    static final String SMALL = "https://content.example/newblackaesthetic/small/", NO_STORE = "No app store found";

    @Before
    public void firstStart() {
        // Static ad state: each test starts as the app's first start.
        ut.a().e = false;
        ut.a().f = false;
        ut.a().b_4.clear();
        // Otherwise an interstitial loaded by an earlier test could be shown by this test's first
        // tap.
        homescreen.interstitialAd = null;
    }

    /** Taps a cell of a tab and opens the ViewActivity that the tap started. */
    static ViewActivity open(homescreen activity, int tab, int position, int fragment) throws Exception {
        // The tap goes through the grid's touch listener, so the real click path is checked, not
        // just how the intent is built.
        tap(page(activity, tab), position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(position, intent.getIntExtra("i", -1));
        assertEquals(fragment, intent.getIntExtra("fragment", -1));
        // setup() runs create, start and resume, so onCreate reads the extras as a real launch
        // would.
        ViewActivity view = Robolectric.buildActivity(ViewActivity.class, intent).setup().get();
        // Lets the image fetch finish, so its bytes are set before any button is pressed.
        settle();
        return view;
    }

    @Test
    public void startShowsFourTabsJoinedToThePagerAndAsksForStorage() {
        homescreen activity = launch();
        assertFalse(activity.getSupportActionBar().isShowing());
        assertEquals(4, activity.tabLayout.getTabCount());
        TabPagerAdapter pages = (TabPagerAdapter) activity.viewPager.getAdapter();
        Class<?>[] order = {homefragment.class, trendfragment.class, bookmarkfragment.class, moreappsfragment.class};
        // getItem builds a new fragment on each call, so only classes can be compared, not
        // instances.
        for (int i = 0; i < 4; i++) assertEquals(order[i], pages.getItem(i).getClass());
        // Selecting a tab moves the pager, and moving the pager selects the tab, which shows the
        // link works both ways.
        activity.tabLayout.getTabAt(2).select();
        assertEquals(2, activity.viewPager.getCurrentItem());
        activity.viewPager.setCurrentItem(3);
        assertEquals(3, activity.tabLayout.getSelectedTabPosition());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void adsInitialiseOnceThenLoadTheInterstitialAndTheBanner() throws Exception {
        // Cleared first so the count below sees only this launch's messages.
        ShadowLog.clear();
        homescreen activity = launch();
        settle();
        // Exactly one such log line shows that setup ran once for this launch.
        assertEquals(1, ShadowLog.getLogsForTag("MyApp").stream().filter(l -> l.msg.startsWith("Adapter name")).count());
        assertNotNull(homescreen.interstitialAd);
        assertEquals(View.VISIBLE, activity.adView.getVisibility());
        // A later start finds the manager initialised: its listener runs at once.
        homescreen second = Robolectric.buildActivity(homescreen.class).create().get();
        assertNotNull(second.adView);
        // After settle, the second activity's banner is visible too, through the already-set-up
        // path.
        settle();
        assertEquals(View.VISIBLE, second.adView.getVisibility());
    }

    @Test
    public void backAsksYesFinishesRateUsOpensTheStoreNoStays() {
        homescreen activity = launch();
        // Four rounds, No, Rate us, No, Yes, each starting from a fresh back press.
        int[] buttons = {AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE};
        for (int i = 0; i < buttons.length; i++) {
            // The first Rate us finds no store app.
            shadowOf(activity.getApplication()).checkActivities(i == 0);
            // Each round before Yes must leave the activity open.
            assertFalse(activity.isFinishing());
            activity.onBackPressed();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.getButton(buttons[i]).performClick();
            // Running the main looper executes the click's posted work before the dialog is
            // checked.
            shadowOf(activity.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        // Only the first Rate us shows the toast. The second leaves its store intent as the next
        // started activity.
        assertEquals(NO_STORE, ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.draridex.newblackaestheticwallpaper",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlyADenialShowsAToast() {
        homescreen activity = launch();
        // 0 and -1 are PackageManager's PERMISSION_GRANTED and PERMISSION_DENIED.
        activity.onRequestPermissionsResult(0, homescreen.permissions, new int[] {0});
        assertEquals(0, ShadowToast.shownToastCount());
        activity.onRequestPermissionsResult(0, homescreen.permissions, new int[] {-1});
        assertEquals("Permission denied...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeTabShowsEachServedWallpaperWithItsImage() throws Exception {
        RecyclerView grid = grid(page(launch(), 0));
        assertEquals(3, grid.getAdapter().getItemCount());
        // Compared as a set, so the order of the served entries doesn't matter.
        assertEquals(Set.of(SMALL + "image/night.png", SMALL + "image/smoke.png", SMALL + "image/ember.png"),
                homefragment.wallpapers.stream().map(w -> w.url).collect(Collectors.toSet()));
        // The first cell has a drawable only once ImageLoader's fetch has finished, which page()
        // waits for through settle.
        assertNotNull(((ImageView) grid.getChildAt(0)).getDrawable());
    }

    @Test
    public void homeTabKeepsEntriesBeforeABadOneAndItAndMoreAppsShowTheErrorWithNone() throws Exception {
        // The served files are edited in place and restored in finally, so a failure can't leave
        // changed data for later tests.
        Path data = Path.of("stubs/content/www/newblackaesthetic/data.html"), apps = Path.of("stubs/content/www/apps/moreapps.html");
        String served = Files.readString(data), servedApps = Files.readString(apps);
        try {
            // The second entry has no image, so only the entry before it is kept, and the third is
            // dropped though it is valid.
            Files.writeString(data, "{\"data\":[{\"image\":\"night.png\"},{\"name\":\"x\"},{\"image\":\"smoke.png\"}]}");
            assertEquals(1, grid(page(launch(), 0)).getAdapter().getItemCount());
            // With both files gone, the home tab must show its server error and hide the grid, and
            // the more-apps tab must show its own error.
            Files.delete(data);
            Files.delete(apps);
            homescreen activity = launch();
            View page = page(activity, 0).getView();
            assertEquals(View.VISIBLE, page.findViewById(R.id.servererror).getVisibility());
            assertEquals(View.GONE, page.findViewById(R.id.recylcerview).getVisibility());
            assertEquals(View.VISIBLE, page(activity, 3).getView().findViewById(R.id.moreappserrror).getVisibility());
        } finally {
            Files.writeString(data, served);
            Files.writeString(apps, servedApps);
        }
    }

    @Test
    public void trendTabShowsThirtyWallpapers() throws Exception {
        assertEquals(30, grid(page(launch(), 1)).getAdapter().getItemCount());
    }

    @Test
    public void trendNumbersWrapFrom59To1() {
        trendfragment trend = new trendfragment();
        Calendar today = Calendar.getInstance();
        // 118 + today's date is 58 after mod 60, so the list starts at t059.
        trend.daysInMonth[today.get(Calendar.MONTH)] = 118 - today.get(Calendar.DATE);
        // commitNow adds and runs the fragment at once, so the static list is read only after the
        // fragment has set it.
        launch().getSupportFragmentManager().beginTransaction().add(android.R.id.content, trend).commitNow();
        List<WallpaperItem> list = trendfragment.trendWallpapers;
        assertEquals(30, list.size());
        assertEquals(SMALL + "trend/t059", list.get(0).url);
        // After t059 the numbers wrap to t001, not t000 or t060, so index 29 reaches t029.
        assertEquals(SMALL + "trend/t001", list.get(1).url);
        assertEquals(SMALL + "trend/t029", list.get(29).url);
    }

    @Test
    public void moreAppsListsTheKeptAppsAndATapOpensItsStorePage() throws Exception {
        homescreen activity = launch();
        // The page's own apps field is read, so the parsed list is checked as well as the adapter.
        moreappsfragment page = (moreappsfragment) page(activity, 3);
        assertEquals(Set.of("com.example.blackradio", "com.example.darkclock"),
                page.apps.stream().map(a -> a.packageName).collect(Collectors.toSet()));
        assertEquals(2, grid(page).getAdapter().getItemCount());
        // Activity checking is off here, so the store intent for row 1 is recorded rather than
        // failing.
        tap(page, 1);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + page.apps.get(1).packageName, store.getDataString());
        // With checking on, the next store launch finds no activity and shows the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(page, 0);
        assertEquals(NO_STORE, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTapOpensThatWallpaperAndReloadsTheInterstitial() throws Exception {
        homescreen activity = launch();
        // Waits for the interstitial to load, so the tap has an ad to show and replace.
        settle();
        InterstitialAd shown = homescreen.interstitialAd;
        // ViewActivity takes the item from the static list by index, so it must be the same
        // object.
        assertEquals(homefragment.wallpapers.get(1), open(activity, 0, 1, 0).item);
        assertNotSame(shown, homescreen.interstitialAd);
        // A trend tap sends fragment 1, so ViewActivity reads the trend list instead.
        assertEquals(trendfragment.trendWallpapers.get(2), open(activity, 1, 2, 1).item);
    }

    @Test
    public void theButtonsSetDownloadAndBookmarkTheWallpaper() throws Exception {
        // Clearing the preferences makes the bookmark tab start empty, which its error view shows.
        RuntimeEnvironment.getApplication().getSharedPreferences("Model_APP", 0).edit().clear().commit();
        homescreen activity = launch();
        assertEquals(View.VISIBLE, page(activity, 2).getView().findViewById(R.id.bookmsrkerror).getVisibility());
        ViewActivity view = open(activity, 1, 0, 1);

        view.findViewById(R.id.setwallpaper).performClick();
        assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
        // The shadow WallpaperManager keeps the bitmap, which shows the streamed bytes were
        // decoded and set.
        assertNotNull(shadowOf(WallpaperManager.getInstance(view)).getBitmap(WallpaperManager.FLAG_SYSTEM));

        view.findViewById(R.id.download).performClick();
        String url = view.item.url;
        // The URL's text after the last slash, the same name the download takes from the last path
        // segment.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                url.substring(url.lastIndexOf('/') + 1));
        assertArrayEquals(view.image.bytes, Files.readAllBytes(file.toPath()));

        view.findViewById(R.id.bookmark).performClick();
        // The second press must find the URL already stored and add nothing.
        view.findViewById(R.id.bookmark).performClick();
        assertEquals("Already bookmarked", ShadowToast.getTextOfLatestToast());
        // A fresh launch rebuilds the bookmark list from preferences, and a size of one shows no
        // duplicate was stored.
        ViewActivity bookmarked = open(launch(), 2, 0, 2);
        assertEquals(1, bookmarkfragment.bookmarks.size());
        assertEquals(url, bookmarked.item.url);
    }
}
