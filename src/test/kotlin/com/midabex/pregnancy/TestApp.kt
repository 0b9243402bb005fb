package com.midabex.pregnancy

import app.AppContext
import app.consent.ConsentManager
import database.DatabaseHolder
import org.robolectric.RuntimeEnvironment

/**
 * Each Robolectric test gets a new application and data folder, while the app's singletons live on in the test's
 * class loader: close the database, point AppContext at the new application and forget the consent information
 * fetched so far, as a new process would.
 */
fun freshProcess() {
    DatabaseHolder.INSTANCE.close()
    AppContext::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
    AppContext.INSTANCE.init(RuntimeEnvironment.getApplication())
    // the shared UserPreferences instance keeps the DAOs: give them this process's database
    DatabaseHolder.INSTANCE.getDatabase()
    ConsentManager::class.java.getDeclaredField("consentInformation").apply { isAccessible = true }.set(null, null)
}
