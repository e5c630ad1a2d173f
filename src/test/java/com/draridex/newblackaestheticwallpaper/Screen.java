package com.draridex.newblackaestheticwallpaper;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.AsyncTask;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ThreadPoolExecutor;

/** Drives the app as a person would, for the tests and the start command. */
public class Screen {
    /** Starts the activity that the manifest names as the launcher. */
    public static homescreen launch() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(homescreen.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
    }

    /** Lets background loads finish and their results reach the main thread; 10 s at most. */
    public static void settle() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            if (pool.getActiveCount() == 0 && pool.getQueue().isEmpty() && shadowOf(getMainLooper()).isIdle()) return;
            Thread.sleep(50);
        }
    }

    /** Selects a tab and returns its page once it has settled. */
    public static Fragment page(homescreen activity, int tab) throws InterruptedException {
        activity.tabLayout.getTabAt(tab).select();
        settle();
        return activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + tab);
    }

    public static RecyclerView grid(Fragment page) {
        return page.getView().findViewById(R.id.recylcerview);
    }

    /** Taps a grid cell of a page. */
    public static void tap(Fragment page, int position) {
        View cell = grid(page).getLayoutManager().findViewByPosition(position);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            grid(page).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.getX() + 1, cell.getY() + 1, 0));
        }
    }
}
