package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads SDK (stubs/, see README): the SDK is not served by the registry here, so no ad
 * is ever requested or loaded. Only the members the app calls.
 */
public final class AdMobAdapter {
}
