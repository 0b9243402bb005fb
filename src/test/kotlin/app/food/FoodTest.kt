/*
 * Hosts the food screen and the recipe route in a NavHost. It checks that day 1's breakfast shows
 * first, that the day 2 chip swaps it for day 2's, and that tapping a meal opens its recipe with
 * ingredients and steps. The recipe route gets its id from the back stack entry's arguments.
 */
package app.food

import androidx.compose.runtime.currentComposer
import androidx.navigation.compose.composable
import app.ComposeTestSupport.click
import app.ComposeTestSupport.hostRoutes
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.food.recipe.FoodScreenKt
import app.food.recipe.RecipeScreenKt
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FoodTest {
  @Test
  fun theMealsOfTheSelectedDayShowAndAMealOpensItsRecipe() {
    val root = hostRoutes("food") { state ->
      composable("food") { FoodScreenKt.FoodScreen(state, currentComposer, 0) }
      // recipeId is taken from the route path; either !! fails the test if the argument is absent.
      composable("food_recipe/{recipeId}") { RecipeScreenKt.RecipeScreen(state, it.arguments!!.getString("recipeId")!!, currentComposer, 0) }
    }.root
    waitFor("day 1's breakfast") { "Simple scrambled eggs" in texts(root) }
    // Chips are found by their number text, so 2 is the second day's chip.
    waitFor("the day chips") { "2" in texts(root) }
    click(root, "2")
    waitFor("day 2's breakfast") { "Steel cut oats" in texts(root) }
    // Day 1's meal must be gone, so the chip replaced the list and did not add to it.
    assertFalse("Simple scrambled eggs" in texts(root))
    click(root, "Steel cut oats")
    waitFor("the recipe's ingredients and steps") { "Steel cut oats ingredient" in texts(root) && "Steel cut oats step" in texts(root) }
  }
}
