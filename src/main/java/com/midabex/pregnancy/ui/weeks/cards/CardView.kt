/*
 * Renders one article card in one of three layouts and wires up its actions. A caller invokes
 * bind, which reads the premium flag from the shared repository and picks the short,
 * premium-teaser or full layout. Each path toggles the sibling containers, loads the image through
 * Picasso, and sets the header and HTML body. The full layout adds rating, sharing and an optional
 * ad button, which maps the ad tag to a fixed link and opens it in a viewer; the short layout
 * instead opens a shopping dialog. Sharing goes through a system chooser, and the app the user
 * picks is reported back to the nested receiver, which logs it to analytics.
 */
package com.midabex.pregnancy.ui.weeks.cards

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.midabex.pregnancy.R
import com.midabex.pregnancy.core.AppRepository
import com.midabex.pregnancy.core.analytics.Analytics
import com.midabex.pregnancy.core.analytics.AnalyticsAction
import com.midabex.pregnancy.core.analytics.AnalyticsScreen
import com.midabex.pregnancy.features.screens.Navigation
import com.midabex.pregnancy.features.screens.shopping.ShoppingModule
import com.midabex.pregnancy.util.dates.showDialog
import com.midabex.pregnancy.util.text.toLabel
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.card_view.view.*

import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 * The layout is inflated into this view in init, so the child views that every method touches
 * exist from construction on. The teaser and shopping paths cast the context to FragmentActivity,
 * so this view must be hosted in one.
 */
class CardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val analytics = Analytics.AnalyticsHolder.get()
    /**
     * The premium flag is read on each bind, so a change in premium status shows only when a card
     * is bound again.
     */
    private val premiumStore = AppRepository.instance.get()

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.card_view, this, true)
    }

    /**
     * Short mode wins over everything: with showFull false even a premium article shows the short
     * card. With showFull true, a premium article for a non-premium user (isPremium true, store
     * flag false) gets the teaser; every other case gets the full card.
     */
    fun bind(card: ArticleCard, showFull: Boolean) {
        if (!showFull) {
            showShortCard(card)
        } else if (card.isPremium && !premiumStore.isPremium) {
            showPremiumCard(card)
        } else {
            showFullCard(card)
        }
    }

    private fun showShortCard(card: ArticleCard) {
        // After each show method exactly one of the three containers is visible, and the premium
        // label appears only in the teaser.
        shortCard.visibility = View.VISIBLE
        premiumCard.visibility = View.GONE
        premiumLabel.visibility = View.GONE
        fullCard.visibility = View.GONE

        loadImage(card)
        bindHeader(card)

        // Only the short layout sets this listener; rebinding replaces any earlier listener.
        shoppingButton.setOnClickListener {
            openShoppingList(card)
        }

        shortTextView.text = Html.fromHtml(card.body)
    }

    private fun showFullCard(card: ArticleCard) {
        shortCard.visibility = View.GONE
        premiumCard.visibility = View.GONE
        premiumLabel.visibility = View.GONE
        fullCard.visibility = View.VISIBLE

        loadImage(card)
        setupButtons(card)
        bindAdButton(card)
        bindHeader(card)

        fullTextView.text = Html.fromHtml(card.body)
    }

    private fun showPremiumCard(card: ArticleCard) {
        // The cast happens before any view is touched, so a host that is not a FragmentActivity
        // fails when the teaser is bound, not on click.
        val activity = context as FragmentActivity
        shortCard.visibility = View.GONE
        premiumCard.visibility = View.VISIBLE
        premiumLabel.visibility = View.VISIBLE
        fullCard.visibility = View.GONE

        loadImage(card)
        bindHeader(card)

        premiumTextView.text = Html.fromHtml(card.body)

        goPremiumButton.setOnClickListener {
            analytics.track("article_go_premium", AnalyticsAction.CLICK, card.key)

            val navigator = Navigation.Navigator
            navigator.openScreen(activity, AnalyticsScreen.MOTHER_WEEK)
        }

        // This is logged on every teaser bind, so binding the same article again counts it again.
        analytics.track("premium_article", AnalyticsAction.LOAD)
    }

    private fun loadImage(card: ArticleCard) {
        val request = Picasso.get()
                .load(card.imageUrl)

        // The placeholder fills the image view while the Picasso request is pending.
        request.placeholder(R.drawable.white_background)
        request.into(cardImage)
    }

    private fun setupButtons(card: ArticleCard) {
        ratingView.key = card.key

        shareButton.setOnClickListener {
            shareArticle(card)
        }
    }

    private fun bindAdButton(card: ArticleCard) {
        val ad = card.ad
        if (ad != null) {
            val adText = ad.text

            val spannableContent = SpannableString(adText)
            // The span runs from 0 to the text length, so the whole ad text is underlined.
            spannableContent.setSpan(UnderlineSpan(), 0, adText.length, 0)

            adButton.text = spannableContent
            adButton.visibility = View.VISIBLE
            // The ad button and the feedback view share one slot: a card with an ad hides
            // feedback, and a card without one shows it.
            feedbackView.visibility = View.GONE
            adButton.setOnClickListener {
                try {
                    // The tag is mapped to a fixed link, then its percent-escapes are decoded as
                    // UTF-8. Only UnsupportedEncodingException is caught here, so an
                    // IllegalArgumentException from the lookup or the decoder propagates out of
                    // the click handler.
                    val decodedUrl = URLDecoder.decode(lookupAmazonLink(ad.link), "UTF-8")
                    val url = Uri.parse(decodedUrl)

                    val intent = Intent(Intent.ACTION_VIEW, url)
                    context.startActivity(intent)

                    // The card key "baby_registry_amazon" logs under the registry category; any
                    // other key, for example a stroller card, logs under the product category. The
                    // ad text serves as the label.
                    val category = if (card.key == "baby_registry_amazon")
                        babyRegistryAdKey else productAdKey

                    analytics.track(category, AnalyticsAction.OPEN, toLabel(adText))
                } catch (e: UnsupportedEncodingException) {
                    // Nothing to do here
                }
            }
        } else {
            adButton.visibility = View.GONE
            feedbackView.visibility = View.VISIBLE
        }
    }

    private fun lookupAmazonLink(adTag: String): String {
        // The tag must match one of these branches exactly, including case; any other tag throws
        // IllegalArgumentException.
        return when (adTag) {
            "baby_registry" -> "http://amzn.to/2Uc8cS1"
            "baby_monitor" -> "http://amzn.to/2mEwqQu"
            "bottle_warmer" -> "http://amzn.to/2l6GNAj"
            "bottle_sterilizer" -> "http://amzn.to/2mERmGY"
            "baby_toys" -> "http://amzn.to/2lO9tMY"
            "diapers" -> "http://amzn.to/2m4UwHy"
            "baby_formula" -> "http://amzn.to/2lO6lAB"
            "baby_carrier" -> "http://amzn.to/2m59jlf"
            "baby_crib" -> "http://amzn.to/2m5eX6X"
            "stroller" -> "http://amzn.to/2m4X1tm"
            "baby_swing" -> "http://amzn.to/2KOh5eC"
            "changing_table" -> "http://amzn.to/2mnVuim"
            "baby_car_seat" -> "http://amzn.to/2mEBHY3"
            "baby_clothes" -> "http://amzn.to/2lO1P56"
            "pregnancy_clothes" -> "http://amzn.to/2mKo9LM"
            "maternity_bra" -> "http://amzn.to/2mEFCV1"
            "nursery_kit" -> "http://amzn.to/2mnWgvI"
            "baby_milk_bottles" -> "http://amzn.to/2mEBc07"
            "baby_bathtub" -> "http://amzn.to/2mEE51d"
            "baby_bath_towels" -> "http://amzn.to/2lioC5F"
            "baby_bath_toys" -> "http://amzn.to/2mnVuiE"
            "baby_shampoo" -> "http://amzn.to/2lO5IXY"
            "breastfeeding_pump" -> "http://amzn.to/2lQ3Lc2"
            "breastfeeding_pads" -> "http://amzn.to/2mnVXRE"
            "breastfeeding_necklace" -> "http://amzn.to/2lit845"
            "breastfeeding_cover" -> "http://amzn.to/2mEPEFG"
            "nursing_pillow" -> "http://amzn.to/2likDWF"
            "baby_pacifier" -> "http://amzn.to/35ucrtY"
            "nipple_cream" -> "http://amzn.to/2mEDkVF"
            "yoga_ball" -> "http://amzn.to/2lE7Lv0"
            "belly_band" -> "http://amzn.to/2mEDfBl"
            "maternity_stockings" -> "http://amzn.to/2lDOHNG"
            "anti_nausea_sea_band" -> "http://amzn.to/2mgRvUk"
            "knee_pillow" -> "http://amzn.to/2lZ1jzX"
            "pregnancy_pillows" -> "http://amzn.to/2lOsLBZ"
            "stretch_mark_prevention" -> "http://amzn.to/2lO7kRC"
            "landador_kit" -> "http://amzn.to/2mEFNzu"
            else -> throw IllegalArgumentException("No link for ad $adTag")
        }
    }

    private fun openShoppingList(card: ArticleCard) {
        // This has the same host requirement as the teaser: the dialog is shown on this activity,
        // titled with the shopping drawer string.
        val activity = context as FragmentActivity

        val title = context.getString(R.string.navigation_drawer_shopping)
        val shoppingList = ShoppingModule.create(card, title)
        shoppingList.showDialog(activity)
    }

    private fun articleUrl(card: ArticleCard): String {
        // The URL is the base address plus the configuration locale's language, "/pregnancy/", the
        // slug and ".html"; language "de" with slug "week-5" ends in "/de/pregnancy/week-5.html".
        val locale = context.resources.configuration.locale
        return "https://pregnancy-articles.example/" +
                locale.language +
                "/pregnancy/${card.slug}.html"
    }

    private fun createChooser(context: Context, shareIntent: Intent): Intent {
        // The createChooser overload that takes an IntentSender exists only from API 22, so older
        // devices get a plain chooser and no pick is reported.
        if (Build.VERSION.SDK_INT < 22) {
            return Intent.createChooser(shareIntent, context.getString(R.string.card_view_share_article))
        }
        // The receiver gets the app that was picked in the chooser
        val pendingIntent = PendingIntent.getBroadcast(context, 1002,
                Intent(context, ArticleSharingReceiver::class.java), 0)
        val title = context.getString(R.string.card_view_share_article)
        // When the user picks a target, the system sends the pending broadcast carrying the chosen
        // component, and ArticleSharingReceiver turns it into an analytics event.
        return Intent.createChooser(shareIntent, title, pendingIntent.intentSender)
    }

    private fun shareArticle(card: ArticleCard) {
        // Copying the context to a local lets the null check smart-cast the platform-typed value.
        val context = context
        if (context != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, articleUrl(card))
            context.startActivity(createChooser(context, intent))
        }
    }

    class ArticleSharingReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without extras logs nothing.
            val extras = intent.extras ?: return
            for (key in extras.keySet()) {
                // Every extra is cast to ComponentName, so an extra of any other type throws
                // ClassCastException.
                val componentName = extras.get(key) as ComponentName
                val packageManager = context.packageManager
                val applicationInfo = packageManager.getApplicationInfo(componentName.packageName,
                        PackageManager.GET_META_DATA)
                // The user-visible app label is sent, not the package name, with one event per
                // extra.
                val appName = packageManager.getApplicationLabel(applicationInfo).toString()
                Analytics.AnalyticsHolder.get().track("article_share", AnalyticsAction.COMPLETE, appName)
            }
        }
    }

    companion object {

        /**
         * These are the analytics categories for ad clicks; bindAdButton picks one by card key.
         */
        private val babyRegistryAdKey = "amazon_baby_registry_ad"
        private val productAdKey = "amazon_product_ad"
    }

    private fun bindHeader(card: ArticleCard) {
        // The header is parsed as HTML like the body, so its tags are rendered rather than shown
        // as text.
        headerView.text = Html.fromHtml(card.header)
    }

}
