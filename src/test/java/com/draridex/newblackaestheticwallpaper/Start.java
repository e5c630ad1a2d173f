/*
 * Prints a text picture of the launched app instead of asserting. For each of the four tabs it
 * selects the page and prints any visible error message. It then prints the grid's item count and,
 * for each cell on screen, the name, rating and image URL, and whether an image arrived. It ends
 * with the banner and interstitial state.
 */
package com.draridex.newblackaestheticwallpaper;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (see README), not a test. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        homescreen activity = Screen.launch();
        for (int tab = 0; tab < 4; tab++) {
            View page = Screen.page(activity, tab).getView();
            System.out.println("== Tab " + tab);
            for (int id : new int[] {R.id.servererror, R.id.bookmsrkerror, R.id.moreappserrror}) {
                TextView error = page.findViewById(id);
                if (error.getVisibility() == View.VISIBLE) System.out.println("  " + error.getText());
            }
            RecyclerView grid = page.findViewById(R.id.recylcerview);
            // A page whose grid has no adapter prints only its errors.
            if (grid.getAdapter() == null) continue;
            System.out.println("  " + grid.getAdapter().getItemCount() + " items; on screen:");
            for (int i = 0; i < grid.getChildCount(); i++) {
                View cell = grid.getChildAt(i);
                // Wallpaper cells are bare ImageViews, while app rows hold theirs under appimage.
                // The tag is the URL that ImageLoader set.
                ImageView image = cell instanceof ImageView ? (ImageView) cell : cell.findViewById(R.id.appimage);
                TextView name = cell.findViewById(R.id.appname), rating = cell.findViewById(R.id.apprating);
                // Only app rows have a name view, so a wallpaper cell prints just its URL and
                // image state.
                System.out.println("  " + (name == null ? "" : name.getText() + ", " + rating.getText() + ", ")
                        + image.getTag() + (image.getDrawable() != null ? " (shown)" : " (no image)"));
            }
        }
        System.out.println("== Banner " + (activity.adView.getVisibility() == View.VISIBLE ? "shown" : "hidden")
                + "; interstitial " + (homescreen.interstitialAd != null ? "loaded" : "not loaded"));
    }
}
