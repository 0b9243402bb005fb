/*
 * The fragment reads the stored Landador level and day from AppSettings and fills the level/day,
 * classic and pulse texts from LandadorLevels. It looks up today's date in babyDao to choose the
 * title and to show the congratulation card. Its buttons either replace full_screen_container with
 * LevelsFragment or LandadorTrainingFragment on the back stack, or show a help dialog. Because the
 * texts are set in onViewCreated, returning from either screen recreates the view and shows any
 * changed level or day.
 */
package com.midabex.pregnancy.ui.tools.landador

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ResourceIds.ViewIds
import com.midabex.pregnancy.database.DatabaseManager
import com.midabex.pregnancy.services.AppSettings
import com.midabex.pregnancy.ui.tools.landador.classic.LandadorTrainingFragment
import com.midabex.pregnancy.ui.tools.landador.levels.LandadorLevels
import com.midabex.pregnancy.ui.tools.landador.levels.LevelsFragment
import org.joda.time.LocalDate

/**
 * Landador start screen showing the stored level and day, that day's classic and pulse counts, and
 * whether today's training already has an entry.
 */
class LandadorHomeFragment: Fragment() {

    companion object {}

    private val pregnancyStore = AppSettings.getInstance()
    private val landadorDao = DatabaseManager.getInstance().babyDao


    private fun getTrainingTitle(): String {

        // LocalDate() is today in the default time zone. Both the title and the card query the DAO
        // with it separately.
        val now = LocalDate()

        // When today already has an entry, the title switches to the tomorrow-training string.
        var trainingTitleInt = R.string.landador_today_training
        if (landadorDao.findByDate(now) != null){
            trainingTitleInt = R.string.landador_tomorrow_training
        }

        return getString(trainingTitleInt)
    }

    private fun getCongratulationVisibility(): Int {

        val now = LocalDate()

        var visibility = View.GONE
        // The card is visible under the same condition that switches the title, so the two change
        // together.
        if (landadorDao.findByDate(now) != null){
            visibility = View.VISIBLE
        }

        return visibility
    }


    private fun showHelpDialog(){

        // A dialog needs a context, so nothing is shown while the fragment is detached.
        val context = context ?: return

        val alertDialog = AlertDialog.Builder(context)
            .setPositiveButton(getString(R.string.app_ok), null)
            .create()

        // Inflated without a parent because the dialog provides the container; the OK button has
        // no listener, so it only dismisses the dialog.
        val view = LayoutInflater.from(context).inflate(R.layout.landador_help, null)
        alertDialog.setView(view)
        alertDialog.show()
    }

    private fun formatClassicText(level: Int, day: Int): String {

        // classicCounts(day) must return at least three values, and they fill the format string's
        // three placeholders in order.
        val classicCount = LandadorLevels.getLevel(level).classicCounts(day)

        val classicTitle = getString(R.string.landador_today_classic)
        return String.format(classicTitle,classicCount[0],classicCount[1],classicCount[2])

    }

    private fun formatPulsesText(level: Int, day: Int): String {

        // As with classic counts, at least three pulse counts are needed for the three
        // placeholders.
        val pulseCounts = LandadorLevels.getLevel(level).pulseCounts(day)

        val pulseTitle = getString(R.string.landador_today_pulses)
        return String.format(pulseTitle,pulseCounts[0],pulseCounts[1],pulseCounts[2])

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.landador_home, container, false) as ViewGroup
    }

    fun openLandadorHome() {

        val context = activity ?: return
        // Replacing the content and adding to the back stack lets the back key return here; the
        // same string is used as the tag and the back-stack name.
        val transaction = context.supportFragmentManager.beginTransaction()
        transaction.replace(R.id.full_screen_container, LevelsFragment(),
                            "LandadorHomeFragment")
        transaction.addToBackStack("LandadorHomeFragment")
        transaction.commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val view = requireView()
        // The level and day are read once per view creation.
        val level = pregnancyStore.landadorLevel
        val day = pregnancyStore.landadorDay

        //Set views
        view.findViewById<TextView>(ViewIds.currentLevel).text = String.format(
            getString(R.string.landador_level_day),
            level,
            day)
        view.findViewById<TextView>(ViewIds.classic).text = formatClassicText(
            level,
            day)
        view.findViewById<TextView>(ViewIds.pulses).text = formatPulsesText(
            level,
            day)
        view.findViewById<TextView>(ViewIds.title).text = getTrainingTitle()

        view.findViewById<CardView>(ViewIds.congratulationCard).visibility =
                getCongratulationVisibility()

        view.findViewById<ImageButton>(ViewIds.settingsButton).setOnClickListener {
            openLandadorHome()
        }
        view.findViewById<AppCompatButton>(ViewIds.startButton).setOnClickListener {
            openTraining()
        }
        view.findViewById<ImageButton>(ViewIds.helpButton).setOnClickListener {
            showHelpDialog()
        }

    }

    fun openTraining() {

        val context = activity ?: return
        val transaction = context.supportFragmentManager.beginTransaction()
        // This uses the same replace-and-back-stack pattern as openLandadorHome, under its own
        // tag.
        transaction.replace(R.id.full_screen_container, LandadorTrainingFragment(),
                            "TrainingFragment")
        transaction.addToBackStack("TrainingFragment")
        transaction.commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
