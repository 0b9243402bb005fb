/*
 * Builds a table of bump-item thumbnails for a collage, sized by the chosen layout. Nothing is
 * filled until update() sets the bump type and layout and calls refreshTable. refreshTable picks
 * evenly spaced items, lays the user's per-cell choices over them and rebuilds every row. Tapping
 * a cell opens a chooser, whose result is stored by cell index and triggers another full rebuild.
 * onCollageStateChanged tells the owner whether there are enough items to fill the layout.
 */
package com.midabex.pregnancy.ui.tools.bump.collage

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ViewIds
import com.midabex.pregnancy.core.analytics.Analytics
import com.midabex.pregnancy.core.analytics.AnalyticsAction
import com.midabex.pregnancy.ui.tools.bump.BumpItemResolver
import com.midabex.pregnancy.ui.tools.bump.BumpType
import com.midabex.pregnancy.util.AppUtils
import com.midabex.pregnancy.util.loadImage
import com.squareup.picasso.Picasso

class CollageView(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds user choices keyed by cell index. They survive later update() calls, so after a layout
     * or type change any choice whose index still fits is kept.
     */
    private val selectedItems: SparseArray<String> = SparseArray<String>()
    private var bumpType = BumpType.WEEKLY
    private var layoutType = CollageLayout.TWO_TWO
    private var analytics = Analytics.instance()

    /**
     * Called on every rebuild with false when there are fewer items than cells, and true when the
     * table is filled.
     */
    var onCollageStateChanged: (isReady: Boolean) -> Unit = {}

    init {

        inflater.inflate(R.layout.collage_view, this, true)
    }

    /**
     * Each count divides evenly by columnsFor, giving a 2x2 grid, 2 rows of 3, and a 3x3 grid.
     */
    private fun collageCount(layout: CollageLayout): Int {
        return when(layout) {
            CollageLayout.TWO_TWO -> 4
            CollageLayout.TWO_THREE -> 6
            CollageLayout.THREE_THREE -> 9
        }
    }

    private fun columnsFor(layout: CollageLayout): Int {
        return when(layout) {
            CollageLayout.TWO_TWO -> 2
            CollageLayout.TWO_THREE -> 3
            CollageLayout.THREE_THREE -> 3
        }
    }

    /**
     * The choice must be stored before refreshTable, because selectItems reads selectedItems
     * during the rebuild.
     */
    private fun onItemChosen(index: Int, newItem: String) {
        selectedItems.put(index, newItem)
        analytics.logEvent("collage_chooser", AnalyticsAction.EDIT, "item: $newItem")
        refreshTable()
    }

    private fun bindItemView(itemView: View, index: Int, bumpItem: String) {
        itemView.findViewById<TextView>(ViewIds.imageLabel).setText(BumpItemResolver.itemLabel(context, bumpItem))
        val transformation = RoundedCornersTransform(AppUtils.dpToPx(6f, context.resources))
        Picasso.get()
            .loadImage(
                bumpItem,
                itemView.findViewById<ImageView>(ViewIds.imageView),
                R.drawable.bump_preview_placeholder,
                transformation
            )
        itemView.findViewById<TextView>(ViewIds.imageLabel).setBackgroundColor(ContextCompat.getColor(context, R.color.bump_label_background))
        // Each cell captures its own index, so the chooser result replaces exactly that position.
        itemView.findViewById<RelativeLayout>(ViewIds.itemContainer).setOnClickListener { openChooser(index) }
    }

    private fun openChooser(index: Int) {
        val context = context ?: return
        val chooser = ItemChooserDialog(context, bumpType)
        chooser.setOnItemChosen { newItem -> onItemChosen(index, newItem) }
        chooser.show()
        analytics.logEvent("collage_chooser", AnalyticsAction.OPEN)
    }

    /**
     * When there are too few items, the whole list is returned without any user choices, so the
     * caller can detect the shortfall.
     */
    private fun selectItems(itemsCount: Int): List<String> {
        val result: MutableList<String> = ArrayList()
        val bumpItems = BumpItemResolver.items(context, bumpType)
        if (bumpItems.size < itemsCount) {
            return bumpItems
        }
        // pick items spread evenly over the whole list
        val step = bumpItems.size.toFloat() / itemsCount
        for(index in 1..itemsCount) {
            result.add(bumpItems[Math.round(index * step) - 1])
        }
        // Only indices inside the current cell count are overlaid. Choices stored for larger
        // layouts stay in selectedItems but are ignored here.
        for(index in 0 until result.size) {
            if (selectedItems.indexOfKey(index) >= 0) {
                result[index] = selectedItems[index]
            }
        }
        return result
    }

    private fun refreshTable() {
        // Rows are cleared first so each refresh rebuilds the table instead of appending to it.
        findViewById<TableLayout>(ViewIds.collageTable).removeAllViews()
        val itemsCount = collageCount(layoutType)
        val items = selectItems(itemsCount)
        if(items.size < itemsCount) {
            findViewById<LinearLayout>(ViewIds.noData).visibility = VISIBLE
            findViewById<TableLayout>(ViewIds.collageTable).visibility = GONE
            onCollageStateChanged(false)
        } else {
            findViewById<LinearLayout>(ViewIds.noData).visibility = GONE
            findViewById<TableLayout>(ViewIds.collageTable).visibility = VISIBLE
            onCollageStateChanged(true)
            val columns = columnsFor(layoutType)
            val rows = itemsCount / columns
            for (i in 0 until rows) {
                val row = inflater.inflate(R.layout.collage_table_row, findViewById(ViewIds.collageTable), false) as TableRow
                for (j in 0 until columns) {
                    // Cells are numbered row by row, so in a 3-column layout row 1, column 2 is
                    // cell 5.
                    val itemIndex = i * columns + j
                    val bumpItem = items[itemIndex]
                    val itemView = inflater.inflate(R.layout.collage_item_view, row, false)
                    row.addView(itemView)
                    bindItemView(itemView, itemIndex, bumpItem)
                }
                findViewById<TableLayout>(ViewIds.collageTable).addView(row)
            }
        }
    }

    /**
     * Must be called to fill the table, and each call rebuilds it for the given type and layout.
     */
    fun update(bumpType: BumpType, type: CollageLayout) {
        this.bumpType = bumpType
        this.layoutType = type
        refreshTable()
    }

}
