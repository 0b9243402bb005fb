/*
 * Checks that the baby_registry link depends on the stored country. The test writes countryCode
 * into the `app_config` preferences, reloads AppConfig from them, and compares the URL that
 * PregnancyHelper returns for that key.
 */
package app.shopping

import android.content.Context
import androidx.activity.ComponentActivity
import app.ActivityContextHolder
import app.AppConfig
import app.date.units.PregnancyHelper
import com.midabex.pregnancy.freshProcess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RegistryLinkTest {
  @Test
  fun theAmazonRegistryLinkFollowsTheStoredCountry() {
    freshProcess()
    ActivityContextHolder.activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    // commit() writes synchronously, so load() on the next line already sees the country.
    RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE)
      .edit().putString("countryCode", "in").commit()
    AppConfig.instance.load()
    assertEquals("https://amzn.to/3gKJ2Xy", PregnancyHelper.getAdUrl("baby_registry"))
  }
}
