/*
 * Starts share flows from a single Activity held by a lazily created shared instance. Text is sent
 * as a plain-text SEND intent in one of two ways. It can go straight to the Facebook app package,
 * which callers can probe first with isFacebookInstalled. Otherwise it goes to a Twitter app found
 * among the activities that resolve the intent, with a browser fallback that URL-encodes the text
 * into a tweet link.
 */
package com.midabex.pregnancy.services;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public final class ShareService {

    public static final ShareServiceCompanion companion = new ShareServiceCompanion();

    private static String shareTag = "ShareAppService";
    private static int shareRequestCode = 101;
    private final Activity activity;
    private static ShareService instance;

    public static final class ShareServiceCompanion {
        private ShareServiceCompanion() {
        }

        /**
         * The first Activity passed is kept for every later call; Activities passed on later calls
         * are ignored.
         */
        public final ShareService getInstance(Activity activity) {
            if (ShareService.getInstance() == null) {
                ShareService.setInstance(new ShareService(activity));
            }
            ShareService companion = ShareService.getInstance();
            return companion;
        }
    }

    private ShareService(Activity activity) {
        this.activity = activity;
    }

    private final String encodeUrl(String str) {
        try {
            // Example: "a b&c" encodes to "a+b%26c", so spaces and ampersands cannot break the
            // query string.
            String encode = URLEncoder.encode(str, "UTF-8");
            return encode;
        } catch (UnsupportedEncodingException e) {
            Log.wtf(shareTag, "UTF-8 should always be supported", e);
            return "";
        }
    }

    public final boolean isFacebookInstalled() {
        try {
            // The lookup throws NameNotFoundException when the package is absent, and that
            // exception is what produces false.
            this.activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final void shareViaFacebook(String str) {
        Intent intent = new Intent();
        intent.setPackage("com.facebook.katana");
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", str);
        // Started for a result under the fixed request code, so any result arrives in the
        // Activity's onActivityResult tagged with that code.
        this.activity.startActivityForResult(intent, shareRequestCode);
    }

    // Uses the installed Twitter app if one handles the share intent, otherwise opens the web intent.
    public final void shareViaTwitter(String str) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT", str);
        intent.setType("text/plain");
        boolean z = false;
        for (ResolveInfo resolveInfo : this.activity.getPackageManager().queryIntentActivities(intent, 65536)) {
            String str2 = resolveInfo.activityInfo.packageName;
            // Any package starting with that name is accepted; the first match wins and pins the
            // intent to that exact activity, so no chooser appears.
            if (str2.startsWith("com.twitter.android")) {
                intent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                z = true;
                break;
            }
        }
        if (z) {
            this.activity.startActivity(intent);
            return;
        }
        Intent intent2 = new Intent();
        intent2.setAction("android.intent.action.VIEW");
        // The whole text goes into the url parameter, so the web page treats it as the link to
        // tweet.
        intent2.setData(Uri.parse("https://twitter.com/intent/tweet?url=" + encodeUrl(str)));
        this.activity.startActivity(intent2);
    }

    public static final void setInstance(ShareService shareService) {
        instance = shareService;
    }

    public static final ShareService getInstance() {
        return instance;
    }
}
