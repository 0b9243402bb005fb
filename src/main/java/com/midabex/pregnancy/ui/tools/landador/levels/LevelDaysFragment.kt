/*
 * Shows the days of one training level as a list, chosen by a level number carried in the
 * fragment's arguments. openLevel stores that number and pushes this fragment onto the back stack;
 * onCreate reads it back and looks up the level, and onCreateView loads that level's days from the
 * training DAO and hands them, with the level, to the adapter. The back button logs a close event
 * and removes the fragment, while a level change reported by the adapter pops two back stack
 * entries.
 */
package com.midabex.pregnancy.ui.tools.landador.levels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.midabex.pregnancy.R
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.services.analytics.AnalyticsAction
import com.midabex.pregnancy.services.analytics.AnalyticsTracker

class LevelDaysFragment : Fragment() {
    private var levelNumber: Int = 0
    private var landadorLevel: LandadorLevel? = null
    /**
     * Used both as the fragment tag and as the back stack entry name in openLevel.
     */
    private val transactionTag = "LevelDaysFragment"
    private val analytics = AnalyticsTracker.instance
    private val trainingDao = DatabaseManager.instance.landadorTrainingDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // -1 marks a missing "level_number" and is rejected. With no arguments at all this
            // block is skipped, leaving levelNumber at 0 and landadorLevel null.
            levelNumber = it.getInt("level_number", -1)
            if (levelNumber == -1){
                throw IllegalArgumentException("No level provided for level fragment")
            }
            landadorLevel = LandadorLevels.getLevel(levelNumber)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.landador_level_fragment, container, false)

        view.findViewById<View>(R.id.backButton).setOnClickListener(BackButtonListener())

        val recyclerView = view.findViewById<RecyclerView>(R.id.level_recycle_view)
        // Uses the levelNumber set in onCreate, so with no arguments this queries level 0.
        val levelDays = trainingDao.findByLevel(levelNumber)
        val context = context!!
        val layoutManager = LinearLayoutManager(context)
        // landadorLevel!! throws if onCreate found no arguments, because the level is only looked
        // up when arguments exist.
        recyclerView!!.adapter = LevelDaysAdapter(context, levelNumber, landadorLevel!!, levelDays, levelChangeListener())
        recyclerView.layoutManager = layoutManager

        // landador_level_number is a format string that takes the level number as its argument.
        view.findViewById<TextView>(R.id.level_title).text = String.format(getString(R.string.landador_level_number), levelNumber)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun openLevel(level: Int, fragmentManager: FragmentManager) {
        // The arguments are set before the transaction so that onCreate can read the level when
        // the fragment is created.
        setLevelArguments(level)

        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.full_screen_container, this, transactionTag)
        fragmentTransaction.addToBackStack(transactionTag)
        fragmentTransaction.commit()
    }

    private fun setLevelArguments(level: Int) {
        val newArguments = Bundle()
        newArguments.putInt("level_number", level)
        arguments = newArguments
    }

    private fun levelChangeListener(): LevelDaysAdapter.LevelChangeListener {
        return object : LevelDaysAdapter.LevelChangeListener {
            override fun onLevelChanged() {
                val fragmentManager = fragmentManager
                // Two pops leave this fragment's entry and the entry beneath it, returning past
                // the screen that opened this level.
                fragmentManager?.popBackStack()
                fragmentManager?.popBackStack()
            }
        }
    }

    private fun closeFragment(){
        val activity = activity ?: return

        analytics.logEvent("level_details", AnalyticsAction.CLOSE)
        val fragmentManager = activity.supportFragmentManager
        // The fragment is removed directly, then popBackStack also reverses the newest back stack
        // entry, which is this fragment's entry when openLevel pushed it last.
        fragmentManager.beginTransaction()
                .remove(this)
                .commit()
        fragmentManager.popBackStack()
    }

    private inner class BackButtonListener : View.OnClickListener {
        override fun onClick(view: View) {
           closeFragment()
        }
    }
}
