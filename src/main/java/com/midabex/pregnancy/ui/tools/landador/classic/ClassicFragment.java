/*
 * Runs a timed squeeze-and-relax exercise from a training array holding squeeze seconds, relax
 * seconds and a repetition count. Each step rewrites the labels and button background and starts a
 * fresh CountdownTimer on landadorTimerView. When that countdown ends, timeElapsed moves to the
 * other phase, takes one off repetitionsLeft after every relax step, and tells a
 * LandadorTrainingFragment parent once none are left. The step methods, the pause button, the stop
 * button, the back key and the y and z overrides all share the phase, the isPaused flag and the
 * current timer. startExercise must supply the arguments before a(View, Bundle) runs.
 */
package com.midabex.pregnancy.ui.tools.landador.classic;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.ui.tools.landador.LandadorFeedback;
import com.midabex.pregnancy.ui.tools.landador.levels.LandadorLevels;

import d.f.b.i;
import d.f.b.j;
import d.f.b.k;
import d.f.b.p;
import d.f.b.r;
import d.q;

import java.util.Arrays;
import java.util.HashMap;

public final class ClassicFragment extends androidx.e.a.d_2 {
    private HashMap _$_findViewCache;
    /**
     * The defaults of 3, 10 and 3 are overwritten from the training array in a(View, Bundle)
     * before the first step is drawn.
     */
    private int relaxSeconds = 3;
    private int repetitionsLeft = 10;
    private int squeezeSeconds = 3;
    private boolean isPaused;
    /**
     * Replaced by every step, so pause, resume and stop always act on the countdown the latest
     * step started; they expect one to exist.
     */
    private CountdownTimer timer;
    /**
     * Starts at SQUEEZE to match the showSqueezeStep call during setup; timeElapsed updates it
     * only after drawing the next step.
     */
    private Phase phase = Phase.SQUEEZE;

    /**
     * Draws the squeeze half of a repetition and starts its countdown, then gives a short
     * vibration. It does not change phase, because timeElapsed sets that after the call.
     */
    private final void showSqueezeStep() {
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.ViewIds.repetitionsView);
        j.a((Object) textView, "repetitionsView");
        textView.setText((CharSequence) String.valueOf(this.repetitionsLeft));
        TextView textView2 = (TextView) _$_findCachedViewById(ResourceIds.ViewIds.exerciseView);
        j.a((Object) textView2, "exerciseView");
        r rVar = r.a;
        String string = a(R.string.landador_classic_description);
        j.a((Object) string, "getString(R.string.landador_classic_description)");
        // The description takes two numbers in a fixed order, squeeze seconds first and relax
        // seconds second. With squeeze 5 and relax 10 it receives 5 and then 10.
        String civ = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.squeezeSeconds), Integer.valueOf(this.relaxSeconds)}, 2));
        j.a((Object) civ, "java.lang.String.format(format, *args)");
        textView2.setText((CharSequence) civ);
        TextView textView3 = (TextView) _$_findCachedViewById(ResourceIds.ViewIds.landadorActionView);
        j.a((Object) textView3, "landadorActionView");
        textView3.setText((CharSequence) a(R.string.landador_squeeze));
        ((TextView) _$_findCachedViewById(ResourceIds.ViewIds.landadorTimerView)).setText((CharSequence) String.valueOf(this.squeezeSeconds));
        ((RelativeLayout) _$_findCachedViewById(ResourceIds.ViewIds.roundButtonView)).setBackgroundResource(R.drawable.squeeze_button);
        // The previous timer is not paused here; steps are entered only during setup or from the
        // finish callback of the previous countdown.
        this.timer = createTimer(this.squeezeSeconds);
        Context context = l();
        // When l() yields null only the vibration is skipped; the step is already fully drawn.
        if (context != null) {
            LandadorFeedback.INSTANCE.vibrateShort(context);
        }
    }

    /**
     * Same redraw as showSqueezeStep but with the relax label, the relax background and a
     * relaxSeconds countdown. repetitionsLeft is shown unchanged because it only drops when this
     * relax countdown ends.
     */
    private final void showRelaxStep() {
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.ViewIds.repetitionsView);
        j.a((Object) textView, "repetitionsView");
        textView.setText((CharSequence) String.valueOf(this.repetitionsLeft));
        TextView textView2 = (TextView) _$_findCachedViewById(ResourceIds.ViewIds.exerciseView);
        j.a((Object) textView2, "exerciseView");
        r rVar = r.a;
        String string = a(R.string.landador_classic_description);
        j.a((Object) string, "getString(R.string.landador_classic_description)");
        String civ = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(this.squeezeSeconds), Integer.valueOf(this.relaxSeconds)}, 2));
        j.a((Object) civ, "java.lang.String.format(format, *args)");
        textView2.setText((CharSequence) civ);
        TextView textView3 = (TextView) _$_findCachedViewById(ResourceIds.ViewIds.landadorActionView);
        j.a((Object) textView3, "landadorActionView");
        textView3.setText((CharSequence) a(R.string.landador_relax));
        ((TextView) _$_findCachedViewById(ResourceIds.ViewIds.landadorTimerView)).setText((CharSequence) String.valueOf(this.relaxSeconds));
        ((RelativeLayout) _$_findCachedViewById(ResourceIds.ViewIds.roundButtonView)).setBackgroundResource(R.drawable.relax_button);
        this.timer = createTimer(this.relaxSeconds);
        Context context = l();
        if (context != null) {
            LandadorFeedback.INSTANCE.vibrateShort(context);
        }
    }

    /**
     * Pauses the countdown and hands the parent a callback that resumes it later. Any parent other
     * than LandadorTrainingFragment leaves the timer paused.
     */
    private final void showExitDialog() {
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer == null) {
            j.b("timer");
        }
        // isPaused is left untouched, so the flag still records only a pause made with the pause
        // button.
        countdownTimer.pause();
        androidx.e.a.d_2 parentFragment = s();
        if (parentFragment instanceof LandadorTrainingFragment) {
            // The parent runs this callback later. It resumes the countdown only when the user had
            // not also pressed pause, so a manual pause outlasts the dialog.
            final class ResumeOnFinish extends k implements d.f.a.a_2 {
                ResumeOnFinish() {
                    super(0);
                }

                public final void resumeIfNotPaused() {
                    if (!ClassicFragment.this.isPaused) {
                        ClassicFragment.this.timer.resume();
                    }
                }

                @Override
                public Object b_() {
                    resumeIfNotPaused();
                    return q.a;
                }
            }
            ((LandadorTrainingFragment) parentFragment).setClassicFinishCallback(new ResumeOnFinish());
        }
    }

    /**
     * Flips between paused and running. The button label switches to resume or pause, and isPaused
     * is what y and the exit-dialog callback check before they resume.
     */
    private final void togglePause() {
        if (!this.isPaused) {
            CountdownTimer countdownTimer = this.timer;
            if (countdownTimer == null) {
                j.b("timer");
            }
            countdownTimer.pause();
            this.isPaused = true;
            ((AppCompatButton) _$_findCachedViewById(ResourceIds.ViewIds.pauseOrResumeButton)).setText(R.string.app_resume);
            // Returning here keeps the resume branch from undoing the pause just made.
            return;
        }
        CountdownTimer countdownTimer2 = this.timer;
        if (countdownTimer2 == null) {
            j.b("timer");
        }
        countdownTimer2.resume();
        this.isPaused = false;
        ((AppCompatButton) _$_findCachedViewById(ResourceIds.ViewIds.pauseOrResumeButton)).setText(R.string.app_pause);
    }

    /**
     * Reached when repetitionsLeft drops to zero or below. The last timer is paused, and the
     * parent is notified only if it is a LandadorTrainingFragment.
     */
    private final void finishExercise() {
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer == null) {
            j.b("timer");
        }
        countdownTimer.pause();
        androidx.e.a.d_2 parentFragment = s();
        if (parentFragment instanceof LandadorTrainingFragment) {
            ((LandadorTrainingFragment) parentFragment).onClassicTrainingComplete();
        }
    }

    /**
     * Finish callback of every countdown; it acts only while t() is true. With 2 repetitions it
     * runs squeeze, relax (1 left), squeeze, relax (0 left), then finishExercise, so each
     * repetition is one squeeze and one relax.
     */
    private final void timeElapsed() {
        if (t()) {
            if (this.phase == Phase.SQUEEZE) {
                showRelaxStep();
                this.phase = Phase.RELAX;
                return;
            }
            this.repetitionsLeft--;
            // Using <= means an array count of 0 or less still plays one squeeze and one relax
            // before finishing.
            if (this.repetitionsLeft <= 0) {
                finishExercise();
                return;
            }
            showSqueezeStep();
            this.phase = Phase.SQUEEZE;
        }
    }

    /**
     * The countdown shows in landadorTimerView and starts immediately with the given number of
     * seconds.
     */
    private final CountdownTimer createTimer(int currentDuration) {
        TextView textView = (TextView) _$_findCachedViewById(ResourceIds.ViewIds.landadorTimerView);
        j.a((Object) textView, "landadorTimerView");
        // b_() forwards to timeElapsed on the fragment given to the constructor, and b, c and a
        // report that method's name, signature and owning class.
        final class TimeElapsedCallback extends i implements d.f.a.a_2 {
            TimeElapsedCallback(ClassicFragment receiver) {
                super(0, receiver);
            }

            @Override
            public final String b() {
                return "timeElapsed";
            }

            @Override
            public final String c() {
                return "timeElapsed()V";
            }

            @Override
            public final d.h.c_2 a() {
                return p.a(ClassicFragment.class);
            }

            public final void onElapsed() {
                ((ClassicFragment) this.a).timeElapsed();
            }

            @Override
            public Object b_() {
                onElapsed();
                return q.a;
            }
        }
        CountdownTimer countdownTimer = new CountdownTimer(textView);
        // The finish callback is attached before start, so it is in place from the moment the
        // countdown begins.
        countdownTimer.setOnFinish(new TimeElapsedCallback(this));
        countdownTimer.start(currentDuration);
        return countdownTimer;
    }

    /**
     * Inflates landador_classic without attaching it to container. Its child views are found later
     * through _$_findCachedViewById.
     */
    @Override // androidx.e.a.d_2
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.b(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.landador_classic, container, false);
        j.a((Object) inflate, "inflater.inflate(R.layou…lassic, container, false)");
        return inflate;
    }

    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Reads the training array and wires the controls. With no Bundle at all nothing is set up,
     * and a Bundle without the array throws. Index 0 is squeeze seconds, 1 is relax seconds and 2
     * is repetitions, so {3, 3, 10} equals the field defaults.
     */
    @Override
    public void a(View view, Bundle savedInstanceState) {
        j.b(view, "view");
        Bundle args = j();
        if (args != null) {
            int[] training = args.getIntArray("classic_training");
            if (training != null) {
                // The array needs at least three entries.
                this.squeezeSeconds = training[0];
                this.relaxSeconds = training[1];
                this.repetitionsLeft = training[2];
                // The first squeeze countdown is already running before the buttons and back key
                // are wired.
                showSqueezeStep();
                ((AppCompatButton) _$_findCachedViewById(ResourceIds.ViewIds.stopButton)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        showExitDialog();
                    }
                });
                ((AppCompatButton) _$_findCachedViewById(ResourceIds.ViewIds.pauseOrResumeButton)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        togglePause();
                    }
                });
                // Passed to setBackKeyAction so the back key follows the same showExitDialog path
                // as the stop button.
                final class ShowExitDialogCallback extends i implements d.f.a.a_2 {
                    ShowExitDialogCallback(ClassicFragment receiver) {
                        super(0, receiver);
                    }

                    @Override
                    public final String b() {
                        return "showExitDialog";
                    }

                    @Override
                    public final String c() {
                        return "showExitDialog()V";
                    }

                    @Override
                    public final d.h.c_2 a() {
                        return p.a(ClassicFragment.class);
                    }

                    public final void onStopClicked() {
                        ((ClassicFragment) this.a).showExitDialog();
                    }

                    @Override
                    public Object b_() {
                        onStopClicked();
                        return q.a;
                    }
                }
                LandadorFeedback.INSTANCE.setBackKeyAction(view, new ShowExitDialogCallback(this));
                return;
            }
            throw new IllegalArgumentException("No argument provided");
        }
    }

    /**
     * Fetches the day's squeeze, relax and repetition values for the level and passes them to g in
     * a Bundle under classic_training, the key a(View, Bundle) looks for.
     */
    public final void startExercise(int level, int day) {
        int[] training = LandadorLevels.INSTANCE.getLevel(level).classicDay(day);
        Bundle args = new Bundle();
        args.putIntArray("classic_training", training);
        g(args);
    }

    public enum Phase {
        SQUEEZE,
        RELAX
    }

    /**
     * Finds each view under x() once and caches it by id. While x() is null it returns null and
     * caches nothing. A null from findViewById is cached too, but get then returns null, so the
     * lookup is simply retried.
     */
    public View _$_findCachedViewById(int resId) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(resId);
        if (view == null) {
            View root = x();
            if (root == null) {
                return null;
            }
            view = root.findViewById(resId);
            this._$_findViewCache.put(resId, view);
        }
        return view;
    }

    /**
     * Empties the view cache so that later lookups search the current view tree rather than
     * returning views from an earlier one.
     */
    @Override
    public void f() {
        super.f();
        clearViewCache();
    }

    /**
     * Resumes the countdown unless the user paused it with the button.
     */
    @Override
    public void y() {
        super.y();
        if (!this.isPaused) {
            CountdownTimer countdownTimer = this.timer;
            if (countdownTimer == null) {
                j.b("timer");
            }
            countdownTimer.resume();
        }
    }

    /**
     * Pauses the countdown without setting isPaused, so y can tell this pause apart from a user
     * pause.
     */
    @Override
    public void z() {
        super.z();
        CountdownTimer countdownTimer = this.timer;
        if (countdownTimer == null) {
            j.b("timer");
        }
        countdownTimer.pause();
    }
}
