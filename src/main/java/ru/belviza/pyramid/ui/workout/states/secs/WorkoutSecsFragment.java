/*
 * Shows a timed exercise as a circular progress ring with a numeric label, a secondary value and a
 * pulse effect, and serves as the view for WorkoutSecsPresenter. The duration arrives as an
 * argument, is read in onCreate and, once the view exists, sizes the ring and starts the
 * presenter. The presenter then drives the screen through the WorkoutSecsView callbacks: time
 * updates, ready state, pulse and stop. View fields are filled by WorkoutSecsFragment_ViewBinding
 * and read through null checks that throw if a view is used before binding or after unbinding;
 * stop() reports completion only when the host implements WorkoutControls.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import at.grabner.circleprogress.CircleProgressView;

import java.util.HashMap;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

import ru.belviza.pyramid.mvp.BaseFragment;
import ru.belviza.pyramid.ui.workout.WorkoutControls;
import ru.belviza.pyramid.utils.TimeFormatter;
import ru.pyramid.burpee.R;

public final class WorkoutSecsFragment extends BaseFragment implements WorkoutSecsView {
    /**
     * Holds the factory; the constructor taking a marker only delegates to the private one.
     */
    public static final Companion companion = new Companion(null);
    /**
     * Must be set from outside before injectDependencies; every read goes through a check that
     * throws while it is still null.
     */
    public WorkoutSecsPresenter presenter;
    /**
     * Cleared by releaseViews, which skips the call while the map is null.
     */
    private HashMap viewCache;
    /**
     * Host callback captured in onAttach; null when the host does not implement WorkoutControls,
     * and then stop() has no effect.
     */
    private WorkoutControls listener;
    /**
     * These five view fields are assigned by WorkoutSecsFragment_ViewBinding and set back to null
     * by its unbind().
     */
    public CircleProgressView progressView;
    public PulsatorLayout pulseContainer;
    public TextView textViewReady;
    public AppCompatTextView textViewValue;
    public AppCompatTextView textViewValue2;
    /**
     * Exercise length in seconds from the ARG_SECS argument; stays -1 when the fragment has no
     * arguments, and that -1 then reaches the ring's maximum and presenter.start.
     */
    private long seconds = -1;

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Stores the duration under ARG_SECS, the same key onCreate reads; building through this
         * method is what gives onCreate a value other than -1.
         */
        public final WorkoutSecsFragment newInstance(long seconds) {
            WorkoutSecsFragment fragment = new WorkoutSecsFragment();
            Bundle args = new Bundle();
            args.putLong("ARG_SECS", seconds);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Returns the injected presenter, throwing UninitializedPropertyAccessException rather than
     * returning null when injection has not happened; the click listener reaches the presenter
     * this way.
     */
    public final WorkoutSecsPresenter getPresenter() {
        WorkoutSecsPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return currentPresenter;
    }

    /**
     * The ring's maximum equals the full duration so later updateTime values map onto it; with 90
     * seconds the ring gets max 90 and animates to 90, a full circle, over 150 ms.
     */
    private final void setupProgressView() {
        CircleProgressView progress = this.progressView;
        if (progress == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
        }

        progress.setMaxValue((float) this.seconds);
        progress.setValueAnimated((float) this.seconds, 150L);
    }

    /**
     * Moves the ring to the given value over 500 ms and writes the raw count to the main label, so
     * 45 remaining shows as "45"; formattedTime is only checked for null here.
     */
    @Override
    public void updateTime(long seconds, String formattedTime) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(formattedTime, "formattedTime");
        CircleProgressView progress = this.progressView;
        if (progress == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
        }

        progress.setValueAnimated((float) seconds, 500L);
        AppCompatTextView valueView = this.textViewValue;
        if (valueView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewValue");
        }

        valueView.setText(String.valueOf(seconds));
    }

    /**
     * Ready makes the label visible and opaque and turns the ring into a button that finishes the
     * exercise; not ready hides the label, sets its alpha to 0.15, disables the ring and removes
     * its click handler.
     */
    @Override
    public void setReadyState(boolean isReady) {
        TextView readyView;
        CircleProgressView progress;
        if (isReady) {
            readyView = this.textViewReady;
            if (readyView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewReady");
            }

            // INVISIBLE keeps the label's space, so the
            // layout does not jump.
            readyView.setVisibility(View.VISIBLE);
            readyView = this.textViewReady;
            if (readyView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewReady");
            }

            readyView.setAlpha(1.0F);
            progress = this.progressView;
            if (progress == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
            }

            progress.setEnabled(true);
            progress = this.progressView;
            if (progress == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
            }

            // A new listener is set on every ready call, replacing any earlier one rather than
            // adding to it.
            progress.setOnClickListener(new FragmentClickListener(this));
        } else {
            readyView = this.textViewReady;
            if (readyView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewReady");
            }

            readyView.setVisibility(View.INVISIBLE);
            readyView = this.textViewReady;
            if (readyView == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewReady");
            }

            readyView.setAlpha(0.15F);
            progress = this.progressView;
            if (progress == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
            }

            progress.setEnabled(false);
            progress = this.progressView;
            if (progress == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressView");
            }

            // Clearing the listener as well as disabling the ring keeps a tap from reaching
            // presenter.finish while not ready.
            progress.setOnClickListener(null);
        }

    }

    /**
     * Forwards completion to the host; reached both from a tap through presenter.finish and when
     * the main countdown completes.
     */
    @Override
    public void stop() {
        WorkoutControls controls = this.listener;
        if (controls != null) {
            controls.onExerciseFinished();
        }

    }

    /**
     * INVISIBLE keeps the secondary label's space in the layout; called when the preliminary
     * countdown completes.
     */
    @Override
    public void hideSecondaryValue() {
        AppCompatTextView secondaryView = this.textViewValue2;
        if (secondaryView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewValue2");
        }

        secondaryView.setVisibility(View.INVISIBLE);
    }

    /**
     * Writes the time as clock text on the secondary label; visibility is not changed here, so
     * after hideSecondaryValue the text stays hidden.
     */
    @Override
    public void setSecondaryTime(long time) {
        AppCompatTextView secondaryView = this.textViewValue2;
        if (secondaryView == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textViewValue2");
        }

        secondaryView.setText(TimeFormatter.INSTANCE.formatClock(time));
    }

    /**
     * Receives errors of the main countdown and does nothing with them, so the ring and labels
     * keep their last values.
     */
    @Override
    public void error() {
    }

    /**
     * Checks isStarted first, so calling it again while pulsing does not restart the animation.
     */
    @Override
    public void startPulse() {
        PulsatorLayout pulseLayout = this.pulseContainer;
        if (pulseLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pulseContainer");
        }

        if (!pulseLayout.isStarted()) {
            pulseLayout.start();
        }

    }

    /**
     * Also guarded by isStarted; finish and the countdown's completion can both call it, and the
     * later call is then a no-op.
     */
    @Override
    public void stopPulse() {
        PulsatorLayout pulseLayout = this.pulseContainer;
        if (pulseLayout == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pulseContainer");
        }

        if (pulseLayout.isStarted()) {
            pulseLayout.stop();
        }

    }

    /**
     * The host is kept as listener only when it implements WorkoutControls; any other context
     * leaves it null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = context instanceof WorkoutControls ? (WorkoutControls) context : null;
    }

    /**
     * Reads the duration before the view exists, so onViewCreated can size the ring and start the
     * presenter with it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            this.seconds = args.getLong("ARG_SECS");
        }

    }

    /**
     * Clears the view cache once the fragment's view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.releaseViews();
    }

    /**
     * The ring is sized before start, because start triggers the first updateTime through the
     * preliminary countdown's subscribe hook.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(view, "view");
        this.setupProgressView();
        WorkoutSecsPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        currentPresenter.start(this.seconds);
    }

    @Override
    public void releaseViews() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    /**
     * Attaches this fragment as the presenter's view; every getView call the presenter and its
     * callbacks make depends on this having run.
     */
    @Override
    public void injectDependencies() {
        // Relies on presenter having already been set through WorkoutSecsFragmentMembersInjector.
        WorkoutSecsPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        currentPresenter.attachView(this);
    }

    /**
     * Detaches the view from the presenter, undoing injectDependencies.
     */
    @Override
    public void releaseDependencies() {
        WorkoutSecsPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        currentPresenter.detachView();
    }

    /**
     * Layout inflated for this fragment; it has to contain the five view ids the binding class
     * looks up.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.view_workout_secs;
    }
}
