package app.bump

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.BumpPhotoStorage
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.R
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme
import java.io.File

/** The crop route composed with the program's navigation state: the picked image is cropped and stored for its week. */
@RunWith(RobolectricTestRunner::class)
class BumpCropTest {
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  private var navigation: DrawerNavigationState? = null

  @Before
  fun setUp() {
    freshProcess()
    ActivityContextHolder.activity = activity
    // The test host has no EGL to ask the texture size: give the cropper its own fallback (2048) up front
    Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
  }

  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  @Test
  fun cropStoresThePhotoForItsWeekAndOpensItsPreview() {
    val picked = File(activity.cacheDir, "picked.jpg")
    val image = Bitmap.createBitmap(500, 700, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
    picked.outputStream().use { image.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        navigation = state
        NavHost(state.navController, startDestination = "bump") {
          composable("bump") { BumpScreenKt.BumpScreen(state, currentComposer, 0) }
          composable("bump_crop/{item}/{uri}") { entry ->
            val args = entry.arguments!!
            BumpCropScreens.BumpCropScreen(state, args.getString("item")!!, args.getString("uri")!!, currentComposer, 0)
          }
          composable("bump_preview/{item}") {}
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the bump screen") { navigation != null }
    navigation!!.navigate("bump_crop/week12/" + Uri.encode(Uri.fromFile(picked).toString()))
    waitFor("the crop screen") { activity.getString(R.string.save) in texts(root) }
    val cropView = waitForCropView()
    // the cropper loads the image on a background thread: give it real time
    waitFor("the image in the crop view") { Thread.sleep(20); runCatching { cropView.croppedImage }.isSuccess }

    click(root, activity.getString(R.string.save))
    // the photo is written on a background thread: give it real time
    waitFor("the preview of week 12") { Thread.sleep(20); navigation!!.navController.currentDestination?.route == "bump_preview/{item}" }
    val stored = BumpPhotoStorage(activity).getPhotoFile("week12")
    val saved = BitmapFactory.decodeFile(stored.path)
    // the crop keeps the 5:7 frame and fits the 900 px height limit
    assertTrue(saved.height <= 900)
    assertEquals(5.0 / 7, saved.width.toDouble() / saved.height, 0.05)
    assertEquals(listOf("week12"), BumpPhotos.INSTANCE.findSavedWeeks(activity))
  }

  private fun waitForCropView(): BumpCropView {
    var view: BumpCropView? = null
    waitFor("the crop view") { view = find(activity.window.decorView); view != null }
    return view!!
  }

  private fun find(v: android.view.View): BumpCropView? {
    if (v is BumpCropView) return v
    if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
    return null
  }
}
