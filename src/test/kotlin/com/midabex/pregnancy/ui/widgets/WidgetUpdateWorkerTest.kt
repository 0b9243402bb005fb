/*
 * Runs WidgetUpdateWorker directly, first with no widget and then after a circular widget is
 * placed. After each run it reads the unique work "widget_midnight_update" to see whether a
 * follow-up run was queued and when.
 */
package com.midabex.pregnancy.ui.widgets

import androidx.work.Data
import androidx.work.WorkInfo
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.midabex.pregnancy.freshProcess
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The midnight worker: with a widget placed it enqueues itself again for 00:15 of the next day; with none the chain stops. */
@RunWith(RobolectricTestRunner::class)
class WidgetUpdateWorkerTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds WorkerParameters by hand from the live WorkManagerImpl, with a random id and empty
     * input, so doWork can be called outside WorkManager.
     */
    private fun runWorker() {
        val wm = WorkManagerImpl.getInstance(app)
        val params = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        runBlocking { WidgetUpdateWorker(app, params).doWork() }
    }

    /**
     * Blocks on the future and returns the work infos queued under the worker's unique name.
     */
    private fun pending() = WorkManagerImpl.getInstance(app).getWorkInfosForUniqueWork("widget_midnight_update").get()

    @Test
    fun theWorkerReschedulesItselfForTheNextNightWhileAWidgetIsPlaced() {
        freshProcess()
        initWorkManager()
        runWorker()
        // With no widget bound, the worker must leave nothing queued.
        assertTrue("no widget: nothing scheduled", pending().isEmpty())

        placeWidget(CircularWidgetReceiver::class.java, CircularWidget::class.java, 3)
        runWorker()
        // Enqueuing can complete after doWork returns, so the check polls.
        assertTrue(waitFor { pending().isNotEmpty() })
        // single() fails if the worker queued more than one entry under the name.
        val next = pending().single()
        assertEquals(WorkInfo.State.ENQUEUED, next.state)
        // The target is 00:15:00.000 local time on the next day. For example, a run at 14:00
        // expects the next run at 00:15 after the coming midnight.
        val tomorrow = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 15); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }
        // A one-minute tolerance covers the time between the worker computing its delay and the
        // test computing the target.
        assertTrue("next run at ${next.nextScheduleTimeMillis}, expected ${tomorrow.timeInMillis}",
            Math.abs(next.nextScheduleTimeMillis - tomorrow.timeInMillis) < 60_000)
    }
}
