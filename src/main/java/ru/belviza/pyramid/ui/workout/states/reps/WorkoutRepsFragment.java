/*
 * Screen for one approach: it shows the repetition count and a circular countdown, pulses while
 * the timer runs, and reports stage changes to its host activity. newInstance stores reps and time
 * in the arguments, and onCreate reads them back. Once the view exists, onViewCreated builds the
 * tutorial showcase and then starts the presenter, which calls back through WorkoutRepsView. Each
 * stage callback goes to the host only when the host implements WorkoutControls.
 */
package ru.belviza.pyramid.ui.workout.states.reps;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import ru.belviza.pyramid.mvp.BaseFragment;
import ru.belviza.pyramid.ui.workout.WorkoutControls;
import ru.pyramid.burpee.R;

public final class WorkoutRepsFragment extends BaseFragment implements WorkoutRepsView {
    /**
     * Shared factory instance; the marker constructor only forwards to the private one.
     */
    public static final WorkoutRepsFactory factory = new WorkoutRepsFactory(null);

    public static final class WorkoutRepsFactory {
        private WorkoutRepsFactory() {
        }

        public WorkoutRepsFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The values go into the argument Bundle rather than fields, so they survive the fragment
         * being recreated. onCreate reads them under the same keys.
         */
        public final WorkoutRepsFragment newInstance(int repsCount, long seconds) {
            WorkoutRepsFragment fragment = new WorkoutRepsFragment();

            Bundle args = new Bundle();
            args.putInt("ARG_REPS", repsCount);
            args.putLong("ARG_TIME", seconds);

            fragment.setArguments(args);

            return fragment;
        }
    }

    /**
     * Copied from the arguments in onCreate. If there are no arguments they stay 0.
     */
    private int repsCount;
    private long seconds;

    /**
     * Public so the members injector can assign it. Reading it through getPresenter throws while
     * it is still unset.
     */
    public WorkoutRepsPresenter presenter;

    /**
     * Null when the attaching context does not implement WorkoutControls. In that case the stage
     * callbacks do nothing.
     */
    private WorkoutControls host;


    public PulsatorLayout pulseView;

    public CircleProgressView progressView;

    public AppCompatTextView textViewValue;

    public TextView textViewValue2;

    public View targetShowcase;

    /**
     * Emptied in releaseViews when present.
     */
    private HashMap viewCache;
    private com.github.florent37.tutoshowcase.TutoShowcase repsShowCase;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_workout_reps;
    }

    public final WorkoutRepsPresenter getPresenter() {
        WorkoutRepsPresenter workoutRepsPresenter = this.presenter;
        if (workoutRepsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return workoutRepsPresenter;
    }

    @Override
    public void injectDependencies() {
        // Attaches this fragment as the presenter's view; releaseDependencies detaches it again.
        getPresenter().attachView(this);
    }

    public final CircleProgressView getProgressView() {
        CircleProgressView circleProgressView = this.progressView;
        if (circleProgressView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
        }

        return circleProgressView;
    }

    /**
     * Has to run before startWorkout, because the presenter's showShowcase reads repsShowCase and
     * throws while it is unset. It also prepares the progress ring that the timer later animates.
     */
    private final void setupShowcase() {
        com.github.florent37.tutoshowcase.TutoShowcase showcase = com.github.florent37.tutoshowcase.TutoShowcase.from(requireActivity());
        showcase.setContentView(R.layout.view_showcase_reps);
        showcase.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.showcase_color));
        View view = this.targetShowcase;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("targetShowcase");
        }

        showcase
                .on(view)
                .addRoundRect(1.15f)
                .onClick(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // A click on the highlighted area pauses the workout while the ring is
                        // enabled. Otherwise it only dismisses the showcase.
                        WorkoutRepsPresenter currentPresenter = getPresenter();

                        boolean enabled = getProgressView().isEnabled();
                        currentPresenter.onProgressToggle(enabled);
                    }
                });

        Intrinsics.checkExpressionValueIsNotNull(showcase, "TutoShowcase.from(requir\u2026      }\n                }");

        repsShowCase = showcase;

        CircleProgressView progress = this.progressView;
        if (progress == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
        }
        // The ring's maximum is the full approach time, and it is filled to that maximum at once.
        // Each later showTime value then moves it down from full.
        progress.setMaxValue(this.seconds);
        progress.setValueAnimated((float) this.seconds, 150L);
        progress.setEnabled(true);
        // Tapping the ring pauses the workout, which returns to the previous stage.
        progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                getPresenter().pauseWorkout();
            }
        });
    }

    @Override
    public void releaseViews() {
        // Called from onDestroyView after the view is gone.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void releaseDependencies() {
        WorkoutRepsPresenter workoutRepsPresenter = this.presenter;
        if (workoutRepsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        // Detaching makes the presenter dismiss the showcase before it lets go of the view.
        workoutRepsPresenter.detachView();
    }

    @Override
    public void goToNextStage() {
        // The presenter's next stage becomes onApproachEnding on the host.
        WorkoutControls workoutControls = this.host;

        if (workoutControls != null) {
            workoutControls.onApproachEnding();
        }
    }

    @Override
    public void goToPreviousStage() {
        // Reported to the host as onApproachDone.
        WorkoutControls workoutControls = this.host;

        if (workoutControls != null) {
            workoutControls.onApproachDone();
        }
    }

    @Override
    public void stop() {
        // The end of the clock is reported to the host as onApproachTimeOver.
        WorkoutControls workoutControls = this.host;

        if (workoutControls != null) {
            workoutControls.onApproachTimeOver();
        }
    }

    @Override
    public void showReps(int value) {
        AppCompatTextView appCompatTextView = this.textViewValue;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewValue");
        }

        appCompatTextView.setText(String.valueOf(value));
    }

    @Override
    public void showTime(long value, String formattedValue) {
        Intrinsics.checkParameterIsNotNull(formattedValue, "formatted");

        CircleProgressView circleProgressView = this.progressView;
        if (circleProgressView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
        }
        // The ring animates to the remaining value over 500 ms, while the second text view shows
        // the formatted clock.
        circleProgressView.setValueAnimated((float) value, 500L);
        TextView textView = this.textViewValue2;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewValue2");
        }

        textView.setText(formattedValue);
    }

    @Override
    public void showShowcase() {
        com.github.florent37.tutoshowcase.TutoShowcase showcase = repsShowCase;

        // Throws if setupShowcase has not run yet. The "showcase_reps" key lets showOnce skip a
        // showcase that was already shown.
        if (showcase == null) Intrinsics.throwUninitializedPropertyAccessException("repsShowCase");

        showcase.showOnce("showcase_reps");
    }

    @Override
    public void hideShowcase() {
        com.github.florent37.tutoshowcase.TutoShowcase showcase = repsShowCase;

        if (showcase == null) Intrinsics.throwUninitializedPropertyAccessException("repsShowCase");

        showcase.dismiss();
    }

    @Override
    public void startPulse() {
        final PulsatorLayout pulse = pulseView;
        if (pulse == null) Intrinsics.throwUninitializedPropertyAccessException("pulseView");

        // The isStarted checks make repeated start and stop calls harmless.
        if (!pulse.isStarted()) pulse.start();
    }

    @Override
    public void stopPulse() {
        final PulsatorLayout pulse = pulseView;
        if (pulse == null) Intrinsics.throwUninitializedPropertyAccessException("pulseView");

        if (pulse.isStarted()) pulse.stop();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host is taken from the context this fragment attaches to.
        host = context instanceof WorkoutControls ? (WorkoutControls) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        if (args != null) {
            repsCount = args.getInt("ARG_REPS");
            seconds = args.getLong("ARG_TIME");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        releaseViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");

        // The showcase is built first, then the presenter starts the timer, schedules the next
        // stage, shows the showcase and shows the reps.
        setupShowcase();

        WorkoutRepsPresenter workoutRepsPresenter = this.presenter;
        if (workoutRepsPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        workoutRepsPresenter.startWorkout(this.repsCount, this.seconds);
    }
}
