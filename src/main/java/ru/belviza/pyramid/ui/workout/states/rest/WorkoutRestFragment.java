/*
 * Shows the rest period between sets as a circular countdown with a tutorial overlay, as the
 * passive view of WorkoutRestPresenter. FACTORY packs reps, time and the ready flag into
 * arguments, and onCreate reads them back. onViewCreated builds the showcase and then starts the
 * presenter, which drives the screen through WorkoutRestView calls. Each show-state call stores a
 * State and restyles the screen from it, and finishing is reported to the optional WorkoutControls
 * host.
 */
package ru.belviza.pyramid.ui.workout.states.rest;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;

import com.github.florent37.tutoshowcase.TutoShowcase;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import ru.belviza.pyramid.mvp.BaseFragment;
import ru.belviza.pyramid.ui.workout.WorkoutControls;
import ru.belviza.pyramid.utils.TimeFormatter;

import ru.pyramid.burpee.R;

public final class WorkoutRestFragment extends BaseFragment implements WorkoutRestView {
    /**
     * Argument keys; onCreate reads back the same three keys that newInstance writes.
     */
    private static final String ARG_REPS = "ARG_REPS";
    private static final String ARG_TIME = "ARG_TIME";
    private static final String ARG_IS_READY = "ARG_IS_READY";

    public static final Factory FACTORY = new Factory();

    /**
     * Set by WorkoutRestFragmentMembersInjector and needed before injectDependencies and
     * onViewCreated use it.
     */
    public WorkoutRestPresenter presenter;

    public ViewGroup contentView;
    public CircleProgressView progressView;
    public PulsatorLayout pulseView;

    public AppCompatTextView textViewValue;
    public TextView textViewValue2;
    public TextView textViewRest;

    public View targetShowcase;
    private TutoShowcase restShowCase;
    private WorkoutControls callbacks;

    /**
     * Null until the first showRest, showSkip or showReady; updateUi and showTime switch on it.
     */
    private State state;
    private int reps;
    private long time;
    private boolean isReady;

    public static final class Factory {
        private Factory() {
        }

        public final WorkoutRestFragment createDefault(int reps, long time) {
            return newInstance(reps, time, false);
        }

        /**
         * With isReady true, next() reports onCountdownFinished instead of onRecoveryFinished, and the
         * presenter passes 0 rather than 3 to its countdown and shows no tutorial.
         */
        public final WorkoutRestFragment newInstance(int reps, long time, boolean isReady) {
            WorkoutRestFragment fragment = new WorkoutRestFragment();

            // Values travel as fragment arguments, so they are restored when the platform
            // recreates the fragment.
            Bundle args = new Bundle();
            args.putInt(ARG_REPS, reps);
            args.putLong(ARG_TIME, time);
            args.putBoolean(ARG_IS_READY, isReady);

            fragment.setArguments(args);

            return fragment;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Callbacks are optional. A host that is not WorkoutControls gets no onReadyCountdownStarted,
        // onRecoveryFinished or onCountdownFinished calls.
        if (context instanceof WorkoutControls) {
            this.callbacks = (WorkoutControls) context;
        } else {
            this.callbacks = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            this.reps = args.getInt(ARG_REPS);
            this.time = args.getLong(ARG_TIME);
            this.isReady = args.getBoolean(ARG_IS_READY);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_workout_rest;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        releaseViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The showcase must exist before start, because start on a non-ready screen calls
        // showRestShowcase, which uses restShowCase.
        showTutorial();

        presenter.start(reps, time, isReady);
    }

    @Override
    public void showRest() {
        // State is stored before updateUi because each update method switches on it; a waiting
        // rest does not pulse.
        this.state = State.REST;

        updateUi();

        stopPulse();
    }

    @Override
    public void showSkip() {
        this.state = State.SKIP;

        updateUi();

        startPulse();
    }

    @Override
    public void showReady() {
        this.state = State.READY;

        updateUi();
    }

    @Override
    public void showReps(int value) {
        textViewValue2.setText(getString(R.string.reps, value));
    }

    @Override
    public void showTime(long value) {
        // Animates the ring over 500 ms; with a maximum of 60, a value of 30 draws it half full.
        progressView.setValueAnimated(value, 500L);
        switch (state) {
            case REST:
            case SKIP:
                textViewValue.setText(TimeFormatter.INSTANCE.formatClock(value));
                break;

            // In READY the value shows as a bare number such as 3, enlarged 1.5 times, instead of
            // a formatted clock.
            case READY:
                textViewValue.setText(String.valueOf(value));
                textViewValue.setScaleX(1.5f);
                textViewValue.setScaleY(1.5f);
                break;
        }
    }

    public void startPulse() {
        // The isStarted guard keeps repeated calls from restarting the pulsator; stopPulse uses
        // the same guard.
        if (!pulseView.isStarted()) {
            pulseView.start();
        }
    }

    @Override
    public void showRestShowcase() {
        restShowCase.showOnce("showcase_rest");
    }

    @Override
    public void hideRestShowcase() {
        restShowCase.dismiss();
    }

    public void stopPulse() {
        if (pulseView.isStarted()) {
            pulseView.stop();
        }
    }

    @Override
    public void next() {
        // isReady picks the host callback that ends this screen; without a WorkoutControls host
        // nothing is reported.
        if (isReady) {
            if (callbacks != null) {
                callbacks.onCountdownFinished();
            }
        } else {
            if (callbacks != null) {
                callbacks.onRecoveryFinished();
            }
        }
    }

    @Override
    public void showWorkoutControls() {
        if (callbacks != null) {
            callbacks.onReadyCountdownStarted();
        }
    }

    /**
     * Label, click handling and alpha are each derived from the current state.
     */
    private void updateUi() {
        updateRestLabel();
        updateProgressClick();
        updateContentAlpha();
    }

    private void updateContentAlpha() {
        switch (state) {
            case REST:
                // A waiting rest dims the content to half opacity.
                contentView.setAlpha(0.5f);
                break;

            case READY:
            case SKIP:
                contentView.setAlpha(1.0f);
                break;
        }
    }

    private void updateProgressClick() {
        switch (state) {
            case REST:
            case READY:
                // Outside SKIP the ring is disabled and has no listener, so taps do nothing and
                // ShowcaseClickListener reads false.
                progressView.setEnabled(false);
                progressView.setOnClickListener(null);
                break;

            case SKIP:
                progressView.setEnabled(true);
                progressView.setOnClickListener(new ProgressClickListener(this));
                break;
        }
    }

    private void updateRestLabel() {
        // Every case assigns a resource, so 0 is not passed once state is set.
        int label = 0;
        switch (state) {
            case REST:
                label = R.string.action_rest_wait;
                break;

            case SKIP:
                label = R.string.action_rest_skip;
                break;

            case READY:
                label = R.string.action_rest_ready;

                // Only READY changes the label's alpha; the other states leave it as it is.
                textViewRest.setAlpha(0.5f);
                break;
        }

        textViewRest.setText(label);
    }

    private void showTutorial() {
        // The overlay covers the activity, is colored from resources, and puts a rounded highlight
        // around targetShowcase whose clicks go to ShowcaseClickListener.
        final TutoShowcase showcase = TutoShowcase.from(requireActivity());
        showcase.setContentView(R.layout.view_showcase_rest);
        showcase.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.showcase_color));
        showcase.on(targetShowcase)
                .addRoundRect(1.15f)
                .onClick(new ShowcaseClickListener(this));
        this.restShowCase = showcase;

        // The ring's maximum is the full rest time, and it fills to that value in 150 ms, so later
        // showTime values draw it down from full.
        progressView.setMaxValue(time);
        progressView.setValueAnimated(time, 150L);
    }

    @Override
    public void releaseViews() {
    }

    @Override
    public void injectDependencies() {
        presenter.attachView(this);
    }

    @Override
    public void releaseDependencies() {
        presenter.detachView();
    }

    public final WorkoutRestPresenter getPresenter() {
        return presenter;
    }

    public final CircleProgressView getProgressView() {
        return progressView;
    }

    /**
     * REST: dimmed, ring disabled, no pulse. SKIP: full opacity, ring tappable, pulsing. READY:
     * full opacity, ring disabled, label dimmed, countdown digits.
     */
    public enum State {
        REST,
        SKIP,
        READY
    }
}
