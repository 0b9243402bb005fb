/*
 * Keeps one Play Billing client in a singleton so suspend functions can acknowledge purchases and
 * query in-app purchases. resolveClient reuses the stored client or builds one through
 * startConnection, which suspends until the first setup result. Purchase updates go to
 * onPurchasesUpdated, which resumes and then clears pendingCallback. The listener's b() and
 * disconnect() both clear the stored client, so the next call reconnects.
 */
package app

import android.content.Context
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.a_2
import com.android.billingclient.api.BillingResult as c_2
import com.android.billingclient.api.d_2
import P7.e0_2
import com.android.billingclient.api.acknowledgePurchase
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

object BillingManager
{
	private var billingClient: a_2? = null

	class BillingResponseException(private val responseCode: Int)
		: Exception("Response $responseCode")

	private var pendingCallback: Continuation<List<Purchase>>? = null

	// A stored client for which c() is false has b() called on it and is replaced; a failed
	// connection throws BillingResponseException out of here.
	private suspend fun resolveClient(context: Context): a_2
	{
		if(billingClient == null)
		{
			billingClient = startConnection(context)
		}
		else if(!billingClient!!.c())
		{
			billingClient!!.b()
			billingClient = startConnection(context)
		}

		return billingClient!!
	}

	private suspend fun startConnection(context: Context): a_2 =
		suspendCoroutine { continuation ->
			val newClient = a_2.d(context)
				.c(::onPurchasesUpdated)
				.b(d_2.c().b().a())
				.a()
			newClient.f(
				object : J3.f_2
				{
					private var callCount: Int = 0

					// The guard is needed because resuming a continuation twice throws
					// IllegalStateException; response code 0 resumes with the client, any other
					// code with BillingResponseException.
					override fun a(billingResult: c_2)
					{
						// Only the first setup result resumes the coroutine
						if(callCount > 0)
							return
						callCount++

						if(billingResult.responseCode == 0)
						{
							continuation.resume(newClient)
						}
						else
						{
							continuation.resumeWithException(
								BillingResponseException(
									billingResult.responseCode))
						}
					}

					override fun b()
					{
						billingClient?.b()
						billingClient = null
					}
				})
		}

	private fun onPurchasesUpdated(
		billingResult: c_2,
		purchases: List<Purchase>?)
	{
		val responseCode = billingResult.responseCode
		// A code of 0 with a null purchase list is treated as a failure.
		if(responseCode == 0 && purchases != null)
		{
			pendingCallback?.resume(purchases)
		}
		else
		{
			pendingCallback?.resumeWithException(
				BillingResponseException(
					responseCode))
		}
		pendingCallback = null
	}

	suspend fun acknowledgePurchase(context: Context, purchase: Purchase)
	{
		// The client is resolved before the state check, so a connection is made even when nothing
		// gets acknowledged.
		val client = resolveClient(context)

		// A purchase in any state other than 1, or one that is already acknowledged, is left
		// alone.
		if (purchase.purchaseState != 1)
			return

		if (!purchase.isAcknowledged)
		{
			val acknowledgePurchaseParams =
				J3.a_2.b()
					.b(purchase.purchaseToken)

			withContext(e0_2.b())
			{
				client.acknowledgePurchase(acknowledgePurchaseParams.a())
			}
		}
	}

	fun disconnect()
	{
		billingClient?.b()
		billingClient = null
	}

	suspend fun queryInAppPurchases(context: Context): List<Purchase>
	{
		val client = resolveClient(context)
		val params = J3.i_2.a()
			.b("inapp")
			.a()

		// Suspends until the listener reports; code 0 returns the list, any other code throws
		// BillingResponseException.
		return suspendCoroutine { continuation ->
			client.e(params, object : J3.g_2
			{
				override fun a(
					billingResult: c_2,
					purchaseList: List<Purchase>)
				{
					val responseCode = billingResult.responseCode
					if(responseCode == 0)
					{
						continuation.resume(purchaseList)
					}
					else
					{
						continuation.resumeWithException(
							BillingResponseException(responseCode))
					}
				}
			})
		}
	}
}
