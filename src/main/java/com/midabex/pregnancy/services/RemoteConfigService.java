/*
 * Wraps Firebase Remote Config in a lazily created shared instance whose constructor registers
 * in-app defaults before any value is read. refresh fetches and activates remote values in one
 * step, then calls the given listener through CompleteCallback, while activate only applies values
 * that were already fetched. Because the defaults hold only the "test" key, getForceUpgradeVersion
 * gives the library's static default of 0 until a fetched value is active.
 */
package com.midabex.pregnancy.services;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.Map;

public final class RemoteConfigService {

    public static final RemoteConfigServiceCompanion companion = new RemoteConfigServiceCompanion();

    /**
     * Obtained during field initialisation, so it is ready when the constructor calls setDefaults.
     */
    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    private static final String defaultTag = "default";
    private static final String trueValue = "true";
    private static final String falseValue = "false";
    private static RemoteConfigService instance;

    private RemoteConfigService() {
        this.remoteConfig.setDefaults(defaultConfigMap());
    }

    public static final class RemoteConfigServiceCompanion {
        private RemoteConfigServiceCompanion() {}

        public final RemoteConfigService getInstance() {
            if (RemoteConfigService.getInstance() == null) {
                RemoteConfigService.setInstance(new RemoteConfigService());
            }
            RemoteConfigService companion = RemoteConfigService.getInstance();
            return companion;
        }
    }

    private final Map<String, Object> defaultConfigMap() {
        Map hashMap = new HashMap();
        hashMap.put("test", "test");
        return hashMap;
    }

    public final void activate() {
        this.remoteConfig.activate();
    }

    // Bit 0 of the mask means no listener was given; a no-op listener is used instead.
    public static void refresh$default(RemoteConfigService remoteConfigService, Function0<Unit> onCompleteListener, int mask, Object unused) {
        // Example: refresh$default(service, null, 1, null) replaces the null with NoOpAction, so
        // CompleteCallback never has a null function to invoke; with mask 0 the listener passes
        // through unchanged.
        if ((mask & 1) != 0) {
            onCompleteListener = NoOpAction.INSTANCE;
        }
        remoteConfigService.refresh(onCompleteListener);
    }

    public final void refresh(Function0<Unit> onCompleteListener) {
        // The listener runs on completion whether the fetch succeeds or fails, so callers cannot
        // tell from it which of the two happened.
        this.remoteConfig.fetchAndActivate().addOnCompleteListener(new CompleteCallback<>(onCompleteListener));
    }

    public final long getForceUpgradeVersion() {
        return this.remoteConfig.getLong("force_upgrade_version");
    }

    public static final void setInstance(RemoteConfigService remoteConfigService) {
        instance = remoteConfigService;
    }

    public static final RemoteConfigService getInstance() {
        return instance;
    }
}
