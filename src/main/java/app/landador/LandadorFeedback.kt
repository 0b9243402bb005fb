package app.landador

import android.content.Context
import android.os.Vibrator
import app.AppContext

/**
 * The training's cues, after the older ui/tools/landador/LandadorFeedback: a short vibration when
 * an action starts, a long one when a phase is complete.
 */
object LandadorFeedback {

    fun playStart() = vibrate(200)

    fun playComplete() = vibrate(500)

    private fun vibrate(milliseconds: Long) {
        val vibrator = AppContext.INSTANCE.context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(milliseconds)
    }
}
