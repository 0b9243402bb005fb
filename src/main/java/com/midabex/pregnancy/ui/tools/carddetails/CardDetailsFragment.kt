/*
 * Shows a single Card full screen under a collapsing toolbar titled with a header string.
 * newInstance stores the card and header in the arguments bundle, and onViewCreated reads them
 * back, so the fragment must be built through newInstance. show() puts the fragment into
 * full_screen_container and adds a back-stack entry. onViewCreated binds the card to the CardView,
 * sets the toolbar title and logs an open event. The close button logs a close event and removes
 * the fragment.
 */
package com.midabex.pregnancy.ui.tools.carddetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.midabex.pregnancy.R
import com.midabex.pregnancy.format.restart.removeFragment
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker
import com.midabex.pregnancy.ui.weeks.cards.Card
import com.midabex.pregnancy.ui.weeks.cards.CardView
import com.google.android.material.appbar.CollapsingToolbarLayout

class CardDetailsFragment : Fragment() {

    private val analyticsService = AnalyticsTracker.getInstance()

    companion object {
        val TAG = "CardDetailsFragment"
        private val SCREEN_NAME = "card_details"

        private val CARD_ARG_KEY = "card"
        private val HEADER_ARG_KEY = "header"

        fun newInstance(card: Card, header: String): CardDetailsFragment {
            val fragment = CardDetailsFragment()
            val args = Bundle()

            args.putSerializable(CARD_ARG_KEY, card)
            // The header is a String, so it is stored as a Serializable here and read back with
            // getString under the same key.
            args.putSerializable(HEADER_ARG_KEY, header)

            fragment.arguments = args

            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.card_details_fragment, container, false)
    }

    fun closeCard() {
        analyticsService.logEvent(SCREEN_NAME, AnalyticsAction.CLOSE)
        this.removeFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // arguments!! throws if the fragment was created without newInstance, and the cast fails
        // if the stored value is not a Card.
        val card = arguments!!.getSerializable(CARD_ARG_KEY) as Card
        val header = arguments!!.getString(HEADER_ARG_KEY)

        view.findViewById<CardView>(R.id.cardView).setCard(card, true)
        // The listener calls closeCard, so a tap logs the close event before the fragment is
        // removed.
        view.findViewById<AppCompatImageButton>(R.id.closeButton).setOnClickListener(createCloseListener())

        val collapsingToolbarLayout = view.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar)
        collapsingToolbarLayout.title = header

        analyticsService.logEvent(SCREEN_NAME, AnalyticsAction.OPEN, card.description)
    }

    private fun createCloseListener(): View.OnClickListener = View.OnClickListener {
        closeCard()
    }

    /**
     * The back-stack entry lets the Back button pop this fragment and bring back what it replaced.
     */
    fun show(activity: FragmentActivity) {
        activity.supportFragmentManager
                .beginTransaction()
                .replace(R.id.full_screen_container, this, TAG)
                .addToBackStack(TAG)
                .commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
