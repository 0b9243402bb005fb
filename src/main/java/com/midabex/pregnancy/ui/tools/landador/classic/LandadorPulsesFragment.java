/*
 * Runs a pulse exercise of three rounds from an int array of seconds passed in the arguments. Each
 * round counts its seconds with a CountdownTimer, and every 500 ms tick flips the label and button
 * between squeeze and relax. When a round ends, a fixed relax count follows and then the next
 * round, until the third round's end calls finishTraining. Each count gets a new CountdownTimer
 * stored in timer, which the pause button, the lifecycle callbacks and the exit dialog callback
 * all pause and resume. The paused and pausedForExit flags keep one source of pausing from undoing
 * another.
 */
package com.midabex.pregnancy.ui.tools.landador.classic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.ui.tools.landador.LandadorFeedback;
import com.midabex.pregnancy.ui.tools.landador.levels.LandadorLevels;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

public final class LandadorPulsesFragment extends Fragment {
   /**
    * Seconds of the relax count that advanceRound runs between rounds.
    */
   private final int squeezeSeconds = 10;
   private CountdownTimer timer;
   /**
    * paused is the user's choice through the pause button; pausedForExit is set while the exit
    * dialog is up. Either one keeps onResume from restarting the count.
    */
   private boolean paused;
   private boolean pausedForExit;
   /**
    * Seconds per round from the arguments. It needs at least three entries for startSeries and at
    * most three for the three views in renderSeriesCounts.
    */
   private int[] series;
   /**
    * Index of the current round in series; reaching 3 ends the training.
    */
   private int roundIndex;
   /**
    * Child index, in the exerciseTimes layout, of the next entry to highlight; it steps by 2.
    */
   private int highlightedItem;
   /**
    * The label switchPhase shows next, not the one currently on screen.
    */
   private Phase phase = Phase.SQUEEZE;
   /**
    * Integer id to View cache for findView; it is emptied when the view is destroyed.
    */
   private HashMap viewCache;

   /**
    * Starts a counted round. It highlights the round's entry, binds a new CountdownTimer to the
    * timer view, flips the label each tick through switchPhase and runs advanceRound when the
    * count ends. It then starts the count at series[roundIndex] seconds and vibrates briefly if a
    * Context is available.
    */
   private final void startSeries() {
      this.highlightCurrentItem();
      TextView timerView = (TextView) this.findView(ResourceIds.ViewIds.landadorTimerView);
      Intrinsics.checkExpressionValueIsNotNull(timerView, "landadorTimerView");
      // A new timer per count, because the previous one was stopped at zero and its Timer
      // cancelled.
      this.timer = new CountdownTimer(timerView);
      CountdownTimer currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }

      currentTimer.setOnTick((Function0) (new TimerTickRef((LandadorPulsesFragment) this)));
      currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }
      currentTimer.setOnFinish((Function0) (new RelaxRenderRef((LandadorPulsesFragment) this)));
      currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }

      int[] currentSeries = this.series;
      if (currentSeries == null) {
         Intrinsics.throwUninitializedPropertyAccessException("series");
      }

      // Example: series {5, 8, 10} with roundIndex 1 starts an 8-second count, which gives 17
      // ticks and so 17 label flips.
      currentTimer.start(currentSeries[this.roundIndex]);
      Context context = this.getContext();
      if (context != null) {
         LandadorFeedback feedback = LandadorFeedback.INSTANCE;
         feedback.vibrateShort(context);
      }
   }

   /**
    * Ends a counted round by moving roundIndex on. After the third round it finishes; otherwise it
    * shows relax and starts a squeezeSeconds count. That count has no tick handler, so the relax
    * label stays put, and its end starts the next round through startSeries.
    */
   private final void advanceRound() {
      this.roundIndex = this.roundIndex + 1;
      // Example: after the round at index 2, roundIndex becomes 3 and the training completes with
      // no relax count.
      if (this.roundIndex >= 3) {
         this.finishTraining();
      } else {
         TextView actionView = (TextView) this.findView(ResourceIds.ViewIds.landadorActionView);
         actionView.setText((CharSequence) this.getString(R.string.landador_relax));
         RelativeLayout roundButton = (RelativeLayout) this.findView(ResourceIds.ViewIds.roundButtonView);
         roundButton.setBackgroundResource(R.drawable.relax_button);
         TextView timerView = (TextView) this.findView(ResourceIds.ViewIds.landadorTimerView);
         Intrinsics.checkExpressionValueIsNotNull(timerView, "landadorTimerView");
         this.timer = new CountdownTimer(timerView);
         CountdownTimer currentTimer = this.timer;
         if (currentTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
         }
         currentTimer.setOnFinish((Function0) (new SqueezeRenderRef((LandadorPulsesFragment) this)));
         currentTimer = this.timer;
         if (currentTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
         }
         currentTimer.start(this.squeezeSeconds);
         Context context = this.getContext();
         if (context != null) {
            LandadorFeedback feedback = LandadorFeedback.INSTANCE;
            feedback.vibrateShort(context);
         }
      }
   }

   /**
    * Runs on every tick of a counted round, so the label and button swap every 500 ms. A count of
    * s seconds ticks 2s + 1 times, an odd number, and phase is never reset. So round one opens on
    * squeeze, round two on relax and round three on squeeze.
    */
   private final void switchPhase() {
      TextView actionView;
      RelativeLayout roundButton;
      if (this.phase == LandadorPulsesFragment.Phase.SQUEEZE) {
         actionView = (TextView) this.findView(ResourceIds.ViewIds.landadorActionView);
         actionView.setText((CharSequence) this.getString(R.string.landador_squeeze));
         roundButton = (RelativeLayout) this.findView(ResourceIds.ViewIds.roundButtonView);
         roundButton.setBackgroundResource(R.drawable.squeeze_button);
         this.phase = LandadorPulsesFragment.Phase.RELAX;
      } else {
         actionView = (TextView) this.findView(ResourceIds.ViewIds.landadorActionView);
         actionView.setText((CharSequence) this.getString(R.string.landador_relax));
         roundButton = (RelativeLayout) this.findView(ResourceIds.ViewIds.roundButtonView);
         roundButton.setBackgroundResource(R.drawable.relax_button);
         this.phase = LandadorPulsesFragment.Phase.SQUEEZE;
      }

   }

   /**
    * Writes each series value into the matching exerciseTimes1 to exerciseTimes3 view, in order.
    */
   private final void renderSeriesCounts() {
      TextView[] seriesViews = new TextView[]{(TextView) this.findView(ResourceIds.ViewIds.exerciseTimes1), (TextView) this.findView(ResourceIds.ViewIds.exerciseTimes2), (TextView) this.findView(ResourceIds.ViewIds.exerciseTimes3)};
      int[] currentSeries = this.series;
      if (currentSeries == null) {
         Intrinsics.throwUninitializedPropertyAccessException("series");
      }

      int i = 0;

      for (int count = currentSeries.length; i < count; ++i) {
         TextView seriesView = seriesViews[i];
         Intrinsics.checkExpressionValueIsNotNull(seriesView, "seriesViews[i]");
         int[] values = this.series;
         if (values == null) {
            Intrinsics.throwUninitializedPropertyAccessException("series");
         }

         seriesView.setText((CharSequence) String.valueOf(values[i]));
      }

   }

   // Highlights the current series entry and dims the previous one (entries are two children apart).
   private final void highlightCurrentItem() {
      LinearLayout exerciseTimes = (LinearLayout) this.findView(ResourceIds.ViewIds.exerciseTimes);
      View item = exerciseTimes.getChildAt(this.highlightedItem);
      Intrinsics.checkExpressionValueIsNotNull(item, "exerciseTimes.getChildAt(highlightedItem)");
      this.highlightItem(item);
      // The first entry has no earlier one to dim.
      if (this.highlightedItem >= 2) {
         exerciseTimes = (LinearLayout) this.findView(ResourceIds.ViewIds.exerciseTimes);
         item = exerciseTimes.getChildAt(this.highlightedItem - 2);
         Intrinsics.checkExpressionValueIsNotNull(item, "exerciseTimes.getChildAt(highlightedItem - 2)");
         this.dimItem(item);
      }

      // Example: the first call highlights child 0 and sets 2; the second highlights child 2, dims
      // child 0 and sets 4.
      this.highlightedItem += 2;
   }

   /**
    * Only a LandadorTrainingFragment parent is told; otherwise the fragment stays in its last
    * state.
    */
   private final void finishTraining() {
      Fragment parent = this.getParentFragment();
      if (parent instanceof LandadorTrainingFragment) {
         ((LandadorTrainingFragment) parent).onTrainingComplete();
      }

   }

   /**
    * Pauses before asking to exit; the dialog's callback resumes unless the user paused. If the
    * parent is not a LandadorTrainingFragment, no dialog appears and the timer stays paused.
    */
   private final void stopTraining() {
      CountdownTimer currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }
      currentTimer.pause();
      Fragment parent = this.getParentFragment();
      if (parent instanceof LandadorTrainingFragment) {
         this.pausedForExit = true;
         ((LandadorTrainingFragment) parent).showExitDialog((Function0) (new ExitCheckRef()));
      }

   }

   /**
    * Flips the user's pause and the button text between resume and pause; it does not touch
    * pausedForExit.
    */
   private final void togglePause() {
      CountdownTimer currentTimer;
      if (!this.paused) {
         currentTimer = this.timer;
         if (currentTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
         }

         currentTimer.pause();
         this.paused = true;
         ((AppCompatButton) this.findView(ResourceIds.ViewIds.pauseOrResumeButton)).setText(R.string.app_resume);
      } else {
         currentTimer = this.timer;
         if (currentTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
         }

         currentTimer.resume();
         this.paused = false;
         AppCompatButton pauseButton = (AppCompatButton) this.findView(ResourceIds.ViewIds.pauseOrResumeButton);
         pauseButton.setText(R.string.app_pause);
      }

   }

   /**
    * Both styling helpers act only on TextViews and only while a Context is available. Size unit 2
    * is TypedValue.COMPLEX_UNIT_SP, so text drops to 18 sp here and grows to 22 sp in
    * highlightItem.
    */
   private final void dimItem(View view) {
      Context context = this.getContext();
      if (view instanceof TextView && context != null) {
         TextView textView = (TextView) view;
         textView.setTextColor(ContextCompat.getColor(context, R.color.secondary_text));
         textView.setTextSize(2, 18.0F);
      }

   }

   private final void highlightItem(View view) {
      Context context = this.getContext();
      if (view instanceof TextView && context != null) {
         TextView textView = (TextView) view;
         textView.setTextColor(ContextCompat.getColor(context, R.color.accent));
         textView.setTextSize(2, 22.0F);
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(inflater, "inflater");
      return inflater.inflate(R.layout.landador_pulses, container, false);
   }

   /**
    * Drops cached views so findView looks them up again in a new view hierarchy.
    */
   public void clearViews() {
      if (this.viewCache != null) {
         this.viewCache.clear();
      }

   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkParameterIsNotNull(view, "view");
      Bundle arguments = this.getArguments();
      // Does nothing without arguments, and throws if the arguments lack the array; startExercise
      // stores it under this key.
      if (arguments != null) {
         int[] pulses = arguments.getIntArray("pulses_training");
         if (pulses == null) {
            throw new IllegalArgumentException("No argument provided");
         } else {
            this.series = pulses;
            // Fills the three counts before startSeries highlights the first one.
            this.renderSeriesCounts();
            this.startSeries();
            ((AppCompatButton) this.findView(ResourceIds.ViewIds.stopButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
               public final void onClick(View it) {
                  LandadorPulsesFragment.this.stopTraining();
               }
            }));
            // The back key takes the same route as the stop button: it pauses and asks to exit.
            LandadorFeedback.INSTANCE.setBackKeyAction(view, (Function0) (new ShowExitRef((LandadorPulsesFragment) this)));
            ((AppCompatButton) this.findView(ResourceIds.ViewIds.pauseOrResumeButton)).setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
               public final void onClick(View it) {
                  LandadorPulsesFragment.this.togglePause();
               }
            }));
         }
      }
   }

   /**
    * Stores the level's series for the given round as arguments. It must run before the view is
    * created, since onViewCreated reads them there.
    */
   public final void startExercise(int level, int round) {
      int[] pulses = LandadorLevels.INSTANCE.getLevel(level).getSeries(round);
      Bundle args = new Bundle();
      args.putIntArray("pulses_training", pulses);
      this.setArguments(args);
   }

   // Looks up views once and caches them by id.
   public View findView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // A lookup that found nothing caches null, and null is treated as a miss, so that id is
      // searched again next time. With no view yet, null is returned without caching.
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
      this.clearViews();
   }

   @Override
   public void onResume() {
      super.onResume();
      // A lifecycle resume must not override a pause the user chose, nor the pause for the exit
      // dialog.
      if (!this.paused && !this.pausedForExit) {
         CountdownTimer currentTimer = this.timer;
         if (currentTimer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timer");
         }
         currentTimer.resume();
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      // Every lifecycle pause halts the count without touching the flags, leaving onResume to
      // decide.
      CountdownTimer currentTimer = this.timer;
      if (currentTimer == null) {
         Intrinsics.throwUninitializedPropertyAccessException("timer");
      }
      currentTimer.pause();
   }

   /**
    * Bound function reference on the fragment; invoke calls switchPhase, and it serves as the
    * round timer's onTick.
    */
   private static final class TimerTickRef extends FunctionReference implements Function0 {
      TimerTickRef(LandadorPulsesFragment fragment) {
         super(0, fragment);
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(LandadorPulsesFragment.class);
      }

      @Override
      public final String getName() {
         return "onTimerTick";
      }

      @Override
      public final String getSignature() {
         return "onTimerTick()V";
      }

      @Override
      public Object invoke() {
         ((LandadorPulsesFragment) this.receiver).switchPhase();
         return Unit.INSTANCE;
      }
   }

   /**
    * Bound reference whose invoke calls advanceRound; it serves as the round timer's onFinish.
    */
   private static final class RelaxRenderRef extends FunctionReference implements Function0 {
      RelaxRenderRef(LandadorPulsesFragment fragment) {
         super(0, fragment);
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(LandadorPulsesFragment.class);
      }

      @Override
      public final String getName() {
         return "renderRelax";
      }

      @Override
      public final String getSignature() {
         return "renderRelax()V";
      }

      @Override
      public Object invoke() {
         ((LandadorPulsesFragment) this.receiver).advanceRound();
         return Unit.INSTANCE;
      }
   }

   /**
    * Bound reference whose invoke calls startSeries; it serves as the relax timer's onFinish to
    * begin the next round.
    */
   private static final class SqueezeRenderRef extends FunctionReference implements Function0 {
      SqueezeRenderRef(LandadorPulsesFragment fragment) {
         super(0, fragment);
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(LandadorPulsesFragment.class);
      }

      @Override
      public final String getName() {
         return "renderSqueeze";
      }

      @Override
      public final String getSignature() {
         return "renderSqueeze()V";
      }

      @Override
      public Object invoke() {
         ((LandadorPulsesFragment) this.receiver).startSeries();
         return Unit.INSTANCE;
      }
   }

   /**
    * Bound reference whose invoke calls stopTraining; the back key runs it.
    */
   private static final class ShowExitRef extends FunctionReference implements Function0 {
      ShowExitRef(LandadorPulsesFragment fragment) {
         super(0, fragment);
      }

      @Override
      public final KDeclarationContainer getOwner() {
         return Reflection.getOrCreateKotlinClass(LandadorPulsesFragment.class);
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
         ((LandadorPulsesFragment) this.receiver).stopTraining();
         return Unit.INSTANCE;
      }
   }

   // Resumes the timer when the exit dialog is dismissed, unless the user paused it.
   private final class ExitCheckRef extends Lambda implements Function0 {
      ExitCheckRef() {
         super(0);
      }

      @Override
      public Object invoke() {
         // Cleared first so later lifecycle resumes work again, even when the user's pause keeps
         // this call from resuming.
         LandadorPulsesFragment.this.pausedForExit = false;
         if (!LandadorPulsesFragment.this.paused) {
            CountdownTimer currentTimer = LandadorPulsesFragment.this.timer;
            if (currentTimer == null) {
               Intrinsics.throwUninitializedPropertyAccessException("timer");
            }
            currentTimer.resume();
         }
         return Unit.INSTANCE;
      }
   }

   public static enum Phase {
      SQUEEZE,
      RELAX;
   }
}
