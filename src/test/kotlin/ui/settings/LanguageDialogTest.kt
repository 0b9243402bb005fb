/*
 * Opens the language dialog in an AppCompat activity and picks Russian. It waits for the
 * confirmation text, applies the choice, and waits until the platform LocaleManager reports a
 * Russian app locale. Each test starts from a fresh process and closes the database at the end.
 */
package ui.settings

import android.app.LocaleManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.currentComposer
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ui.settings.dialogs.LanguageDialogKt
import ui.theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class LanguageDialogTest {
  @Before
  fun setUp() = freshProcess()

  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  private fun dialogRoot() = composeRoot(ShadowDialog.getLatestDialog().window!!.decorView)

  @Test
  fun aChosenLanguageIsAppliedAsTheAppLocale() {
    // AppCompat applies app locales through the LocaleManager of a running AppCompat activity
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    // The theme is set before setup because an AppCompat activity needs an AppCompat theme when it
    // is created.
    controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    val activity = controller.setup().get()
    ActivityContextHolder.activity = activity
    activity.setContent { AppTheme { LanguageDialogKt.LanguageDialog({}, currentComposer, 0) } }
    // The dialog window appears only after composition, so the check first waits for a Compose
    // root in the latest dialog before reading its texts.
    waitFor("the language list") { ShadowDialog.getLatestDialog()?.window?.decorView?.let { findRoot(it) } != null && "Russian" in texts(dialogRoot()) }
    click(dialogRoot(), "Russian")
    // The confirmation text shows that the pick registered before Apply is pressed.
    waitFor("the confirmation") { "Current language: Russian" in texts(dialogRoot()) }
    click(dialogRoot(), "Apply")
    // startsWith("ru") accepts any Russian tag, with or without a region.
    waitFor("the app locale") { activity.getSystemService(LocaleManager::class.java)!!.applicationLocales.toLanguageTags().startsWith("ru") }
  }
}
