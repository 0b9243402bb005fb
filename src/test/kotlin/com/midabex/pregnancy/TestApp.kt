package com.midabex.pregnancy

import app.AppContext
import database.DatabaseHolder
import org.robolectric.RuntimeEnvironment

/**
 * Each Robolectric test gets a new application and data folder, while the app's singletons live on in the test's
 * class loader: close the database and point AppContext at the new application, as a new process would.
 */
fun freshProcess() {
    DatabaseHolder.INSTANCE.close()
    AppContext::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, null)
    AppContext.INSTANCE.init(RuntimeEnvironment.getApplication())
}
