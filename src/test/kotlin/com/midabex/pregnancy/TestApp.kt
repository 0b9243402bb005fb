package com.midabex.pregnancy

import app.AppContext
import app.UserPreferences
import app.consent.ConsentManager
import database.DatabaseHolder
import org.robolectric.RuntimeEnvironment

/**
 * Each Robolectric test gets a new application and data folder, while the app's singletons live on in the test's
 * class loader: close the database, point AppContext at the new application and forget the consent information
 * fetched so far and the preferences read so far, as a new process would.
 */
fun freshProcess() {
    DatabaseHolder.INSTANCE.close()
    AppContext::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
    AppContext.INSTANCE.init(RuntimeEnvironment.getApplication())
    ConsentManager::class.java.getDeclaredField("consentInformation").apply { isAccessible = true }.set(null, null)
    // and the UserPreferences an earlier test read from its own database: the next getInstance() reads this one's
    val prefs = UserPreferences.getInstanceDelegate()
    if (prefs.isInitialized()) {
        prefs.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
            .set(prefs, { UserPreferences::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance() })
        prefs.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(prefs, Class.forName("kotlin.UNINITIALIZED_VALUE").getDeclaredField("INSTANCE").get(null))
    }
}
