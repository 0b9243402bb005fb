/*
 * Shows the mother cards for one pregnancy week, in the same way as the baby fragment but loading
 * from the "weeks-mother" path and reporting the MOTHER_WEEK screen name. The week index travels
 * in the arguments bundle from newInstance to onCreateView. setWeek overwrites it there, so a
 * recreated view reloads the latest week.
 */
package com.midabex.pregnancy.ui.weeks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.Locale
import com.midabex.pregnancy.services.analytics.AnalyticsScreen
import com.midabex.pregnancy.ui.weeks.cards.CardParser
import com.midabex.pregnancy.ui.weeks.cards.CardsView

class MotherWeekFragment : Fragment(), WeekSelectionListener {

    private lateinit var cardsView: CardsView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        cardsView = CardsView(context!!)
        setWeek(arguments!!.getInt(WeekSelectionListener.KEY_WEEK_INDEX.key))
        return cardsView
    }

    override fun getWeekKey(): String {
        // With Locale.ROOT the key does not depend on the device language, so MOTHER_WEEK becomes
        // "mother_week".
        return AnalyticsScreen.MOTHER_WEEK.name.toLowerCase(Locale.ROOT)
    }

    /**
     * If this is called while a context is attached but before onCreateView has run, the cardsView
     * access below throws, because the field is still unset.
     */
    override fun setWeek(index: Int) {
        if (arguments != null) {
            arguments!!.putInt(WeekSelectionListener.KEY_WEEK_INDEX.key, index)
        }
        context?.let {
            val parser = CardParser()
            // For example, index 5 gives the path "weeks-mother/5".
            val cards = parser.loadCards(it, "weeks-mother/$index")
            cardsView.setCards(cards, true)
        }
    }

    companion object {

        fun newInstance(index: Int): MotherWeekFragment {
            val fragment = MotherWeekFragment()
            val args = Bundle()
            args.putInt(WeekSelectionListener.KEY_WEEK_INDEX.key, index)
            fragment.arguments = args
            return fragment
        }
    }
}
