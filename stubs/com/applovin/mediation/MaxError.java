package com.applovin.mediation;

/**
 * Stand-in for the AppLovin MAX SDK (stubs/, see README): the SDK is not served by the registry here, so no ad is
 * ever requested or loaded. Only the members the app calls.
 */
public interface MaxError {
    String getMessage();
}
