/*
 * Counts down whole seconds in half-second steps and shows the remaining time in a TextView. The
 * Timer thread only posts each tick to a Handler. The posted runnable reads and changes the count,
 * calls onTick and updates the text; at zero it calls stop and posts onFinish 200 ms later. pause
 * and resume only flip isRunning, so ticks keep arriving but are skipped while paused.
 */
package com.midabex.pregnancy.ui.tools.landador.classic;

import android.os.Handler;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.joda.time.Period;
import org.joda.time.ReadablePeriod;
import org.joda.time.format.PeriodFormatter;

public final class CountdownTimer {
   private final TextView timerView;
   private PeriodFormatter formatter;
   private Timer timer;
   /**
    * isScheduled marks that the Timer task exists, so a start after pause resets the count without
    * adding a second task.
    */
   private boolean isRunning;
   private boolean isScheduled;
   private int remainingMillis;
   private Function0<Unit> onTick;
   private Function0<Unit> onFinish;

   // Ticks every 500 ms and posts each tick to the looper of the thread that started the timer.
   public final synchronized void start(int seconds) {
      // Already running: the call is ignored and the count is not reset.
      if (this.isRunning) {
         return;
      }

      // Example: start(2) gives 2000, and the ticks show 2, 2, 1, 1, 0 because Math.round takes
      // 1.5 and 0.5 up; the fifth tick stops. Zero or negative seconds stop on the first tick.
      this.remainingMillis = seconds * 1000;
      this.isRunning = true;
      if (this.isScheduled) {
         return;
      }

      this.isScheduled = true;
      Handler handler = new Handler();

      // Delay 0 shows the starting value on the first tick right away.
      this.timer.schedule((TimerTask) (new TimerTask() {
         public void run() {
            handler.post((Runnable) (new Runnable() {
               public final void run() {
                  if (isRunning()) {
                     getOnTick().invoke();
                     getTimerView().setText((CharSequence) formatTime(CountdownTimer.this, getRemainingMillis(CountdownTimer.this)));
                     if (getRemainingMillis(CountdownTimer.this) <= 0) {
                        stop();
                        (new Handler()).postDelayed((Runnable) (new Runnable() {
                           public final void run() {
                              getOnFinish().invoke();
                           }
                        }), 200L);
                     } else {
                        setRemainingMillis(CountdownTimer.this, getRemainingMillis(CountdownTimer.this) - 500);
                     }
                  }
               }
            }));
         }
      }), 0L, 500L);
   }

   /**
    * With a formatter, 90 s becomes a normalized Period of 1 minute 30 seconds before printing;
    * without one, the rounded seconds print bare.
    */
   private String formatSeconds(int milliseconds) {
      int seconds = Math.round(milliseconds / 1000.0F);
      String text = this.formatter != null
              ? formatter.print((ReadablePeriod) Period.seconds(seconds).normalizedStandard())
              : null;
      String result;
      if (text != null) {
         result = text;
      } else {
         result = String.valueOf(seconds);
      }

      return result;
   }

   public final void setFormatter(PeriodFormatter formatter) {
      this.formatter = formatter;
   }

   public final boolean isRunning() {
      return this.isRunning;
   }

   public final Function0<Unit> getOnTick() {
      return this.onTick;
   }

   public final void setOnTick(Function0<Unit> callback) {
      Intrinsics.checkParameterIsNotNull(callback, "<set-?>");
      this.onTick = callback;
   }

   public final Function0<Unit> getOnFinish() {
      return this.onFinish;
   }

   public final void setOnFinish(Function0<Unit> callback) {
      Intrinsics.checkParameterIsNotNull(callback, "<set-?>");
      this.onFinish = callback;
   }

   public final synchronized void stop() {
      this.isRunning = false;
      this.isScheduled = false;
      // A cancelled java.util.Timer takes no new tasks, so counting again needs a new
      // CountdownTimer.
      this.timer.cancel();
      this.timer.purge();
   }

   public final synchronized void pause() {
      this.isRunning = false;
   }

   public final synchronized void resume() {
      this.isRunning = true;
   }

   public final TextView getTimerView() {
      return this.timerView;
   }

   /**
    * The no-op defaults let ticks invoke the callbacks without null checks.
    */
   public CountdownTimer(TextView timerView) {
      Intrinsics.checkParameterIsNotNull(timerView, "timerView");
      this.timerView = timerView;
      this.onTick = (Function0) DefaultTickCallback.INSTANCE;
      this.onFinish = (Function0) DefaultFinishCallback.INSTANCE;
      this.timer = new Timer();
   }

   public static final int getRemainingMillis(CountdownTimer timer) {
      return timer.remainingMillis;
   }

   public static final void setRemainingMillis(CountdownTimer timer, int remainingMillis) {
      timer.remainingMillis = remainingMillis;
   }

   public static final String formatTime(CountdownTimer timer, int remainingMillis) {
      return timer.formatSeconds(remainingMillis);
   }
}
