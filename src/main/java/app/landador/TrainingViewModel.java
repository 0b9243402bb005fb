/*
 * Runs one guided training session as a countdown state machine: a get-ready countdown, a classic
 * squeeze/relax block, a rest, a series of pulses, and then a finished screen. The current state
 * is a UiState held in uiState. Each call to tick hands the current phase to its next* method,
 * which builds a new state and usually passes it through withProgress to refresh the remaining
 * ratio and the remaining-time text. getTickDelay says how often tick should run: 500 ms in the
 * pulse phase, 1000 ms otherwise, or null while paused. Finishing the pulses stores the session
 * and advances the saved day or week.
 */
package app.landador;

import I7.o_2;

import a8.l_2;

import c0.H0_2;
import c0.e2_2;

import com.midabex.pregnancy.db.model.LandadorTraining;

import java.util.List;

import app.UserPreferences;
import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;
import database.DatabaseHolder;
import app.date.units.DateExtensionsKt;
import app.landador.levels.LandadorLevels;
import app.landador.levels.LevelPlan;
import app.pregnancy.db.LandadorStatisticsDao;
import app.pregnancy.db.LandadorTrainingDao;

import app.collections.n_2;
import app.collections.u_2;

import z7.k_2;
import z7.t_2;

/**
 * Week, day and the plan arrays are read once in the constructor into final fields. saveProgress
 * writes the position for the next session to preferences but never changes these fields.
 */
public final class TrainingViewModel {
   private final int week;
   private final int day;
   private final LevelPlan plan;
   /**
    * Indexed as squeeze seconds [0], relax seconds [1] and repeat count [2], as startClassicState
    * and withProgress read it.
    */
   private final int[] classicTimes;
   /**
    * Seconds of each pulse in order; withProgress reads indexes 0 to 2 directly, so it needs at
    * least three entries.
    */
   private final int[] pulseDurations;
   private final LandadorTrainingDao trainingRepository;
   private final LandadorStatisticsDao progressRepository;
   /**
    * Holds the current UiState through getValue and setValue; every transition is written back
    * through setUiState.
    */
   private final H0_2 uiState;

   /**
    * Mask 4094 sets every bit except 1, so only type comes from the arguments and every other
    * field, including timer 0, takes its default.
    */
   private final UiState finishedState() {
      return this.withProgress(new UiState(Phase.FINISHED, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, 0.0F, (String)null, false, 4094, (k_2)null));
   }

   /**
    * Mask 3582 takes type and timer from the arguments, giving a three-step countdown;
    * withProgress then adds ratio 0 and the whole session time.
    */
   private final UiState getReadyState() {
      return this.withProgress(new UiState(Phase.GET_READY, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, 3.0F, (String)null, false, 3582, (k_2)null));
   }

   /**
    * The countdown moves to the classic phase on the tick where timer is 1, not 0, so a start of 3
    * shows 3, 2, 1 and then classic begins. Mask 3583 copies every field except timer.
    */
   private final UiState nextGetReadyState() {
      UiState next;
      if (this.getUiState().getTimer() > 1.0F) {
         next = UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, this.getUiState().getTimer() - 1.0F, (String)null, false, 3583, (Object)null);
      } else {
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "get_ready", UserAction.COMPLETE, null, null, 12, null);
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "classic_training", UserAction.START, null, null, 12, null);
         LandadorFeedback.INSTANCE.playComplete();
         next = this.startClassicState();
      }

      return this.withProgress(next);
   }

   /**
    * Each action of length n shows n down to 1 before switching, because the switch happens when
    * timer reaches 1. On the last repeat a squeeze has no relax after it, so it takes the timer >
    * 0 branch once more to reach 0, and the next tick goes to rest. Example with squeeze 5, relax
    * 5, repeats 2: squeeze 5..1, relax 5..1, after which repeats drops to 1, squeeze 5..1, then 0,
    * then rest.
    */
   private final UiState nextClassicState() {
      float timer = this.getUiState().getTimer();
      int repeatsLeft = this.getUiState().getClassicRepeatsLeft();
      Action action = this.getUiState().getAction();
      float relaxTime = this.getUiState().getClassicRelaxTime();
      float squeezeTime = this.getUiState().getClassicSqueezeTime();
      UiState next;
      if (timer > 1.0F) {
         next = UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, timer - 1.0F, (String)null, false, 3583, (Object)null);
      } else if (action == Action.SQUEEZE && repeatsLeft > 1) {
         LandadorFeedback.INSTANCE.playStart();
         // Mask 3327 replaces action and timer; repeatsLeft is not counted down here but when the
         // relax ends.
         next = UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, Action.RELAX, relaxTime, (String)null, false, 3327, (Object)null);
      } else if (action == Action.RELAX) {
         LandadorFeedback.INSTANCE.playStart();
         // Mask 3319 also replaces classicRepeatsLeft, so one squeeze-plus-relax pair is counted
         // off as the relax ends.
         next = UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, repeatsLeft - 1, (M7.b_2)null, 0, false, 0.0F, Action.SQUEEZE, squeezeTime, (String)null, false, 3319, (Object)null);
      } else if (timer > 0.0F) {
         next = UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, timer - 1.0F, (String)null, false, 3583, (Object)null);
      } else {
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "classic_training", UserAction.COMPLETE, null, null, 12, null);
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "landador_rest", UserAction.START, null, null, 12, null);
         LandadorFeedback.INSTANCE.playComplete();
         next = this.restState();
      }

      return this.withProgress(next);
   }

   /**
    * Mask 3312 takes type, the three classic values, action and timer from the arguments; the
    * timer starts at the squeeze length from classicTimes[0].
    */
   private final UiState startClassicState() {
      return this.withProgress(new UiState(Phase.CLASSIC, (float)this.classicTimes[0], (float)this.classicTimes[1], this.classicTimes[2], (M7.b_2)null, 0, false, 0.0F, Action.SQUEEZE, (float)this.classicTimes[0], (String)null, false, 3312, (k_2)null));
   }

   /**
    * restState always sets a timer of 30; nextRestState leaves rest only once timer is already 0,
    * so rest takes 31 ticks unless skipRest cuts it short.
    */
   private final UiState restState() {
      return this.withProgress(new UiState(Phase.REST, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, 30.0F, (String)null, false, 3582, (k_2)null));
   }

   private final UiState nextRestState() {
      UiState next;
      if (this.getUiState().getTimer() > 0.0F) {
         next = UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, this.getUiState().getTimer() - 1.0F, (String)null, false, 3583, (Object)null);
      } else {
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "landador_rest", UserAction.COMPLETE, null, null, 12, null);
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "pulses_training", UserAction.START, null, null, 12, null);
         LandadorFeedback.INSTANCE.playComplete();
         next = this.pulsesState();
      }

      return this.withProgress(next);
   }

   /**
    * Mask 3310 takes type, pulsesSeries, action and timer from the arguments. The first pulse
    * starts with a squeeze and a timer of pulseDurations[0], while pulseIndex 0 and pulseRest
    * false come from the defaults.
    */
   private final UiState pulsesState() {
      return this.withProgress(new UiState(Phase.PULSES, 0.0F, 0.0F, 0, M7.a_2.e(n_2.p0(this.pulseDurations)), 0, false, 0.0F, Action.SQUEEZE, (float)this.pulseDurations[0], (String)null, false, 3310, (k_2)null));
   }

   /**
    * Steps by 0.5 because getTickDelay returns 500 ms in this phase, so a pulse of d seconds takes
    * 2d ticks. A finished pulse leads to a 10-second rest, and a finished rest moves pulseIndex on
    * and loads that pulse's duration. Once pulseIndex is no longer below u_2.p(pulses), the end of
    * a pulse finishes the session instead of starting a rest.
    */
   private final UiState nextPulsesState() {
      float timer = this.getUiState().getTimer();
      List pulses = this.getUiState().getPulsesSeries();
      int index = this.getUiState().getPulseIndex();
      Action action = this.getUiState().getAction();
      boolean rest = this.getUiState().isPulseRest();
      UiState next;
      // During a rest only timer changes (mask 3583), so action stays RELAX.
      if (timer > 0.0F && rest) {
         next = UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, timer - 0.5F, (String)null, false, 3583, (Object)null);
      } else if (timer > 0.0F && !rest) {
         // Each half second of a pulse alternates between squeeze and relax
         next = UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, action == Action.SQUEEZE ? Action.RELAX : Action.SQUEEZE, timer - 0.5F, (String)null, false, 3327, (Object)null);
      } else if (!rest && index < u_2.p(pulses)) {
         LandadorFeedback.INSTANCE.playStart();
         // Mask 3263 sets pulseRest true, action RELAX and timer 10 while keeping pulseIndex, so
         // the rest belongs to the pulse that just ended.
         next = UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, true, 0.0F, Action.RELAX, 10.0F, (String)null, false, 3263, (Object)null);
      } else if (rest && index < u_2.p(pulses)) {
         LandadorFeedback.INSTANCE.playStart();
         // Mask 3231 also replaces pulseIndex and pulseRest; the next duration is read from the
         // state's pulsesSeries, not from the pulseDurations field.
         next = UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, index + 1, false, 0.0F, Action.SQUEEZE, (float)((Number)pulses.get(index + 1)).intValue(), (String)null, false, 3231, (Object)null);
      } else {
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "pulses_training", UserAction.COMPLETE, null, null, 12, null);
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "landador_training", UserAction.COMPLETE, null, null, 12, null);
         // The session is stored on the same tick that leaves the pulse phase, before the finished
         // state is built.
         this.saveProgress();
         LandadorFeedback.INSTANCE.playComplete();
         next = this.finishedState();
      }

      // Progress is only refreshed on whole seconds
      if (next.getTimer() % 1.0F == 0.0F) {
         // Half-second states skip withProgress, and because masks 3583 and 3327 keep
         // exerciseCompletionRatio and totalTimeLeft, they carry over the previous values.
         return this.withProgress(next);
      }

      return next;
   }

   /**
    * Records today's session and adds the day's planned seconds, then advances the saved position:
    * the next day within the week, or day 1 of the next week after the last day. On the last day
    * of the week that weekCount reports as last, neither preference changes, so the same day loads
    * next time.
    */
   private final void saveProgress() {
      this.trainingRepository.save(new LandadorTraining(this.week, this.day, DateExtensionsKt.today(l_2.Companion), null));
      this.progressRepository.addSecondsOnDate((datetime.DateTypeAdapter) (kotlinx.datetime.LocalDate) DateExtensionsKt.today(l_2.Companion), this.plan.getSecondsOnDay(this.day));
      int dayCount = this.plan.getDayCount();
      if (this.day < dayCount) {
         UserPreferences.Companion.getInstance().setLandadorDay(this.day + 1);
         return;
      }

      if (this.week < LandadorLevels.INSTANCE.weekCount()) {
         UserPreferences.Companion.getInstance().setLandadorLevel(this.week + 1);
         UserPreferences.Companion.getInstance().setLandadorDay(1);
      }
   }

   /**
    * Builds the remaining seconds for the whole session as a classic part plus a pulse part. The
    * ratio is the share left of the current phase, so it falls toward 0 in CLASSIC, REST and
    * PULSES and stays 0 in GET_READY and FINISHED. Example with classicTimes [5, 5, 10] and
    * pulseDurations [10, 15, 20]: classicTotalTime = 10 * 10 - 5 = 95 and totalPulseTime = 45 + 20
    * = 65.
    */
   private final UiState withProgress(UiState state) {
      int classicTimeOnScreen = this.classicTimes[0] + this.classicTimes[1];
      // One relax is subtracted because the last squeeze is followed directly by rest.
      int classicTotalTime = classicTimeOnScreen * this.classicTimes[2] - this.classicTimes[1];
      // Adds two 10-second rests; with exactly three durations this equals the full pulse part
      // that the PULSES branch below counts at the first pulse.
      int totalPulseTime = this.pulseDurations[0] + this.pulseDurations[1] + this.pulseDurations[2] + 20;
      float progress = 0.0F;
      // Before the classic phase the whole classic block is still ahead; in REST, PULSES and
      // FINISHED the classic part is 0.
      float secondsLeft = state.getType() == Phase.GET_READY ? (float)classicTotalTime : 0.0F;
      if (state.getType() == Phase.CLASSIC) {
         float currentActionTime = state.getTimer();
         float pendingRelaxTime;
         if (state.getAction() == Action.SQUEEZE) {
            pendingRelaxTime = state.getClassicRelaxTime();
         } else {
            pendingRelaxTime = 0.0F;
         }

         // During a squeeze, the relax that follows is still ahead. The -1 on the next line leaves
         // out the current pair, which this line already counts, and the subtraction after it
         // drops the relax that the last repeat never has. Example: a squeeze with timer 5, relax
         // 5 and 10 repeats left gives 5 + 5 + 10 * 9 - 5 = 95, a ratio of 95 / 95 = 1.
         secondsLeft += currentActionTime + pendingRelaxTime;
         secondsLeft += (state.getClassicSqueezeTime() + state.getClassicRelaxTime()) * (float)(state.getClassicRepeatsLeft() - 1);
         secondsLeft -= state.getClassicRelaxTime();
      }

      float pulseSecondsLeft;
      switch (state.getType()) {
         case GET_READY:
         case CLASSIC:
         case REST:
            // Outside PULSES the whole pulse part is still ahead: the n_2.m0 term over the
            // durations plus one 10-second rest between each neighbouring pair.
            pulseSecondsLeft = (float)n_2.m0(this.pulseDurations) + (float)((this.pulseDurations.length - 1) * 10);
            break;
         case PULSES:
            // Counts the current timer plus each later pulse with the rest before it. While
            // resting, the timer already holds that rest, so 10 comes off. With [10, 15, 20]:
            // squeezing at index 0 with timer 10 gives 10 + 25 + 30 = 65, and resting at index 0
            // with timer 10 gives 65 - 10 = 55.
            pulseSecondsLeft = state.getTimer();

            for(int i = state.getPulseIndex() + 1; i < this.pulseDurations.length; ++i) {
               pulseSecondsLeft = pulseSecondsLeft + this.pulseDurations[i] + 10;
            }

            if (state.isPulseRest()) {
               pulseSecondsLeft -= (float)10;
            }
            break;
         case FINISHED:
            pulseSecondsLeft = 0.0F;
            break;
         default:
            throw new k7.o_2();
      }

      switch (state.getType()) {
         case GET_READY:
         case FINISHED:
            break;
         case CLASSIC:
            // Classic time left over the whole block, 1 at the first squeeze and 0 when the last
            // squeeze's timer reaches 0.
            progress = secondsLeft / (float)classicTotalTime;
            break;
         case REST:
            // Rest progress ignores the classic and pulse totals, and its remaining-time text
            // shows only the pulse part because secondsLeft is 0 here.
            progress = state.getTimer() / 30.0F;
            break;
         case PULSES:
            progress = pulseSecondsLeft / (float)totalPulseTime;
            break;
         default:
            throw new k7.o_2();
      }

      // Mask 2943 replaces only exerciseCompletionRatio and totalTimeLeft; the combined seconds
      // are cast to int before formatting.
      return UiState.copy$default(state, (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, progress, (Action)null, 0.0F, this.formatTime((int)(secondsLeft + pulseSecondsLeft)), false, 2943, (Object)null);
   }

   // Formats seconds as mm:ss
   private final String formatTime(int secondsLeft) {
      // Splits the count into whole minutes and the seconds left after those minutes are taken
      // off, then joins the two with a colon.
      long duration = J7.d_2.q(secondsLeft, J7.e_2.SECONDS);
      long minutes = J7.b_2.s(duration);
      long seconds = J7.b_2.u(J7.b_2.H(duration, J7.d_2.r(minutes, J7.e_2.MINUTES)));
      return o_2.s0(String.valueOf(minutes), 2, '0') + ":" + o_2.s0(String.valueOf(seconds), 2, '0');
   }

   /**
    * Acts only in REST and jumps straight to the first pulse, sending the same analytics events as
    * nextRestState but playing start feedback instead of completion feedback.
    */
   public final void skipRest() {
      if (this.getUiState().getType() == Phase.REST) {
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "landador_rest", UserAction.COMPLETE, null, null, 12, null);
         AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "pulses_training", UserAction.START, null, null, 12, null);
         this.setUiState(this.pulsesState());
         LandadorFeedback.INSTANCE.playStart();
      }

   }

   public final UiState getUiState() {
      return (UiState)this.uiState.getValue();
   }

   /**
    * Mask 2047 copies every field except paused; the guard leaves the state untouched when it is
    * already paused.
    */
   public final void pause() {
      if (!this.getUiState().isPaused()) {
         this.setUiState(UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, 0.0F, (String)null, true, 2047, (Object)null));
      }

   }

   /**
    * Flips paused without touching the countdown, which changes whether getTickDelay returns null.
    */
   public final void togglePause() {
      this.setUiState(UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, 0.0F, (String)null, !this.getUiState().isPaused(), 2047, (Object)null));
   }

   /**
    * Mirrors pause: sets paused false only when it is currently true.
    */
   public final void resume() {
      if (this.getUiState().isPaused()) {
         this.setUiState(UiState.copy$default(this.getUiState(), (Phase)null, 0.0F, 0.0F, 0, (M7.b_2)null, 0, false, 0.0F, (Action)null, 0.0F, (String)null, false, 2047, (Object)null));
      }

   }

   public final void setUiState(UiState state) {
      this.uiState.setValue(state);
   }

   /**
    * Advances exactly one step. It does not read paused itself, since getTickDelay is the member
    * that reports pausing. In FINISHED it sets the same state again.
    */
   public final void tick() {
      UiState next;
      switch (this.getUiState().getType()) {
         case GET_READY:
            next = this.nextGetReadyState();
            break;
         case CLASSIC:
            next = this.nextClassicState();
            break;
         case REST:
            next = this.nextRestState();
            break;
         case PULSES:
            next = this.nextPulsesState();
            break;
         case FINISHED:
            next = this.getUiState();
            break;
         default:
            throw new k7.o_2();
      }

      this.setUiState(next);
   }

   /**
    * 500 ms matches the 0.5 steps in nextPulsesState and 1000 ms the 1.0 steps in every other
    * phase, so timer values track real seconds.
    */
   public final Long getTickDelay() {
      return this.getUiState().isPaused() ? null : (this.getUiState().getType() == Phase.PULSES ? 500L : 1000L);
   }

   /**
    * The plan arrays are loaded before uiState because getReadyState runs withProgress, which
    * reads classicTimes and pulseDurations.
    */
   public TrainingViewModel() {
      this.week = UserPreferences.Companion.getInstance().getLandadorLevel();
      this.day = UserPreferences.Companion.getInstance().getLandadorDay();
      this.plan = LandadorLevels.INSTANCE.planFor(this.week);
      this.classicTimes = this.plan.getClassicTimes(this.day);
      this.pulseDurations = this.plan.getPulseDurations(this.day);
      this.trainingRepository = DatabaseHolder.INSTANCE.landadorTrainingDao();
      this.progressRepository = DatabaseHolder.INSTANCE.landadorStatisticsDao();
      this.uiState = e2_2.i(this.getReadyState(), null, 2, null);
      LandadorFeedback.INSTANCE.playStart();
      AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "get_ready", UserAction.START, null, null, 12, null);
   }

   /**
    * All fields are final, and transitions build changed copies through copy$default. The classic
    * fields apply in CLASSIC and the pulse fields in PULSES, while timer counts down the current
    * action, rest or countdown.
    */
   public static final class UiState {
      private final Phase type;
      private final float classicSqueezeTime;
      private final float classicRelaxTime;
      private final int classicRepeatsLeft;
      private final M7.b_2 pulsesSeries;
      private final int pulseIndex;
      private final boolean pulseRest;
      /**
       * Holds the remaining share of the current phase as withProgress computes it, so it is 1 at
       * the start of CLASSIC and falls from there.
       */
      private final float exerciseCompletionRatio;
      private final Action action;
      /**
       * Steps by 1 outside PULSES and by 0.5 inside it.
       */
      private final float timer;
      /**
       * Remaining time of the whole session as set by withProgress; empty by default.
       */
      private final String totalTimeLeft;
      private final boolean paused;

      public UiState(Phase type, float classicSqueezeTime, float classicRelaxTime, int classicRepeatsLeft, M7.b_2 pulsesSeries, int pulseIndex, boolean pulseRest, float exerciseCompletionRatio, Action action, float timer, String totalTimeLeft, boolean paused) {
         t_2.f(type, "type");
         t_2.f(pulsesSeries, "pulsesSeries");
         t_2.f(action, "action");
         t_2.f(totalTimeLeft, "totalTimeLeft");
         this.type = type;
         this.classicSqueezeTime = classicSqueezeTime;
         this.classicRelaxTime = classicRelaxTime;
         this.classicRepeatsLeft = classicRepeatsLeft;
         this.pulsesSeries = pulsesSeries;
         this.pulseIndex = pulseIndex;
         this.pulseRest = pulseRest;
         this.exerciseCompletionRatio = exerciseCompletionRatio;
         this.action = action;
         this.timer = timer;
         this.totalTimeLeft = totalTimeLeft;
         this.paused = paused;
      }

      // Each set bit of mask replaces the matching argument with its default value
      public UiState(Phase type, float classicSqueezeTime, float classicRelaxTime, int classicRepeatsLeft, M7.b_2 pulsesSeries, int pulseIndex, boolean pulseRest, float exerciseCompletionRatio, Action action, float timer, String totalTimeLeft, boolean paused, int mask, k_2 marker) {
         // A null action or pulsesSeries argument is replaced by its default when its bit is set,
         // as in finishedState and getReadyState, before the values reach the main constructor.
         // Mask 4094 sets every bit but 1, so only type comes from the arguments.
         this((mask & 1) != 0 ? Phase.CLASSIC : type,
               (mask & 2) != 0 ? 0.0F : classicSqueezeTime,
               (mask & 4) != 0 ? 0.0F : classicRelaxTime,
               (mask & 8) != 0 ? 0 : classicRepeatsLeft,
               (mask & 16) != 0 ? (M7.b_2) M7.a_2.a() : pulsesSeries,
               (mask & 32) != 0 ? 0 : pulseIndex,
               (mask & 64) != 0 ? false : pulseRest,
               (mask & 128) != 0 ? 0.0F : exerciseCompletionRatio,
               (mask & 256) != 0 ? Action.SQUEEZE : action,
               (mask & 512) != 0 ? 0.0F : timer,
               (mask & 1024) != 0 ? "" : totalTimeLeft,
               (mask & 2048) != 0 ? false : paused);
      }

      public final Phase getType() {
         return this.type;
      }

      public final float getClassicSqueezeTime() {
         return this.classicSqueezeTime;
      }

      public final float getClassicRelaxTime() {
         return this.classicRelaxTime;
      }

      public final int getClassicRepeatsLeft() {
         return this.classicRepeatsLeft;
      }

      public final M7.b_2 getPulsesSeries() {
         return this.pulsesSeries;
      }

      public final int getPulseIndex() {
         return this.pulseIndex;
      }

      public final boolean isPulseRest() {
         return this.pulseRest;
      }

      public final float getExerciseCompletionRatio() {
         return this.exerciseCompletionRatio;
      }

      public final Action getAction() {
         return this.action;
      }

      public final float getTimer() {
         return this.timer;
      }

      public final String getTotalTimeLeft() {
         return this.totalTimeLeft;
      }

      public final boolean isPaused() {
         return this.paused;
      }

      public final UiState copy(Phase type, float classicSqueezeTime, float classicRelaxTime, int classicRepeatsLeft, M7.b_2 pulsesSeries, int pulseIndex, boolean pulseRest, float exerciseCompletionRatio, Action action, float timer, String totalTimeLeft, boolean paused) {
         t_2.f(type, "type");
         t_2.f(pulsesSeries, "pulsesSeries");
         t_2.f(action, "action");
         t_2.f(totalTimeLeft, "totalTimeLeft");
         return new UiState(type, classicSqueezeTime, classicRelaxTime, classicRepeatsLeft, pulsesSeries, pulseIndex, pulseRest, exerciseCompletionRatio, action, timer, totalTimeLeft, paused);
      }

      // Each set bit of mask keeps the matching value of state instead of the argument
      public static UiState copy$default(UiState state, Phase type, float classicSqueezeTime, float classicRelaxTime, int classicRepeatsLeft, M7.b_2 pulsesSeries, int pulseIndex, boolean pulseRest, float exerciseCompletionRatio, Action action, float timer, String totalTimeLeft, boolean paused, int mask, Object marker) {
         // Example: mask 3583 sets every bit from 1 to 2048 except 512, so only timer comes from
         // the arguments; mask 2047 sets all bits but 2048, so only paused does.
         if ((mask & 1) != 0) {
            type = state.type;
         }

         if ((mask & 2) != 0) {
            classicSqueezeTime = state.classicSqueezeTime;
         }

         if ((mask & 4) != 0) {
            classicRelaxTime = state.classicRelaxTime;
         }

         if ((mask & 8) != 0) {
            classicRepeatsLeft = state.classicRepeatsLeft;
         }

         if ((mask & 16) != 0) {
            pulsesSeries = state.pulsesSeries;
         }

         if ((mask & 32) != 0) {
            pulseIndex = state.pulseIndex;
         }

         if ((mask & 64) != 0) {
            pulseRest = state.pulseRest;
         }

         if ((mask & 128) != 0) {
            exerciseCompletionRatio = state.exerciseCompletionRatio;
         }

         if ((mask & 256) != 0) {
            action = state.action;
         }

         if ((mask & 512) != 0) {
            timer = state.timer;
         }

         if ((mask & 1024) != 0) {
            totalTimeLeft = state.totalTimeLeft;
         }

         if ((mask & 2048) != 0) {
            paused = state.paused;
         }

         return state.copy(type, classicSqueezeTime, classicRelaxTime, classicRepeatsLeft, pulsesSeries, pulseIndex, pulseRest, exerciseCompletionRatio, action, timer, totalTimeLeft, paused);
      }

      public String toString() {
         return "UiState(type=" + this.type + ", classicSqueezeTime=" + this.classicSqueezeTime + ", classicRelaxTime=" + this.classicRelaxTime + ", classicRepeatsLeft=" + this.classicRepeatsLeft + ", pulsesSeries=" + this.pulsesSeries + ", pulseIndex=" + this.pulseIndex + ", pulseRest=" + this.pulseRest + ", exerciseCompletionRatio=" + this.exerciseCompletionRatio + ", action=" + this.action + ", timer=" + this.timer + ", totalTimeLeft=" + this.totalTimeLeft + ", paused=" + this.paused + ")";
      }

      /**
       * Combines the same twelve fields that equals compares, in declaration order with multiplier
       * 31, so equal states hash equally.
       */
      public int hashCode() {
         int result = this.type.hashCode();
         result = result * 31 + Float.hashCode(this.classicSqueezeTime);
         result = result * 31 + Float.hashCode(this.classicRelaxTime);
         result = result * 31 + Integer.hashCode(this.classicRepeatsLeft);
         result = result * 31 + this.pulsesSeries.hashCode();
         result = result * 31 + Integer.hashCode(this.pulseIndex);
         result = result * 31 + Boolean.hashCode(this.pulseRest);
         result = result * 31 + Float.hashCode(this.exerciseCompletionRatio);
         result = result * 31 + this.action.hashCode();
         result = result * 31 + Float.hashCode(this.timer);
         result = result * 31 + this.totalTimeLeft.hashCode();
         result = result * 31 + Boolean.hashCode(this.paused);
         return result;
      }

      /**
       * Floats are compared with Float.compare, so NaN equals NaN and 0.0 differs from -0.0,
       * matching Float.hashCode.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UiState)) {
            return false;
         } else {
            UiState that = (UiState)other;
            if (this.type != that.type) {
               return false;
            } else if (Float.compare(this.classicSqueezeTime, that.classicSqueezeTime) != 0) {
               return false;
            } else if (Float.compare(this.classicRelaxTime, that.classicRelaxTime) != 0) {
               return false;
            } else if (this.classicRepeatsLeft != that.classicRepeatsLeft) {
               return false;
            } else if (!t_2.a(this.pulsesSeries, that.pulsesSeries)) {
               return false;
            } else if (this.pulseIndex != that.pulseIndex) {
               return false;
            } else if (this.pulseRest != that.pulseRest) {
               return false;
            } else if (Float.compare(this.exerciseCompletionRatio, that.exerciseCompletionRatio) != 0) {
               return false;
            } else if (this.action != that.action) {
               return false;
            } else if (Float.compare(this.timer, that.timer) != 0) {
               return false;
            } else if (!t_2.a(this.totalTimeLeft, that.totalTimeLeft)) {
               return false;
            } else {
               return this.paused == that.paused;
            }
         }
      }
   }

   /**
    * Listed in the order tick moves through them; FINISHED is terminal because tick keeps the same
    * state there.
    */
   public enum Phase {
      GET_READY,
      CLASSIC,
      REST,
      PULSES,
      FINISHED;

      private static final r7.a_2 $ENTRIES = r7.b_2.a(values());
   }

   /**
    * In CLASSIC the two alternate once per repeat. In PULSES they alternate each half second
    * during a pulse, and RELAX marks the rest.
    */
   public enum Action {
      SQUEEZE,
      RELAX;

      private static final r7.a_2 $ENTRIES = r7.b_2.a(values());
   }
}
