/*
 * Shows a 30-second rest count in restTimeView as minutes and seconds, with a long vibration at
 * its start and its end. The count runs on a CountdownTimer that the lifecycle callbacks pause and
 * resume. The stop button and back key pause it and ask a LandadorTrainingFragment parent to show
 * its exit dialog, passing a callback that resumes it. Only the continue button leaves: it stops
 * the timer and tells the parent the rest is complete, whether or not the count has reached zero.
 */
package com.midabex.pregnancy.ui.tools.landador.classic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.ui.tools.landador.LandadorFeedback;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import org.joda.time.format.PeriodFormatterBuilder;

public final class RestFragment extends Fragment {
   private final int restSeconds = 30;
   private CountdownTimer timer;
   private HashMap viewCache;
   /**
    * True from the stop button or back key until the exit dialog's callback runs; it keeps
    * onResume from restarting the count.
    */
   private boolean pausedForExit;

   /**
    * Pauses and asks to exit. pausedForExit is set even when the parent is not a
    * LandadorTrainingFragment and no dialog appears, so the count then stays paused through later
    * resumes.
    */
   private final void resumeTraining() {
      CountdownTimer currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }
      currentTimer.pause();
      this.pausedForExit = true;
      Fragment parent = this.getParentFragment();
      if (parent instanceof LandadorTrainingFragment) {
         ((LandadorTrainingFragment) parent).showExitDialog((Function0) (new ResumeRef()));
      }

   }

   /**
    * Runs as onFinish once the count hits zero, after CountdownTimer has already stopped itself.
    * It only vibrates, and the screen stays until continue is pressed.
    */
   private final void exitRest() {
      Context context = this.getContext();
      if (context != null) {
         LandadorFeedback feedback = LandadorFeedback.INSTANCE;
         Intrinsics.checkExpressionValueIsNotNull(context, "context");
         feedback.vibrateLong(context);
      }

   }

   private final void stopRest() {
      CountdownTimer currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }
      // Stopping makes ticks already posted do nothing and cancels the Timer before the parent
      // moves on.
      currentTimer.stop();
      Fragment parent = this.getParentFragment();
      if (parent instanceof LandadorTrainingFragment) {
         ((LandadorTrainingFragment) parent).onLandadorRestComplete();
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      View view = inflater.inflate(R.layout.landador_rest, container, false);
      Intrinsics.checkExpressionValueIsNotNull(view, "inflater.inflate(R.layou…l_rest, container, false)");
      return view;
   }

   public void clearViews() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      // The long vibration marks the start of the rest, matching exitRest at its end.
      Context context = this.getContext();
      if (context != null) {
         LandadorFeedback.INSTANCE.vibrateLong(context);
      }

      TextView restTimeView = (TextView) this.findView(ResourceIds.ViewIds.restTimeView);
      Intrinsics.checkExpressionValueIsNotNull(restTimeView, "restTimeView");
      this.timer = new CountdownTimer(restTimeView);
      CountdownTimer currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }
      // Prints minutes, a colon and two-digit seconds, including zero minutes. Example: 30 s shows
      // 0:30, then 0:30 again at 29.5 s (rounded up), then 0:29, 0:29 and so on, down to 0:01 at
      // 0.5 s and 0:00.
      currentTimer.setFormatter((new PeriodFormatterBuilder()).printZeroAlways().appendMinutes().appendSeparator(":").minimumPrintedDigits(2).appendSeconds().toFormatter());
      currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }

      currentTimer.setOnFinish((Function0) (new TimerFinishedRef((RestFragment) this)));
      currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }
      currentTimer.start(this.restSeconds);
      ((AppCompatButton) this.findView(ResourceIds.ViewIds.stopButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
         // The stop button does not end the rest; it goes through the exit dialog.
         public final void onClick(View it) {
            RestFragment.this.resumeTraining();
         }
      }));
      ((AppCompatButton) this.findView(ResourceIds.ViewIds.continueButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
         // Continue ends the rest at any moment, before or after zero.
         public final void onClick(View it) {
            RestFragment.this.stopRest();
         }
      }));
      // The back key shares the stop button's route.
      LandadorFeedback.INSTANCE.setBackKeyAction(view, (Function0) (new ShowExitRef((RestFragment) this)));
   }

   // Looks up views once and caches them by id.
   public View findView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // null counts as a miss, so ids not found are searched again; with no view, null is returned
      // without caching.
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = this.getView();
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Clears the cache so views from the destroyed hierarchy are not handed out later.
      this.clearViews();
   }

   @Override
   public void onResume() {
      super.onResume();
      // Resumes unless the stop button or back key paused the count for the exit dialog.
      CountdownTimer currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }
      if (!this.pausedForExit) {
         currentTimer.resume();
      }
   }

   @Override
   public void onPause() {
      // Every lifecycle pause halts the count; pausedForExit is left alone.
      super.onPause();
      CountdownTimer currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }
      currentTimer.pause();
   }

   /**
    * Bound reference whose invoke calls exitRest; it serves as the timer's onFinish.
    */
   private static final class TimerFinishedRef extends FunctionReference implements Function0 {
      TimerFinishedRef(RestFragment fragment) {
         super(0, fragment);
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(RestFragment.class);
      }

      @Override
      public final String getName() {
         return "timerFinished";
      }

      @Override
      public final String getSignature() {
         return "timerFinished()V";
      }

      @Override
      public Object invoke() {
         ((RestFragment) this.receiver).exitRest();
         return Unit.INSTANCE;
      }
   }

   /**
    * Bound reference whose invoke calls resumeTraining; the back key runs it.
    */
   private static final class ShowExitRef extends FunctionReference implements Function0 {
      ShowExitRef(RestFragment fragment) {
         super(0, fragment);
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(RestFragment.class);
      }

      @Override
      public final String getName() {
         return "showExitDialog";
      }

      @Override
      public final String getSignature() {
         return "showExitDialog()V";
      }

      @Override
      public Object invoke() {
         ((RestFragment) this.receiver).resumeTraining();
         return Unit.INSTANCE;
      }
   }

   // Resumes the rest timer when the exit dialog is dismissed.
   private final class ResumeRef extends Lambda implements Function0 {
      ResumeRef() {
         super(0);
      }

      @Override
      public Object invoke() {
         CountdownTimer currentTimer = RestFragment.this.timer;
         if (currentTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
         }
         // Cleared so the next onResume may resume again; this callback itself resumes the count
         // unconditionally.
         RestFragment.this.pausedForExit = false;
         currentTimer.resume();
         return Unit.INSTANCE;
      }
   }
}
