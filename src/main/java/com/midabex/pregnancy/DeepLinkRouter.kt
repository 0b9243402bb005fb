/*
 * Routes deep-link strings to screens of MainActivity. handleDeepLink is the only public entry
 * point: it closes any open card, logs the link and strips ".html", then opens a bundled legal
 * page or dispatches on a path segment to a per-section opener. The week, shopping and generic
 * tool openers load a card list from an asset path through CardParser, pick one card and show it
 * in CardDetailsFragment. When the section, week or card cannot be resolved, they fall back to the
 * home screen.
 */
package com.midabex.pregnancy

import com.midabex.pregnancy.restart.showFragment
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.ui.common.WebPageDialog
import com.midabex.pregnancy.ui.settings.DisableAdsFragment
import com.midabex.pregnancy.ui.tools.carddetails.CardDetailsFragment
import com.midabex.pregnancy.ui.tools.contractions.ContractionsFragment2
import com.midabex.pregnancy.ui.tools.kicks.TelbeDexFragment2
import com.midabex.pregnancy.ui.weeks.cards.Card
import com.midabex.pregnancy.ui.weeks.cards.CardParser

class DeepLinkRouter(activity: MainActivity) {
    private val context = activity
    private val appService = AnalyticsTracker.getInstance()

    /**
     * Returns the first card when no id is given, the card whose id matches otherwise, and null
     * when none matches; openCard turns that null into the home screen.
     */
    private fun findCard(list:List<Card>, cardId: String?) : Card? {
        if (cardId == null) return list[0]

        for (card in list) {
            if (card.id == cardId) return card
        }

        return null
    }

    private fun openCard(card: Card?, title: String?) {
        if (card != null) {
            CardDetailsFragment.newInstance(card, title)
                    .show(context)
        } else {
            openHome()
        }
    }

    private fun openHtml(path: String) {
        WebPageDialog(context, path).show()
    }

    /**
     * Loads the cards under a path such as "weeks-baby/12" and selects one of them by cardId.
     */
    private fun openFragment(path: String, cardId:String?, title: String?) {
        val cardParser = CardParser()
        val cardList : List<Card> = cardParser.loadCards(context, path)

        val c = findCard(cardList, cardId)

        openCard(c, title)
    }

    private fun openShopping(section: String?, cardId: String?) {
        val title = context.getString(R.string.navigation_drawer_shopping)
        // A link without a section segment falls back to the home screen. openMotherWeek,
        // openBabyWeek and openTools do the same.
        if (section == null) openHome() else openFragment("shopping/$section", cardId, title)
    }

    private fun openMotherWeek(week: String?, cardId: String?) {
        // The title is the week label string followed by the raw week segment, so week "12" is
        // appended as-is.
        val title = "${context.getString(R.string.weeks_week)} $week"
        if (week == null) openHome() else openFragment("weeks-mother/$week", cardId, title)
    }

    private fun openBabyWeek(week: String?, cardId: String?) {
        val title = "${context.getString(R.string.weeks_week)} $week"
        if (week == null) openHome() else openFragment("weeks-baby/$week", cardId, title)
    }

    private fun openHome() {
        context.setupMainContent()
    }

    private fun refreshTools() {
        // Looks up the card dialog by its tag; when none is shown the nullable cast yields null
        // and nothing is closed.
        val fragment = context.supportFragmentManager.findFragmentByTag(CardDetailsFragment.cardTag()) as CardDetailsFragment?
        fragment?.closeCard()
    }

    private fun openTools(section: String?, cardId: String?) {
        when {
            // Only the "core" card of these two tools opens a dedicated tracker screen; any other
            // card id falls through to the card list like the other tools.
            section == "kick_counter" && cardId == "core" -> TelbeDexFragment2().showIn(context)
            section == "contraction_counter" && cardId == "core" ->
                ContractionsFragment2().getTracker(context)
            else -> {
                // Only kick counter cards get a title; every other tool card gets an empty one.
                val title = if (section == "kick_counter") context.getString(R.string.tools_kick_baby_kicks) else ""

                if (section == null) openHome() else openFragment("tools/$section", cardId, title)
            }
        }
    }

    fun handleDeepLink(deepLink: String) {
        // close an open card before routing to the new target
        refreshTools()
        appService.logEvent("deep_link", AnalyticsAction.OPEN, deepLink)
        // This is a literal replace that removes every ".html" occurrence, so
        // ".../weeks-baby/12.html" becomes ".../weeks-baby/12".
        val link = deepLink.replace(".html", "")
        // Trailing empty segments are dropped, so a trailing slash does not add an extra segment.
        val splitLink = link.split("\\/".toRegex()).dropLastWhile { it.isEmpty() }

        when {
            // Links with these prefixes return early and never reach the segment routing below.
            link.startsWith("terms_pregnancy:") -> {
                openHtml("file:///android_asset/terms.html")
                return
            }
            link.startsWith("privacy_pregnancy:") -> {
                openHtml("file:///android_asset/privacy.html")
                return
            }
        }

        // Segments are counted from the scheme. For telbeDexUrl the split gives "https:", "",
        // "app.example", "en", "pregnancy", "tools", "kick_counter", "core", so section is
        // "tools", param1 is "kick_counter" and param2 is "core".
        var section: String? = splitLink.getOrNull(5)
        val param1: String? = splitLink.getOrNull(6)
        var param2: String? = splitLink.getOrNull(7)

        // Drops a query from the last segment, so "core?src=mail" becomes "core".
        param2?.let {
            if (it.contains("?")) {
                param2 = it.replace("\\?.*".toRegex(), "")
            }
        }

        // A missing or unknown section leads to the home screen.
        when (section) {
            weeksBabySection -> openBabyWeek(param1, param2)
            weeksMotherSection -> openMotherWeek(param1, param2)
            toolsSection -> openTools(param1, param2)
            shoppingSection -> openShopping(param1, param2)
            disableAdsSection -> {
                showFragment(DisableAdsFragment(), context, true, true)
            }
            else -> {
                openHome()
            }
        }
     }

    companion object {
        /**
         * Routed by handleDeepLink through openTools to the dedicated kick and contraction
         * trackers.
         */
        val telbeDexUrl = "https://app.example/en/pregnancy/tools/kick_counter/core"
        val contractionCounterUrl = "https://app.example/en/pregnancy/tools/contraction_counter/core"
        private val weeksBabySection = "weeks-baby"
        private val weeksMotherSection = "weeks-mother"
        private val toolsSection = "tools"
        private val shoppingSection = "shopping"
        private val disableAdsSection = "disable_ads"
    }

}
