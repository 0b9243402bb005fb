/*
 * Offers the in-app purchases that remove ads and runs the chosen one. Once the view exists, it
 * queries SKU details and existing purchases through BillingManager on the UI coroutine context,
 * then fills the list with a SkuAdapter whose click callback is buy. A purchase that returns at
 * least one Purchase marks the user premium, logs completion and restarts the app. Billing
 * failures from both paths go through handleBillingError, which turns known response codes into
 * toasts.
 */
package com.midabex.pregnancy.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.midabex.pregnancy.MainActivity
import com.midabex.pregnancy.R
import com.midabex.pregnancy.utils.extensions.removeFragment
import com.midabex.pregnancy.utils.extensions.restartApp
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.services.BillingManager
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import kotlinx.android.synthetic.main.disable_ads_fragment.*
import kotlinx.coroutines.experimental.android.UI
import kotlinx.coroutines.experimental.launch

class DisableAdsFragment : Fragment() {

    private val purchaseLog = AnalyticsTracker.getInstance()
    private val adPreferences = AppSettings.getInstance()

    companion object {
        private const val TAG = "DisableAdsFragment"
        // Used here only as the analytics event name; it is not part of allSkus.
        var disableAdsSku = "disable_ads"
            private set

        var removeAds5Sku = "inapp_remove_ads_5"
            private set
        var removeAds10Sku = "inapp_remove_ads_10"
            private set
        var removeAds20Sku = "inapp_remove_ads_20"
            private set
        var removeAds100Sku = "inapp_remove_ads_100"
            private set


        // Built once from the four SKU values; its order is the display order applied in showSkus.
        val allSkus = listOf(removeAds5Sku,
            removeAds10Sku,
            removeAds20Sku,
            removeAds100Sku)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.disable_ads_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Nothing is set up while the fragment is detached; inside, it is the Context passed to
        // the billing calls.
        context?.let {
            closeButton
                .setOnClickListener {
                    removeFragment(this)
                }
            // The two queries run one after the other, so a BillingResponseException from either
            // skips showSkus entirely.
            launch(UI) {
                try {
                    val skuDetails = BillingManager.querySkuDetails(it, DisableAdsFragment.allSkus)
                    val purchases = BillingManager.queryPurchases(it)
                    showSkus(skuDetails, purchases)
                } catch (e: BillingManager.BillingResponseException) {
                    handleBillingError(e)
                }
            }
        }
    }

    /**
     * Codes outside the listed ones throw IllegalStateException instead of showing a toast; a
     * detached fragment shows nothing.
     */
    fun handleBillingError(e: BillingManager.BillingResponseException) {
        context?.let {
            when(e.responseCode) {
                BillingClient.BillingResponse.SERVICE_UNAVAILABLE -> {
                    Toast.makeText(it, R.string.app_no_internet, Toast.LENGTH_SHORT).show()
                }
                BillingClient.BillingResponse.BILLING_UNAVAILABLE -> {
                    Toast.makeText(it, it.getString(R.string.disable_ads_billing_unavailable),
                        Toast.LENGTH_SHORT).show()
                }
                BillingClient.BillingResponse.USER_CANCELED -> {
                    Toast.makeText(it, R.string.app_canceled, Toast.LENGTH_SHORT).show()
                }
                BillingClient.BillingResponse.ERROR, -1 -> {
                    Toast.makeText(it, R.string.disable_ads_error, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    throw IllegalStateException("Unknown responce code ${e.responseCode}")
                }
            }
        }
    }

    fun showSkus(skuList: List<SkuDetails>, purchases: List<Purchase>) {
        context?.let {
            // keeps the order in which the SKUs are listed in allSkus
            val sortedSkuList = skuList.sortedBy { DisableAdsFragment.allSkus.indexOf(it.sku) }
            // Only the first SKU in that order is checked, and indexing requires at least one
            // returned SKU.
            val price = sortedSkuList[0].price
            // When that price passes the check, the adapter receives an empty list; otherwise
            // every sorted SKU is shown.
            val visibleSkus = if (BillingManager.isRemoveAdsPrice(price)) {
                listOf()
            } else {
                sortedSkuList
            }
            // Passing buy lets each row start the purchase flow for its SKU id.
            val adapter = SkuAdapter(it, visibleSkus, purchases, this::buy)
            list.adapter = adapter
            list.layoutManager =
                LinearLayoutManager(it)
        }
    }

    fun buy(skuId: String) {
        context?.let { context ->
            launch (UI) {
                try {
                    val purcases = BillingManager.launchPurchaseFlow(context, skuId)
                    // An empty result grants nothing and shows no toast, but the SUCCESS event
                    // below is still logged.
                    purcases.takeIf { it.size > 0 }?.let {
                        adPreferences.setPremiumUser(true)
                        purchaseLog.logEvent(
                            DisableAdsFragment.disableAdsSku,
                            AnalyticsAction.COMPLETE, skuId)

                        // The restart casts the context, so the fragment must be hosted in
                        // MainActivity.
                        Toast.makeText(context,
                            context.getString(R.string.disable_ads_thanks),
                            Toast.LENGTH_LONG).show()
                        (context as MainActivity).restartApp()
                    }
                } catch (e: BillingManager.BillingResponseException) {
                    handleBillingError(e)
                }
                // Logged after the try block, so it runs on completed, empty and handled-error
                // outcomes alike, but not when handleBillingError throws.
                purchaseLog.logEvent(
                    DisableAdsFragment.disableAdsSku,
                    AnalyticsAction.SUCCESS, skuId)
            }
        }
    }

}
