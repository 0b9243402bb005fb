/*
 * Runs the action on back-key down and consumes both back events, so default back handling is
 * skipped; other keys pass through.
 */
package com.midabex.pregnancy.ui.tools.landador

import android.view.KeyEvent
import android.view.View

internal class KeyBackListener(val action: (() -> Unit)): View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (event.action == KeyEvent.ACTION_DOWN)
                    action()
                return true
            }
        }
        return false
    }

}
