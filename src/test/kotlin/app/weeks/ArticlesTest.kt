/*
 * Each test instance builds one activity. `show` composes a NavHost with mom, baby and article
 * routes under AppTheme at a chosen start route and returns the compose root. The navigation state
 * is captured from composition into `state`. The test then calls navigate on the UI thread. After
 * each step it waits until the new route's text is present and the previous route's text is gone.
 */
package app.weeks

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.DrawerNavigationState
import app.navigation.rememberDrawerNavigationState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme

/** The mom and baby tabs of a week and the article screen, composed with the program's navigation state. */
@RunWith(RobolectricTestRunner::class)
class ArticlesTest {
  /**
   * Built when the test object is constructed; JUnit makes a new test object for each test method.
   */
  private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  /**
   * Assigned during composition, so it is only usable after setContent has composed the NavHost.
   */
  private lateinit var state: DrawerNavigationState

  private fun show(start: String): ViewRootForTest {
    ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        state = rememberDrawerNavigationState()
        NavHost(state.navController, startDestination = start) {
          composable("mom") { MomArticlesScreenKt.MomArticlesScreen(12, currentComposer, 0) }
          composable("baby") { BabyArticlesScreenKt.BabyArticlesScreen(13, currentComposer, 0) }
          // category and file are read with !!, so a route missing either throws; article_id is
          // read without it and may be null.
          composable("articles/{category}/{file}?{article_id}") {
            val args = it.arguments!!
            ArticlesScreenKt.ArticlesScreen(state, args.getString("category")!!, args.getString("file")!!,
              args.getString("article_id"), currentComposer, 0, 0)
          }
        }
      }
    }
    return composeRoot(activity.window.decorView)
  }

  @Test
  fun theTabsListTheWeeksArticlesAndOneOpensInTheArticleScreen() {
    val root = show("mom")
    waitFor("week 12's mom articles") { listOf("Your body in week 12", "Vitamins in week 12", "Prenatal vitamins").all { it in texts(root) } }
    // Navigation is run on the UI thread, not the test's own call stack.
    activity.runOnUiThread { state.navigate("baby") }
    // The "!in" check proves the mom screen was left, not just that baby text was added.
    waitFor("week 13's baby article") { "Your baby in week 13" in texts(root) && "Your body in week 12" !in texts(root) }
    activity.runOnUiThread { state.navigate("articles/weeks-mother/12?mother_12_vitamins") }
    // The article screen must show the vitamins article and not the week's other mom article, so
    // only the one article is listed.
    waitFor("the one article") { "Vitamins in week 12" in texts(root) && "Your body in week 12" !in texts(root) }
  }
}
