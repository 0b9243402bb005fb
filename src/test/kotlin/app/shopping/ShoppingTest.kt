package app.shopping

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.navigation.rememberDrawerNavigationState
import app.shopping.babylist.ShoppingScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class ShoppingTest {
  @Test
  fun theTrimesterCardsShowAndACardOpensItsArticle() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        NavHost(state.navController, startDestination = "shopping") {
          composable("shopping") { ShoppingScreen(state) }
          composable("articles/{category}/{file}?{article_id}") {
            val args = it.arguments!!
            Text("article ${args.getString("category")}/${args.getString("file")} ${args.getString("article_id")}")
          }
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("the trimester cards") { listOf("Trimester 1", "Trimester 3", "Prenatal\nvitamins", "Belly\nband").all { it in texts(root) } }
    click(root, "Belly\nband")
    waitFor("the card's article route") { "article shopping/trimester2 belly_band" in texts(root) }
  }
}
