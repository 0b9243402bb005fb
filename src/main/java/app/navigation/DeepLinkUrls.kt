@file:JvmName("DeepLinkUrls")

package app.navigation

// issue 4: the tools' deep links that NavigationHostKt registers (its telbeDexUrl and contractionCounterUrl, with
// getters of the same names); a tool's ongoing notification opens MainActivity on them. NavigationHostKt is not in
// the build yet (issue 13): it can read these then.

val telbeDexUrl = "https://pregnancy.example/en/pregnancy/tools/kick_counter/core"

val contractionCounterUrl = "https://pregnancy.example/en/pregnancy/tools/contraction_counter/core"
