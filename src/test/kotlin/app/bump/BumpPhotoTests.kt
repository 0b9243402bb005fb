/*
 * Robolectric tests of the bump photo flow. Each subclass holds one test. The routes are real
 * ones, composed inside the app theme and driven through the navigation state, and the results are
 * checked afterwards through BumpPhotoStorage and BumpPhotos. The base class supplies a fresh
 * process and activity per test, together with helpers that host the routes and poll the view and
 * semantics trees until the expected screen, view or dialog appears.
 */
package app.bump

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.BumpPhotoStorage
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.findRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.R
import com.midabex.pregnancy.freshProcess
import database.DatabaseHolder
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ui.theme.AppTheme
import java.io.File

/** The bump photo routes composed with the program's navigation state; one test a class, each in its own process. */
@RunWith(RobolectricTestRunner::class)
abstract class BumpPhotoTest {
  /**
   * Built at construction, before setUp runs. JUnit makes a new instance for each test, so each
   * test gets its own activity.
   */
  protected val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  /**
   * Written from inside composition. Tests read it outside composition only after waitFor has seen
   * it non-null.
   */
  protected var navigation: DrawerNavigationState? = null

  @Before
  fun setUp() {
    freshProcess()
    ActivityContextHolder.activity = activity
  }

  /**
   * Runs after each test, even a failed one, and closes the shared database instance.
   */
  @After
  fun tearDown() = DatabaseHolder.INSTANCE.close()

  /**
   * Polls for up to 50 settles, or 5 s of looper time, until the crop view is in the activity's
   * view tree. The view is found by its type, not through semantics.
   */
  protected fun waitForCropView(): BumpCropView {
    var view: BumpCropView? = null
    waitFor("the crop view") { view = find(activity.window.decorView); view != null }
    return view!!
  }

  /**
   * Depth-first search that returns the first match, or null when no view in the tree is a
   * BumpCropView.
   */
  protected fun find(v: android.view.View): BumpCropView? {
    if (v is BumpCropView) return v
    if (v is android.view.ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
    return null
  }

  /**
   * Starts at an empty bump destination, waits for composition to publish the navigation state,
   * then navigates to bump_preview/item. This leaves bump under the preview on the back stack,
   * which BumpDeleteTest relies on when it waits to return there.
   */
  protected fun showPreview(item: String): ViewRootForTest {
    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        navigation = state
        NavHost(state.navController, startDestination = "bump") {
          composable("bump") {}
          composable("bump_preview/{item}") { BumpPreviewScreen(state, it.arguments!!.getString("item")!!) }
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the bump screen") { navigation != null }
    navigation!!.navigate("bump_preview/$item")
    return root
  }

  /**
   * The 50×70 size has the 5:7 shape; the pixels are left transparent.
   */
  protected fun photo() = Bitmap.createBitmap(50, 70, Bitmap.Config.ARGB_8888)

  /**
   * Searches the unmerged tree, so a clickable node and the texts inside it are separate nodes;
   * only nodes with an OnClick action are kept.
   */
  protected fun clickables(root: ViewRootForTest): List<SemanticsNode> {
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    return all(root.semanticsOwner.unmergedRootSemanticsNode).filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
  }

  /**
   * A dialog opens its own window outside the activity's decor view. This helper therefore scans
   * every view held in WindowManagerGlobal's private mViews list, reached by reflection, for a
   * Compose root that shows the confirm label.
   */
  protected fun waitForDialog(): ViewRootForTest {
    var dialog: ViewRootForTest? = null
    waitFor("the dialog") {
      val global = Class.forName("android.view.WindowManagerGlobal")
      @Suppress("UNCHECKED_CAST")
      val windows = global.getDeclaredField("mViews").apply { isAccessible = true }
        .get(global.getMethod("getInstance").invoke(null)) as List<android.view.View>
      dialog = windows.mapNotNull { findRoot(it) }.firstOrNull { activity.getString(R.string.bump_confirm) in texts(it) }
      dialog != null
    }
    return dialog!!
  }
}

class BumpCropTest : BumpPhotoTest() {
  @Test
  fun cropStoresThePhotoForItsWeekAndOpensItsPreview() {
    // The test host has no EGL to ask the texture size: give the cropper its own fallback (2048) up front
    Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
    // A real 500×700 JPEG in the cache directory, in the 5:7 shape the saved crop is checked for
    // below.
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
          // An empty preview route: this test only checks that navigation reaches it.
          composable("bump_preview/{item}") {}
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the bump screen") { navigation != null }
    // The file uri is encoded so its slashes stay inside the {uri} segment, while week12 fills
    // {item}.
    navigation!!.navigate("bump_crop/week12/" + Uri.encode(Uri.fromFile(picked).toString()))
    // The Save label shows that the crop route has composed before the crop view itself is looked
    // for.
    waitFor("the crop screen") { activity.getString(R.string.save) in texts(root) }
    val cropView = waitForCropView()
    // the cropper loads the image on a background thread: give it real time
    waitFor("the image in the crop view") { Thread.sleep(20); runCatching { cropView.croppedImage }.isSuccess }

    click(root, activity.getString(R.string.save))
    // the photo is written on a background thread: give it real time
    waitFor("the preview of week 12") { Thread.sleep(20); navigation!!.navController.currentDestination?.route == "bump_preview/{item}" }
    // getPhotoFile gives the path that Save wrote for the key week12.
    val stored = BumpPhotoStorage(activity).getPhotoFile("week12")
    val saved = BitmapFactory.decodeFile(stored.path)
    // the crop keeps the 5:7 frame and fits the 900 px height limit
    assertTrue(saved.height <= 900)
    // Width over height must be 5/7 ≈ 0.714 within 0.05; for example, a 642×900 crop gives 0.713
    // and passes.
    assertEquals(5.0 / 7, saved.width.toDouble() / saved.height, 0.05)
    // Exactly one key is listed, so the save produced nothing else that findSavedWeeks counts.
    assertEquals(listOf("week12"), BumpPhotos.INSTANCE.findSavedWeeks(activity))
  }
}

class BumpPreviewTest : BumpPhotoTest() {
  @Test
  fun thePreviewPagesThroughTheStoredPhotos() {
    // Two weeks are stored, so the pager has a second page to move to.
    BumpPhotoStorage(activity).savePhoto("week12", photo())
    BumpPhotoStorage(activity).savePhoto("week20", photo())
    val root = showPreview("week12")
    waitFor("week 12 shown") { "12 weeks" in texts(root) }
    // Both pages' labels are in the semantics tree together, in week order.
    assertEquals(listOf("12 weeks", "20 weeks"), texts(root).filter { it.endsWith("weeks") })
    // the forward arrow: the right-most clickable image
    val arrow = clickables(root).filter { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }
      .maxBy { it.boundsInRoot.left }
    // Runs the arrow's click action directly through semantics, so no touch position is needed.
    arrow.config[SemanticsActions.OnClick].action!!.invoke()
    // On the last page only the back arrow remains, so any unlabelled clickable whose left edge is
    // past 100 px would be a forward arrow.
    waitFor("the last page: no forward arrow") {
      clickables(root).none { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") && it.boundsInRoot.left > 100 }
    }
  }
}

class BumpDeleteTest : BumpPhotoTest() {
  @Test
  fun deletingAPhotoEmptiesItsSlot() {
    BumpPhotoStorage(activity).savePhoto("week12", photo())
    val root = showPreview("week12")
    // The preview control labelled bump_message is the one that asks to delete the photo.
    waitFor("the preview") { activity.getString(R.string.bump_message) in texts(root) }
    click(root, activity.getString(R.string.bump_message))
    // The first dialog is only waited for, then dismissed with Back.
    waitForDialog()
    // Back on the dialog closes it and keeps the photo
    ShadowDialog.getShownDialogs().first { it.isShowing }.onBackPressed()
    waitFor("the dialog closed") { ShadowDialog.getShownDialogs().none { it.isShowing } }
    assertEquals(listOf("week12"), BumpPhotos.INSTANCE.findSavedWeeks(activity))
    click(root, activity.getString(R.string.bump_message))
    val dialog = waitForDialog()
    click(dialog, activity.getString(R.string.bump_confirm))
    // Confirming pops the preview, so the current route returns to bump, the start route that
    // showPreview left beneath it.
    waitFor("back from the preview") { navigation!!.navController.currentDestination?.route == "bump" }
    // The stored photo is gone, so no week is listed.
    assertEquals(emptyList<String>(), BumpPhotos.INSTANCE.findSavedWeeks(activity))
  }
}

class BumpShareTest : BumpPhotoTest() {
  @Test
  fun shareOffersTheStoredPhotoToOtherApps() {
    BumpPhotoStorage(activity).savePhoto("week12", photo())
    val root = showPreview("week12")
    waitFor("the preview") { activity.getString(R.string.bump_next) in texts(root) }
    click(root, activity.getString(R.string.bump_next))
    // nextStartedActivity takes the first intent the activity started, which here must be the
    // chooser.
    val chooser = shadowOf(activity).nextStartedActivity
    assertEquals(Intent.ACTION_CHOOSER, chooser.action)
    @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    assertEquals("image/jpeg", send.type)
    @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
    assertEquals("content://com.midabex.pregnancy.fileprovider/export/photo.jpg", uri.toString())
    // the uri names the copy PregnancyHelper.exportPhoto made of the week's photo
    val shared = File(activity.filesDir, "export/photo.jpg").readBytes()
    // Byte-for-byte equality shows that the exported file is an exact copy of the stored photo.
    assertArrayEquals(BumpPhotoStorage(activity).getPhotoFile("week12").readBytes(), shared)
  }
}
