/*
 * Wraps the callback-based Play Billing client in suspend functions for in-app products.
 * querySkuDetails, launchPurchaseFlow and queryPurchases each call ensureConnected first.
 * ensureConnected lazily builds one shared BillingClient, rebuilds it when it is not ready, and
 * lets it be dropped on disconnect. Listeners bridge each callback through suspendCoroutine,
 * resuming with the result or with BillingResponseException carrying the response code. Purchase
 * results arrive through the client-wide purchasesUpdated listener, which resumes the continuation
 * that launchPurchaseFlow stored.
 */
package com.midabex.pregnancy.services

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import kotlin.coroutines.experimental.Continuation
import kotlin.coroutines.experimental.suspendCoroutine

internal object BillingManager {

    private const val removeAdsSku = "inapp_remove_ads_5"

    /**
     * This client is shared by all calls. It is null until the first connection and becomes null
     * again after a service disconnect.
     */
    private var billingClient: BillingClient? = null

    // Waits for the purchases reported after a launched purchase flow
    private var pendingCallback: Continuation<List<Purchase>>? = null

    class BillingResponseException(val responseCode: Int) : Exception("Response $responseCode")

    /**
     * Registered as the client's purchases listener. An OK code with a null list still resumes
     * with BillingResponseException. Clearing the field afterwards means each stored continuation
     * is resumed at most once here.
     */
    private fun purchasesUpdated(responseCode: Int, purchases: List<Purchase>?) {
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            pendingCallback?.resume(purchases)
        } else {
            pendingCallback?.resumeWithException(BillingResponseException(responseCode))
        }
        pendingCallback = null
    }

    private class BillingSetupListener(
            private val callback: Continuation<BillingClient>,
            private val client: BillingClient
    ) : BillingClientStateListener {
        // Only the first setup result resumes the continuation
        private var callCount = 0

        override fun onBillingSetupFinished(responseCode: Int) {
            // A continuation may be resumed only once, so a repeated setup callback would
            // otherwise throw IllegalStateException.
            if (callCount > 0) {
                return
            }
            callCount++
            if (responseCode == BillingClient.BillingResponse.OK) {
                callback.resume(client)
            } else {
                callback.resumeWithException(BillingResponseException(responseCode))
            }
        }

        /**
         * Clearing the shared field makes the next ensureConnected build a fresh client.
         */
        override fun onBillingServiceDisconnected() {
            billingClient?.endConnection()
            billingClient = null
        }
    }

    private class SkuDetailsListener(
            private val callback: Continuation<List<SkuDetails>>
    ) : SkuDetailsResponseListener {
        override fun onSkuDetailsResponse(responseCode: Int, skuDetails: MutableList<SkuDetails>?) {
            if (responseCode == BillingClient.BillingResponse.OK && skuDetails != null) {
                callback.resume(skuDetails)
            } else {
                callback.resumeWithException(BillingResponseException(responseCode))
            }
        }
    }

    suspend fun querySkuDetails(context: Context, skus: List<String>): List<SkuDetails> {
        val client = ensureConnected(context)
        val params = SkuDetailsParams.newBuilder()
                .setSkusList(skus)
                .setType(BillingClient.SkuType.INAPP)
                .build()

        return suspendCoroutine { consumer ->
            client.querySkuDetailsAsync(params, SkuDetailsListener(consumer))
        }
    }


    /**
     * The context must be an Activity, or the cast throws ClassCastException. A non-OK launch code
     * throws at once. Otherwise the coroutine suspends until purchasesUpdated resumes it, and a
     * second launch made before then replaces the stored continuation.
     */
    suspend fun launchPurchaseFlow(context: Context,sku: String): List<Purchase> {
        val client = ensureConnected(context)

        val flowParams = BillingFlowParams.newBuilder()
                .setSku(sku)
                .setType(BillingClient.SkuType.INAPP)
                .build()

        val resp = client.launchBillingFlow(context as Activity, flowParams)

        if (resp != BillingClient.BillingResponse.OK) {
            throw BillingResponseException(resp)
        }

        return suspendCoroutine { consumer ->
            pendingCallback = consumer
        }
    }

    /**
     * This is a plain substring test that is true only when both "500" and "$" appear: "$500" is
     * true, while "500" alone is false.
     */
    fun isRemoveAdsPrice(price: String) = price.contains("500") && price.contains("$")

    /**
     * Reuses the shared client when it is ready. A client that exists but is not ready has its
     * connection ended and is replaced.
     */
    suspend fun ensureConnected(context: Context): BillingClient {
        if (billingClient == null) {
            billingClient = connectBillingClient(context)
        } else if (!billingClient!!.isReady) {
            billingClient!!.endConnection()
            billingClient = connectBillingClient(context)
        }
        return billingClient!!
    }

    /**
     * Suspends until BillingSetupListener reports the first setup result and returns the client
     * only on OK. The client is not stored here, so ensureConnected does the storing.
     */
    suspend fun connectBillingClient(context: Context): BillingClient {
        val client = BillingClient.newBuilder(context).setListener(
                this::purchasesUpdated
        ).build()

        return suspendCoroutine { consumer ->
            client.startConnection(BillingSetupListener(consumer, client))
        }
    }

    suspend fun queryPurchases(context: Context): List<Purchase> {
        val billingClient = ensureConnected(context)
        // Returns a result directly instead of through a listener, so no suspension is needed. A
        // non-OK code or a null list throws.
        val purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.INAPP)

        val responseCode = purchasesResult.responseCode
        val result = purchasesResult.purchasesList
        if (responseCode != BillingClient.BillingResponse.OK || result == null) {
            throw BillingResponseException(responseCode)
        }
        return result
    }
}
