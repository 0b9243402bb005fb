package com.midabex.pregnancy;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.app.c_2;

import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.CrashReporter;
import com.midabex.pregnancy.services.RemoteConfigService;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.ui.BannerAdFragment;
import com.midabex.pregnancy.ui.InitialSettingsFragment;
import com.midabex.pregnancy.ui.tabs.NavigationDrawerFragment;
import com.midabex.pregnancy.ui.legal.TermsAndPrivacyDialog;
import com.midabex.pregnancy.ui.weeks.ArticleShareDialog;
import com.midabex.pregnancy.ui.weeks.ForceUpdateDialog;

import org.joda.time.LocalDate;

public final class MainActivity extends c_2
        implements InitialSettingsFragment.SettingsCompleteListener {
    private AppSettings preferences = AppSettings.Companion.getInstance();
    private AnalyticsTracker analytics = AnalyticsTracker.Companion.getInstance();
    private final RemoteConfigService sessionManager = RemoteConfigService.Companion.getInstance();
    /**
     * Captured when the activity is created. onResume compares it with today.
     */
    private LocalDate startDate = new LocalDate();

    /**
     * Opens the given url using {@link DeepLinkRouter}
     * @param url The url to open, ignored when null
     */
    private void openUrl(String url) {
        if (url != null) {
            final DeepLinkRouter router = new DeepLinkRouter(this);
            router.handleDeepLink(url);
        }
    }

    private void showNavigationDrawer() {
        // Places the initial settings screen in the drawer container. setupMainContent later puts
        // the navigation drawer in the same container.
        final androidx.e.a.o transaction = k().a();
        final InitialSettingsFragment fragment = new InitialSettingsFragment();
        transaction.a(R.id.navigation_drawer_container, fragment);
        transaction.d();
    }

    private void showBanner() {
        final BannerAdFragment fragment = new BannerAdFragment();
        k()
                .a()
                .a(R.id.banner_container, fragment)
                .c();
    }

    private void showLegalDisclaimer() {
        if (preferences.getTermsAcceptedVersion() < TermsAndPrivacyDialog.Companion.getPolicyVersion()) {
            TermsAndPrivacyDialog dialog = new TermsAndPrivacyDialog(this);
            dialog.show();
        }
    }

    /**
     * Shows the force update dialog when the installed version code is below the remotely
     * configured force-upgrade version.
     */
    private void showWhatsNewIfUpdated() {
        try {
            final PackageInfo info = this.getPackageManager().getPackageInfo(getPackageName(), 0);
            if (info.versionCode < sessionManager.getForceUpgradeVersion()) {
                ForceUpdateDialog dialog = new ForceUpdateDialog(this);
                dialog.show();
            }
        } catch (Throwable e) {
            // getPackageInfo declares a checked exception, which is rethrown here unchanged
            // without wrapping.
            throw sneakyThrow(e);
        }
    }

    /**
     * Handle touch events and gracefully recover if something goes wrong
     * @param event The event to handle
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Any exception from touch handling is reported and the event counted as consumed, so
            // the activity keeps running instead of crashing.
            return super.dispatchTouchEvent(event);
        } catch (Exception ex) {
            CrashReporter.INSTANCE.logException(ex);
        }
        return true;
    }

    @Override
    public void onSettingsComplete() {
       setupMainContent();
    }

    /**
     * Order matters: the dialogs and the banner come before the drawer replaces the settings
     * fragment.
     */
    public void setupMainContent() {
        showLegalDisclaimer();
        showWhatsNewIfUpdated();
        showBanner();
        final androidx.e.a.o transaction = k().a();
        final NavigationDrawerFragment fragment= new NavigationDrawerFragment();
        transaction.a(R.id.navigation_drawer_container, fragment);
        transaction.c();

    }
    /**
     * Lifecycle event.
     * @param requestCode request code from what ever activity this was called by
     * @param resultCode the result code from the activity
     * @param data the result data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ArticleShareDialog.Companion.getRequestCode()) {
            // Called by the Email share intent from the article share dialog; the value argument keeps its default
            AnalyticsTracker.logEvent$default(analytics, "share_via_email", AnalyticsAction.COMPLETE,
                    Integer.toString(resultCode), 0, 8, null);
        }
    }

    /**
     * Lifecycle event
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Bitmask 12 makes the label and value arguments take their defaults, so the null and 0
        // passed here are not used.
        AnalyticsTracker.logEvent$default(analytics, "hardware_back", AnalyticsAction.CLICK, null, 0, 12, null);
    }

    /**
     * Lifecycle method - create a new window.
     * Shows the initial settings or the main content and handles a deep link.
     * @param savedInstanceState A bundle that represents all of the persisted data in the previous
     *                           view instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Refreshed on every creation, even though the splash screen also refreshes it.
        sessionManager.refresh();

        // The content is chosen before the deep link is handled. A first launch through a link
        // still shows initial settings, but marks them configured for later launches.
        if (!preferences.isSettingsConfigured()) {
            showNavigationDrawer();
        }else{
            setupMainContent();
        }

        // Handle a deep link passed with the launching intent
        final Intent intent = getIntent();
        final String dataString = intent.getDataString();

        if (dataString != null) {
            openUrl(dataString);
            preferences.setSettingsConfigured(true);
        }

        // A transparent window background, so only the layout draws.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Handles deep linking of the router when the activity is already started
     * @param intent The incoming intent (as a deep link).
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        openUrl(intent.getDataString());
    }

    /**
     * Lifecycle event that gets called when the activity is paused
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Bitmask 1 leaves the first argument at its default.
        RemoteConfigService.update$default(sessionManager, null, 1, null);
        AnalyticsTracker.logEvent$default(analytics, "application", AnalyticsAction.PAUSE, null, 0, 12, null);
    }

    /**
     * Lifecycle event that gets called when the activity is resumed
     */
    @Override
    protected void onResume() {
        // Logged before super.onResume.
        AnalyticsTracker.logEvent$default(analytics, "application", AnalyticsAction.RESUME, null, 0, 12, null);
        super.onResume();

        // if the start date doesn't equal today's date, restart from the splash screen
        if (!startDate.equals(new LocalDate())) {
            finish();
            Intent intent = new Intent(this, SplashScreenActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Intentionally saves no state.
     * @param outState The bundle to save
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so callers can write "throw sneakyThrow(e)" and the original
        // throwable propagates unchanged.
        throw (T) thrown;
    }
}
