package com.midabex.pregnancy.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.ActivityContextHolder
import app.UserPreferences
import app.date.units.PregnancyHelper
import app.date.units.today
import app.navigation.rememberDrawerNavigationState
import com.midabex.pregnancy.freshProcess
import com.midabex.pregnancy.ui.widgets.initWorkManager
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer
import ui.theme.AppTheme

/**
 * A fresh process in week 20 of a pregnancy; [before] runs, then DashboardScreen is shown in a NavHost with the
 * program's navigation state.
 */
fun showDashboardInWeek20(before: () -> Unit = {}): ComponentActivity {
  freshProcess()
  initWorkManager()
  // the details card's dropdown menu would keep Robolectric's frames running without end
  ShadowChoreographer.setPaused(true)
  val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
  ActivityContextHolder.activity = activity
  UserPreferences.getInstance().setLastMenstruationDate(LocalDate.today().minus(143, DateTimeUnit.DAY))
  assertEquals(20, PregnancyHelper.getCurrentWeek(UserPreferences.getInstance()))
  before()
  activity.setContent {
    AppTheme {
      val navigation = rememberDrawerNavigationState()
      NavHost(navigation.navController, startDestination = "home") {
        composable("home") { DashboardScreen(20, navigation) }
      }
    }
  }
  return activity
}
