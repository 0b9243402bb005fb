package com.midabex.pregnancy

import app.ComposeTestSupport.composeRoot
import app.ComposeTestSupport.settle
import app.ComposeTestSupport.texts
import com.midabex.pregnancy.ui.widgets.initWorkManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Starts the program in its host, Robolectric, and prints what it shows (README: the start command). It is no test
 * of its own (its name keeps it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
class ProgramStart {
    @Test
    fun start() {
        println("Application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        // WorkManager set up as the manifest's startup provider would, which Robolectric does not start
        initWorkManager()
        // launch MainActivity and print the texts of its first screen
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = composeRoot(activity.window.decorView)
        repeat(10) { settle() }
        // the screen's texts: the (closed) drawer's are composed after them, from its title on
        val screen = texts(root).takeWhile { it != activity.getString(R.string.drawer_title) }
        println("MainActivity shows: ${screen.filter { it.isNotBlank() }.joinToString(" | ")}")
    }
}
