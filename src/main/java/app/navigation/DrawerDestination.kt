/*
 * Lists the drawer's destinations. DrawerNavigationState.isTopLevel compares the part of each
 * route before its first slash with the current route, so these screens show the menu instead of a
 * back arrow.
 */
package app.navigation

import com.midabex.pregnancy.R

/** The drawer's rows, in drawer order: a route registered in NavigationHostKt, an icon and a title. */
enum class DrawerDestination(val route: String, val icon: Int, val title: Int) {
  HOME("home", R.drawable.ic_drawer_home, R.string.drawer_home),
  CALENDAR("calendar", R.drawable.ic_drawer_calendar, R.string.drawer_calendar),
  SHOPPING("shopping", R.drawable.ic_drawer_shopping, R.string.drawer_shopping),
  /**
   * The only route with a sub-path; isTopLevel matches it by its "weight" prefix, so any weight/
   * route counts as top level.
   */
  WEIGHT("weight/view", R.drawable.ic_drawer_weight, R.string.drawer_weight),
  KICKS("kicks", R.drawable.ic_drawer_kicks, R.string.drawer_kicks),
  CONTRACTIONS("contractions", R.drawable.ic_drawer_contractions, R.string.drawer_contractions),
  GALLERY("bump", R.drawable.ic_drawer_gallery, R.string.drawer_gallery),
  MEAL("food", R.drawable.ic_drawer_meal, R.string.drawer_meal),
  SETTINGS("settings", R.drawable.ic_drawer_settings, R.string.drawer_settings),
}
