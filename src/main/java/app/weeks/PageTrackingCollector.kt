/*
 * Receives pager page numbers and, for each one, asks the interstitial ad controller to show an ad
 * if due; the page number itself is ignored.
 */
package app.weeks

import com.midabex.pregnancy.InterstitialAdController
import kotlinx.coroutines.flow.FlowCollector

object PageTrackingCollector : FlowCollector<Int> {

    private suspend fun onPageChanged(page: Int) {
        InterstitialAdController.instance.showAdIfDue()
    }

    override suspend fun emit(value: Int) {
        onPageChanged(value)
    }
}
