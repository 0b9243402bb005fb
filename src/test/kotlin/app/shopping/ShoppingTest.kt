/*
 * Checks the shopping screen's trimester cards and that a card routes to its article. The articles
 * route is a placeholder that echoes its category, file and article_id arguments, so the shown
 * text proves which arguments the card passed.
 */
package app.shopping

import androidx.compose.material3.Text
import androidx.navigation.compose.composable
import app.ComposeTestSupport.click
import app.ComposeTestSupport.hostRoutes
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.shopping.babylist.ShoppingScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShoppingTest {
  @Test
  fun theTrimesterCardsShowAndACardOpensItsArticle() {
    val root = hostRoutes("shopping") { state ->
      composable("shopping") { ShoppingScreen(state) }
      composable("articles/{category}/{file}?{article_id}") {
        val args = it.arguments!!
        Text("article ${args.getString("category")}/${args.getString("file")} ${args.getString("article_id")}")
      }
    }.root
    // Card labels contain line breaks, and the texts must match them exactly, newline included.
    waitFor("the trimester cards") { listOf("Trimester 1", "Trimester 3", "Prenatal\nvitamins", "Belly\nband").all { it in texts(root) } }
    click(root, "Belly\nband")
    waitFor("the card's article route") { "article shopping/trimester2 belly_band" in texts(root) }
  }
}
