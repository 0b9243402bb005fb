package app.food

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.click
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.food.recipe.FoodScreenKt
import app.food.recipe.RecipeScreenKt
import app.navigation.rememberDrawerNavigationState
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme

@RunWith(RobolectricTestRunner::class)
class FoodTest {
  @Test
  fun theMealsOfTheSelectedDayShowAndAMealOpensItsRecipe() {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    activity.setContent {
      AppTheme {
        val state = rememberDrawerNavigationState()
        NavHost(state.navController, startDestination = "food") {
          composable("food") { FoodScreenKt.FoodScreen(state, currentComposer, 0) }
          composable("food_recipe/{recipeId}") { RecipeScreenKt.RecipeScreen(state, it.arguments!!.getString("recipeId")!!, currentComposer, 0) }
        }
      }
    }
    val root = composeRoot(activity.window.decorView)
    waitFor("day 1's breakfast") { "Simple scrambled eggs" in texts(root) }
    waitFor("the day chips") { "2" in texts(root) }
    click(root, "2")
    waitFor("day 2's breakfast") { "Steel cut oats" in texts(root) }
    assertFalse("Simple scrambled eggs" in texts(root))
    click(root, "Steel cut oats")
    waitFor("the recipe's ingredients and steps") { "Steel cut oats ingredient" in texts(root) && "Steel cut oats step" in texts(root) }
  }
}
