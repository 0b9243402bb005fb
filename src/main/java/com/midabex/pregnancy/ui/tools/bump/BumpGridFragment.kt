/*
 * Shows the weekly bump-photo grid and routes taps on it. onCreate fixes the type to WEEKLY before
 * the view exists, so onViewCreated can build the adapter and, for weekly grids, scroll near the
 * current week. Each tapped cell is resolved to a bump item. An existing image file opens the
 * viewer; otherwise premium users get the photo picker and other users see a premium bottom sheet.
 * The floating button opens the collage editor for the same type.
 */
package com.midabex.pregnancy.ui.tools.bump

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ViewIds
import com.midabex.pregnancy.billing.premium.Navigation
import com.midabex.pregnancy.core.AppBootstrap
import com.midabex.pregnancy.core.AppRepository
import com.midabex.pregnancy.core.ImageFileLocator
import com.midabex.pregnancy.core.analytics.Analytics
import com.midabex.pregnancy.core.analytics.AnalyticsAction
import com.midabex.pregnancy.core.analytics.AnalyticsScreen
import com.midabex.pregnancy.ui.tools.bump.collage.CollageFragment
import com.midabex.pregnancy.util.AppUtils
import com.midabex.pregnancy.util.dates.openIn
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import kotlinx.coroutines.launch

class BumpGridFragment : Fragment() {

    private val analytics = Analytics.instance()

    /**
     * Set in onCreate, which runs before onCreateView and onViewCreated, so the adapter and click
     * handlers can read it. Any earlier read throws UninitializedPropertyAccessException.
     */
    private lateinit var type: BumpType

    /**
     * One repository instance supplies the current week for scrolling and also answers the premium
     * check when a cell has no image.
     */
    private val premiumState = AppRepository.instance()

    init {
        // Runs when the fragment is constructed, before any lifecycle callback.
        AppBootstrap.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bump_grid_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ExtendedFloatingActionButton>(ViewIds.collageButton).setOnClickListener { onFabClick() }
        requireView().findViewById<GridView>(ViewIds.bumpGridView).apply {
            adapter = BumpGridAdapter(requireContext(), type)
            setOnItemClickListener { _, _, position, _ -> onGridItemClick(position) }
            requireView().findViewById<GridView>(ViewIds.bumpGridView).clearChoices()
            if(type == BumpType.WEEKLY) {
                val todayIndex = AppUtils.currentWeek(premiumState)
                // scroll so that the current week is visible with a few items above it
                val theIndex = maxOf(0, BumpItemResolver.positionOfWeek(todayIndex) - 3)
                requireView().findViewById<GridView>(ViewIds.bumpGridView).setSelection(theIndex)
            }
        }
    }

    private fun onFabClick() {
        openCollageEditor()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        type = BumpType.WEEKLY
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onGridItemClick(position: Int) {
        openBumpItem(position)
    }

    private fun openBumpItem(position: Int) {
        // A detached fragment has no activity, so the tap is ignored.
        val activity = activity ?: return
        val bumpItem = BumpItemResolver.itemAt(type, position)
        val imageFile = ImageFileLocator(activity).fileFor(bumpItem)
        // The file on disk decides the branch, so a saved photo opens in the viewer whatever the
        // premium state.
        if (imageFile.exists()) {
            BumpViewer.newInstance(type, bumpItem).openIn(activity)
        } else {
            if(premiumState.isPremium()) {
                openPhonesGallery(position)
            } else {
                showPremiumDialog()
            }
        }
    }

    private fun openCollageEditor() {
        val activity = activity ?: return
        CollageFragment.newInstance(type).openIn(activity)
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled once the fragment's lifecycle is destroyed.
     * The item is resolved again from the position, and the click is logged before the picker
     * opens.
     */
    private fun openPhonesGallery(position: Int) = lifecycleScope.launch{
        val activity = activity ?: return@launch
        val bumpItem = BumpItemResolver.itemAt(type, position)
        analytics.logEvent("bump_item", AnalyticsAction.CLICK, bumpItem)
        BumpPhotoPickerFragment.newInstance(type, bumpItem).openIn(activity, false)
    }

    /**
     * The premium button navigates with the BUMP_WEEKS screen tag and then dismisses, while the
     * close icon only dismisses. The OPEN event is logged after the sheet is shown.
     */
    private fun showPremiumDialog() {
        val context = context ?: return
        val dialog = BottomSheetDialog(context)
        val contentFrame = layoutInflater.inflate(R.layout.premium_dialog, null)
        contentFrame.findViewById<MaterialButton>(ViewIds.premiumButton).setOnClickListener {
            Navigation.openPremium(activity, AnalyticsScreen.BUMP_WEEKS)
            dialog.dismiss()
        }
        contentFrame.findViewById<ImageView>(ViewIds.closeButton).setOnClickListener(DismissClickListener(dialog))
        dialog.setContentView(contentFrame)
        dialog.show()
        analytics.logEvent("bump_premium_dialog", AnalyticsAction.OPEN)
    }

    /**
     * Each instance holds the one dialog it closes.
     */
    private class DismissClickListener(private val dialog: BottomSheetDialog): View.OnClickListener {
        override fun onClick(view: View?) {
            dialog.dismiss()
        }
    }

}
