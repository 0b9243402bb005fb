package com.midabex.pregnancy.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.texts
import app.ComposeTestSupport.waitFor
import app.UserPreferences
import app.dashboard.babyborn.BabyBornViewModel
import app.date.units.PregnancyHelper
import app.date.units.today
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.freshProcess
import com.midabex.pregnancy.ui.widgets.initWorkManager
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ui.theme.AppTheme

/** DashboardScreen with the program's navigation state, in week 20 of a pregnancy. */
@RunWith(RobolectricTestRunner::class)
class DashboardScreenTest {
  private lateinit var activity: ComponentActivity

  @Before
  fun setUp() {
    freshProcess()
    initWorkManager()
    activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ActivityContextHolder.activity = activity
    UserPreferences.getInstance().setLastMenstruationDate(LocalDate.today().minus(143, DateTimeUnit.DAY))
    assertEquals(20, PregnancyHelper.getCurrentWeek(UserPreferences.getInstance()))
  }

  private fun showDashboard() = activity.setContent {
    AppTheme {
      val navigation = rememberDrawerNavigationState()
      NavHost(navigation.navController, startDestination = "home") {
        composable("home") { DashboardScreen(20, navigation) }
      }
    }
  }

  @Test
  fun withADueDateTheWeeksCardAndTheDailyUpdateShow() {
    showDashboard()
    waitFor("the week's card and the daily update") { texts().containsAll(listOf("Banana", "Daily tip")) }
  }

  @Test
  fun aReportedBirthShowsTheDetailsCard() {
    BabyBornViewModel(true).apply { setWeight(3.4f); setHeight(0.51f); complete() }
    showDashboard()
    waitFor("the details card") { "Birth time" in texts() && "Banana" !in texts() }
  }

  private fun texts(): List<String> = texts(composeRoot(activity.window.decorView))
}
