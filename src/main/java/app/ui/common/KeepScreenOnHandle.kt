/*
 * Effect result that clears the keep-screen-on flag when KeepScreenOn leaves composition, and does
 * nothing for a null window.
 */
package app.ui.common

import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.DisposableEffectResult

class KeepScreenOnHandle(private val window: Window?) : DisposableEffectResult {
    override fun dispose() {
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
