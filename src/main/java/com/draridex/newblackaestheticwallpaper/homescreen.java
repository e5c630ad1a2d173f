/*
 * Hosts the app's four tabs and its ads. onCreate registers a listener with the Mobile Ads setup,
 * and when that listener is called it logs each adapter's status, requests the first interstitial
 * and loads the banner. It then asks for storage write permission when it is missing and builds
 * four icon tabs bound to a ViewPager. The static interstitialAd and loadInterstitialAd are shared
 * with the fragments, which show the held ad after opening a wallpaper and then request the next
 * one. Back press opens an exit dialog that also offers a store link.
 */
package com.draridex.newblackaestheticwallpaper;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.viewpager.widget.ViewPager;

import c.c.b.a.b.m.d_2;
import c.c.b.a.e.a.dr;
import c.c.b.a.e.a.fv;
import c.c.b.a.e.a.hf0;
import c.c.b.a.e.a.l50;
import c.c.b.a.e.a.p50;
import c.c.b.a.e.a.qt;
import c.c.b.a.e.a.rt;
import c.c.b.a.e.a.tt;
import c.c.b.a.e.a.ut;
import c.c.b.a.e.a.xu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.wallpaper.app.TabPagerAdapter;

import java.util.Map;
import java.util.Objects;

@SuppressWarnings("ALL")
public class homescreen extends AppCompatActivity {
public TabLayout tabLayout;
/**
 * Holds the most recently loaded interstitial. It is null until the first load succeeds and is
 * replaced by each later success.
 */
public static InterstitialAd interstitialAd ;

/**
 * Only success is handled, so on failure interstitialAd keeps its previous value.
 */
public  static void loadInterstitialAd(Activity activity){
    InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd loadedAd) {
            interstitialAd = loadedAd;
            Log.i(TAG, "onAdLoaded");
        }
    });
}
public ViewPager viewPager;
    public AdView adView;
    /**
     * Static and assigned in onCreate; onRequestPermissionsResult reads its own parameter of the
     * same name, not this field.
     */
    public static String[] permissions;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homescreen);
        OnInitializationCompleteListener initializationListener=new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statusMap.keySet()) {
                    AdapterStatus status = statusMap.get(adapterClass);
                    // Logs one debug line per entry in the adapter status map.
                    Log.d("MyApp", String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass, status.getDescription(), status.getLatency()));
                }
                // Ads are requested only after this callback runs, so nothing loads before setup
                // reports completion.
                loadInterstitialAd(homescreen.this);
                adView=findViewById(R.id.adView);
                adView.loadAd(new AdRequest(new AdRequest.Builder()));
                // The banner is made visible only when a banner ad has loaded; a failed load
                // leaves its visibility as the layout sets it.
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded()
                    {
                        adView.setVisibility(View.VISIBLE);
                    }
                });
            }
        };
        ut mobileAdsManager=ut.a();

        // Initializes the Mobile Ads SDK and registers the completion listener
      synchronized (mobileAdsManager.c_4) {
                // The block takes one of three paths on the flags e and f. With e set, the
                // listener is only queued. With f set instead, the listener is called at once with
                // the status from c(). With neither set, e is set, the listener is queued, and the
                // setup steps below run. Holding the lock on c_4 makes the check and the update of
                // e a single step.
                if (mobileAdsManager.e) {
                    ut.a().b_4.add(initializationListener);

                } else if (mobileAdsManager.f) {
                    initializationListener.onInitializationComplete(mobileAdsManager.c());
                } else {
                    mobileAdsManager.e = true;
                    ut.a().b_4.add(initializationListener);
                    try {

                        // Creates the shared l50.a instance lazily, while it is still null, before
                        // calling it.
                        if(l50.a==null){
                            l50.a=new l50(); }
                        l50.a.a(this, null);

                            mobileAdsManager.d(this);
                        mobileAdsManager.d.i3(new tt(mobileAdsManager) );
                        mobileAdsManager.d.K3(new p50());
                        mobileAdsManager.d.b();
                        mobileAdsManager.d.f2(null, new c.c.b.a.c.b_2<>(null));
                        // Throws NullPointerException if g is null, which ends onCreate before the
                        // tabs are built.
                        Objects.requireNonNull(mobileAdsManager.g);
                        fv.a(this);
                        xu<Boolean>  booleanFlag=fv.i3;
                        // The notice and the posted qt happen only when this flag is false and b()
                        // does not end in "0"; otherwise nothing more runs in this branch.
                        if (!dr.a.d.a(booleanFlag).booleanValue()) {
                            String b = mobileAdsManager.b();
                            if (!b.endsWith("0")) {
                                d_2.V2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                                mobileAdsManager.h = new rt(mobileAdsManager);
                                hf0.a.post(new qt(mobileAdsManager, initializationListener));

                            }
                        }
                    } catch (RemoteException e) {
                        // A RemoteException from any step above is logged and skips the remaining
                        // steps, while e stays set, so later callers take the queuing branch.
                        d_2.m3("MobileAdsSettingManager initialization failed", e);

                    }
                }
            }
        getSupportActionBar().hide();
        permissions = new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE };
        // If the permission is not granted, the request below uses request code 0, which
        // onRequestPermissionsResult matches.
        boolean permissionToWriteAccepted = getApplicationContext().checkCallingOrSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED;
        if (!permissionToWriteAccepted ) ActivityCompat.requestPermissions(this, permissions, 0);
       tabLayout=findViewById(R.id.tabLayout);
        viewPager=findViewById(R.id.viewPager);
        TabLayout.Tab homeTab = tabLayout.newTab();
        homeTab.setIcon(R.drawable.ic_baseline_home_24);
        // The second argument is true only for the first tab added, while the tab list is still empty.
        tabLayout.addTab(homeTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab trendTab = tabLayout.newTab();
        trendTab.setIcon(R.drawable.ic_baseline_whatshot_24);
        tabLayout.addTab(trendTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab bookmarkTab = tabLayout.newTab();
        bookmarkTab.setIcon(R.drawable.ic_baseline_book_24);
        tabLayout.addTab(bookmarkTab, tabLayout.getTabCount() == 0);
        TabLayout.Tab appsTab = tabLayout.newTab();
        appsTab.setIcon(R.drawable.ic_baseline_apps_24);
        tabLayout.addTab(appsTab, tabLayout.getTabCount() == 0);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The pager adapter receives the tab count, 4 here, because it is read after all tabs are
        // added.
        final TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(),
                tabLayout.getTabCount());
        viewPager.setAdapter(tabPagerAdapter);
        // Pager swipes update the tabs, and the listener's onTabSelected moves the pager to the tab's
        // position. Together they keep the two in sync both ways.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
        };
        // Register the tab selection listener only once
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

    }

    @Override
    public void onBackPressed()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // setCancelable(false) stops the back key or an outside touch from closing the dialog, so
        // the user must choose one of the three buttons.
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        finish();

                    }
                })
                .setNegativeButton("Rate us", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        try {
                            // The market URI opens the store page for this app's package. If no
                            // app can handle it, ActivityNotFoundException is caught and a toast
                            // is shown.
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(getApplicationContext(), "No app store found", Toast.LENGTH_SHORT).show();
                        }

                    }
                }).setNeutralButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //  Action for 'NO' Button
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // An empty grantResults array, as when the request is interrupted, is treated like
                // a denial and shows the toast.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {   //granted
                } else {   //not granted
                    Toast.makeText(getApplicationContext(), "Permission denied...", Toast.LENGTH_SHORT).show();

                }
                break;
        }
    }
}
