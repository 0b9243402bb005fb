/*
 * Runs a four-page premium carousel. A ViewPager gets its pages from CarouselAdapter, which builds
 * each page's image, title and description from tables indexed by position. A page listener
 * redraws the dot row on every selection. A Timer moves to the next page every three seconds, and
 * touching the pager or detaching the view cancels it for good. The page count of four is written
 * out separately in getCount, the auto-scroll modulo, the dot loop and the adapter tables, and all
 * of them must change together.
 */
package com.midabex.pregnancy.ui.tools.premium

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.midabex.pregnancy.R
import com.midabex.pregnancy.ViewIds
import com.midabex.pregnancy.services.analytics.CallerScreen
import java.util.Timer
import java.util.TimerTask

/**
 * A carousel of Premium image [ImageView]s with descriptions, titles, and dots.
 */
class PremiumCarouselView(context: Context, attrs: AttributeSet) :
  FrameLayout(context, attrs) {

  private val inflater = LayoutInflater.from(context)

  /**
   * Shared by the auto-scroll task and both cancel paths; once cancelled, a Timer cannot be
   * scheduled again.
   */
  private val timer = Timer()

  init {
    inflater.inflate(R.layout.premium_carousel, this, true)

    // Load the ViewPager
    val adapter = CarouselAdapter()
    findViewById<ViewPager>(ViewIds.viewPager).let {
      it.adapter = adapter
      it.addOnPageChangeListener(PageChangeListener())
      it.setOnTouchListener(TouchResumeListener())
    }

    // Set initial position and start auto
    renderDots(0)
    // Called once from init, so auto-scroll runs at most once per view instance.
    startAutoScroll()
  }

  private fun startAutoScroll() {
    // Created during construction, so posted work runs on the thread that built the view and not
    // on the Timer's background thread, which must not touch views.
    val h = Handler()
    val r = object : TimerTask() {

      override fun run() {
        h.post {
          findViewById<ViewPager>(ViewIds.viewPager).apply {
            val n = currentItem
            // Wraps around with the modulo: from page 3 it moves to page 0.
            currentItem = (n + 1) % 4
          }
        }
      }
    }

    // The first advance comes 4000 ms after construction, then one every 3000 ms.
    timer.schedule(r, 4_000L, 3_000L)
  }

  /**
   * Rebuilds all four dots on each call and gives only index n the selected drawable; an n outside
   * 0..3 highlights none.
   */
  private fun renderDots(n: Int) {
    // Remove
    findViewById<LinearLayout>(ViewIds.dotsLayout).removeAllViews()

    for (i in 0..3) {
      val dotView = inflater.inflate(
        R.layout.premium_carousel_dot,
        findViewById(ViewIds.dotsLayout),
        false
      ) as ImageView
      if (i == n) {
        dotView.findViewById<ImageView>(ViewIds.dotView).setImageResource(
          R.drawable.premium_dot_selected
        )
      }

      // Add it
      findViewById<LinearLayout>(ViewIds.dotsLayout).addView(dotView)
    }
  }

  override fun onDetachedFromWindow() {
    super.onDetachedFromWindow()
    // Stops the timer when the view leaves the window so the task no longer posts page changes to
    // this view.
    timer.cancel()
    timer.purge()
  }

  /**
   * Sets the carousel to the same image of the "caller" screen.
   */
  fun setCallerScreen(screen: CallerScreen) {
    // The bump-weeks screen maps to the bump page (2), food maps to the meal-plan page (1), and
    // every other screen maps to page 0.
    val n = when (screen) {
      CallerScreen.BUMP_WEEKS -> 2
      CallerScreen.FOOD -> 1
      else -> 0
    }
    findViewById<ViewPager>(ViewIds.viewPager).setCurrentItem(n)
    // The explicit redraw keeps the dots correct even if no page-selected callback fires for this
    // jump.
    renderDots(n)
  }


  // ---------------------------------------------------------------------------
  // Carousel adapter

  private inner class CarouselAdapter : PagerAdapter() {

    /**
     * The page view itself is the key object returned by instantiateItem, so identity comparison
     * is enough.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean = view === o

    override fun getCount(): Int = 4

    /**
     * Reports every page as changed, so a data-set refresh rebuilds all pages.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun getPageTitle(position: Int): CharSequence {
      return position.toString()
    }

    private fun imageFor(position: Int): Int =
      when (position) {
        0 -> R.drawable.premium_articles
        1 -> R.drawable.premium_food
        2 -> R.drawable.premium_bump
        3 -> R.drawable.premium_ads_free
        else -> error("Position $position")
      }

    private fun titleFor(position: Int): String {
      val stringId = when (position) {
        0 -> R.string.premium_articles
        1 -> R.string.food_meal_plan
        2 -> R.string.bump_gallery
        3 -> R.string.premium_ad_free
        else -> error("Position $position")
      }

      return context.getString(stringId)
    }

    private fun descriptionFor(position: Int): String {
      val stringId = when (position) {
        0 -> R.string.premium_articles_description_experimental
        1 -> R.string.premium_meal_description_experimental
        2 -> R.string.premium_bump_description_experimental
        3 -> R.string.premium_ad_free_description_experimental
        else -> error("Position $position")
      }
      return context.getString(stringId)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
      // Construct and populate the View directly
      val v = inflater.inflate(
        R.layout.premium_carousel_item,
        container,
        false
      )
      val imageData = imageFor(position)
      v.findViewById<ImageView>(ViewIds.imageView).setImageResource(imageData)
      v.findViewById<TextView>(ViewIds.titleView).text = titleFor(position)
      v.findViewById<TextView>(ViewIds.descriptionView).text = descriptionFor(position)
      // The inflated view is added to the container and also returned as the key that
      // isViewFromObject and destroyItem rely on.
      container.addView(v)
      return v
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
      container.removeView(`object` as View)
    }
  }


  // ---------------------------------------------------------------------------
  // OnTouchListener

  private inner class TouchResumeListener : OnTouchListener {

    /**
     * Any touch on the pager permanently ends auto-scroll for this view.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
      // Prevent this thread from auto running
      timer.cancel()
      timer.purge()
      // Returning false leaves the event unconsumed, so the pager still handles the swipe.
      return false
    }
  }


  // ---------------------------------------------------------------------------
  // OnPageChangeListener

  private inner class PageChangeListener : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(
      position: Int,
      positionOffset: Float,
      positionOffsetPixels: Int
    ) {
    }

    /**
     * Fires for swipes, timer advances and setCallerScreen alike, keeping the dots in step with
     * the page.
     */
    override fun onPageSelected(position: Int) {
      renderDots(position)
    }
  }
}
