/*
 * Builds the data for a workout's bar chart and pushes it to a ChartView. loadChart looks up the
 * stored workout by number, picks a sequence of repetition values from its mode kind, and turns
 * each value into a ChartStep. A step is marked completed while its index is below the progress
 * count. The view gets the steps only when the completed values add up to the stored progress
 * maximum; otherwise it is told to show an error.
 */
package ru.belviza.pyramid.ui.workout.info.chart;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.utils.WorkoutSequencesKt;

public final class ChartPresenter extends BasePresenter<ChartView> {
    private final WorkoutRepository workoutRepository;

    public ChartPresenter(
            WorkoutRepository workoutRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(workoutRepository, "workoutRepository");

        this.workoutRepository = workoutRepository;
    }

    /**
     * The whole build runs on the calling thread. If the mode, config or current repetitions are
     * null it returns before touching the view, so the view keeps whatever state it already had.
     */
    private final void buildChart(int workoutNum) {
        WorkoutRecord workout = workoutRepository.findWorkout(workoutNum);

        WorkoutMode mode = workout.getMode();
        if (mode == null) {
            return;
        }
        WorkoutConfig config = workout.getConfig();
        if (config == null) {
            return;
        }
        Repetitions repetitions = workout.getCurrent();
        if (repetitions == null) {
            return;
        }

        Iterable sequence;

        // Each mode kind maps to exactly one generator from WorkoutSequencesKt, and all of them
        // take the same repetitions and config.
        switch (mode.getModeKind()) {
            case UP:
                sequence = WorkoutSequencesKt.linearSequence(repetitions, config);
                break;
            case DOWN:
                sequence = WorkoutSequencesKt.reversedSequence(repetitions, config);
                break;
            case UP_DOWN:
                sequence = WorkoutSequencesKt.pyramidSequence(repetitions, config);
                break;
            case DOWN_UP:
                sequence = WorkoutSequencesKt.mirroredSequence(repetitions, config);
                break;
            case RANDOM:
                sequence = WorkoutSequencesKt.shuffledSequence(repetitions, config);
                break;
            case STANDARD:
                sequence = WorkoutSequencesKt.constantSequence(repetitions, config);
                break;
            // A mode kind not listed above throws instead of leaving the sequence unset.
            default:
                throw new NoWhenBranchMatchedException();
        }

        boolean aheadOfPrevious = workout.isAheadOfPrevious();

        Progress progress = workout.getProgress();
        // Without stored progress both the completed count and the goal sum are 0, so no step is
        // completed and the sums match.
        final int completedPeeks = progress != null ? progress.getNum() : 0;

        ArrayList<ChartStep> steps = new ArrayList<>();

        Progress goalProgress = workout.getProgress();
        final int goalSum = goalProgress != null ? goalProgress.getMax() : 0;
        int calculatedSum = 0;
        int i = 0;
        for (Object item : sequence) {
            int index = i++;

            // The counter only goes negative after passing Integer.MAX_VALUE, and then this call
            // throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            int v = ((Number) item).intValue();
            // Example: values 2, 4, 6, 8 with progress num 2 and max 6 give steps 0 to 3, where
            // steps 0 and 1 are completed. Their sum is 2 + 4 = 6, which equals the goal, so the
            // chart is shown.
            boolean completed = index < completedPeeks;

            steps.add(new ChartStep(index, v, completed));

            if (completed) {
                calculatedSum += v;
            }
        }

        // The chart is only shown when the completed steps add up to the stored progress.
        if (goalSum == calculatedSum) {
            // The steps are handed over before showContent, so the content is filled before the
            // view switches to it.
            getView().showSteps(steps, aheadOfPrevious);
            getView().showContent();
        } else {
            getView().showError();
        }
    }

    @Override
    public void releaseResources() {
    }

    public final void loadChart(int workoutNum) {
        buildChart(workoutNum);
    }
}
