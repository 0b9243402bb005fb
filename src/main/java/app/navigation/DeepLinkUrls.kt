@file:JvmName("DeepLinkUrls")

package app.navigation

// the tools' deep links that NavigationHostKt registers (its telbeDexUrl and contractionCounterUrl, with
// getters of the same names); a tool's ongoing notification opens MainActivity on them. NavigationHostKt reads these,
// and MainActivity the anniversary notification's anniversaryUrl.

val telbeDexUrl = "https://pregnancy.example/en/pregnancy/tools/kick_counter/core"

val contractionCounterUrl = "https://pregnancy.example/en/pregnancy/tools/contraction_counter/core"

val anniversaryUrl = "https://pregnancy.example/en/pregnancy/anniversary"
