/*
 * Drives a workout through a list of per-item targets that a subclass supplies, moving through
 * phases and reporting each phase to a Listener. A listener must be set before prepare(), because
 * prepare builds the sequence, seeds the progress start, marks the record STARTED and makes the
 * first advance into warmup (state 1). Each later advance() goes from warmup or recovery to
 * approach, and from approach or timed set to recovery. Leaving approach or a timed set closes the
 * current item in the shared Progress of the WorkoutRecord. The config, progress and current
 * repetitions are read from that record and must not be null.
 */
package ru.belviza.pyramid.ui.workout.session;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.GameState;

public abstract class WorkoutController {
  public static final Companion Companion = new Companion(null);
  private int index;
  private int state;
  private List<Integer> sequence;
  public Listener listener;

  private final WorkoutRecord workout;

  public WorkoutController(WorkoutRecord workout) {
    Intrinsics.checkParameterIsNotNull(workout, "workout");
    this.workout = workout;
  }

  /**
   * Example: with num 2, restTime 30, target 10 and repsMax 100, the base is 10 + 60 = 70, plus
   * round(10 * 2.3) = 23, which gives 93, and the loop raises that to the next multiple of 5,
   * which is 95.
   */
  private final int computeDuration(int num, int target) {
    int duration = 10 + num * getParams().getRestTime();
    duration += Math.round(target * (230f / getParams().getRepsMax()));
    int number = duration;
    while (number % 5 != 0) number++;
    return number;
  }

  /**
   * This throws if prepare() has not built the sequence yet, and it throws if index is past the
   * end of the list.
   */
  private final int currentItem() {
    List<Integer> sequence = this.sequence;
    if (sequence == null) Intrinsics.throwUninitializedPropertyAccessException("sequence");
    return sequence.get(index);
  }

  /**
   * States 1 to 4 each send one callback and any other state sends nothing. Warmup always reports
   * 15 instead of the computed duration, and a timed set reports only the target.
   */
  private final void dispatchToListener() {
    int target = currentItem();
    int duration = computeDuration(index, target);

    switch (state) {
      case 1: // warmup
        Listener target1 = this.listener;
        if (target1 == null) Intrinsics.throwUninitializedPropertyAccessException("listener");
        target1.onCountdownStarted(target, 15);
        break;
      case 2: // approach
        Listener target2 = this.listener;
        if (target2 == null) Intrinsics.throwUninitializedPropertyAccessException("listener");
        target2.onApproachStarted(target, duration);
        break;
      case 3: // recovery
        Listener target3 = this.listener;
        if (target3 == null) Intrinsics.throwUninitializedPropertyAccessException("listener");
        target3.onRecoveryStarted(target, duration);
        break;
      case 4: // timed set
        Listener target4 = this.listener;
        if (target4 == null) Intrinsics.throwUninitializedPropertyAccessException("listener");
        target4.onExerciseStarted(target);
        break;
    }
  }

  private final void notifyState() {
    dispatchToListener();
  }

  private final boolean isAutoAdvance() {
    return true;
  }

  /**
   * Example: for a sequence of 3 items, the last index is 2, so at index 2 this returns false and
   * the next close finishes the workout.
   */
  private final boolean hasMoreItems() {
    List<Integer> sequence = this.sequence;
    if (sequence == null) Intrinsics.throwUninitializedPropertyAccessException("sequence");
    return CollectionsKt.getLastIndex(sequence) > index;
  }

  public final void syncTime(long seconds) {
    getProgress().setDateStart(seconds);
  }

  public final void setListener(Listener listener) {
    Intrinsics.checkParameterIsNotNull(listener, "<set-?>");
    this.listener = listener;
  }

  /**
   * This is true only after the first item has been closed, not right after prepare().
   */
  public final boolean isStarted() {
    return index > 0;
  }

  public final void cancel() {
    workout.setStatus(GameState.CANCELLED);
  }

  public final void complete() {
    workout.setStatus(GameState.COMPLETED);
  }

  public abstract List<Integer> createSequence();

  protected final WorkoutConfig getParams() {
    WorkoutConfig config = workout.getConfig();
    if (config == null) Intrinsics.throwNpe();
    return config;
  }

  public final int getIndex() {
    return index;
  }

  public final int getDisplayIndex() {
    return index + 1;
  }

  protected final Progress getProgress() {
    Progress progress = workout.getProgress();
    if (progress == null) Intrinsics.throwNpe();
    return progress;
  }

  protected final Repetitions getStats() {
    Repetitions current = workout.getCurrent();
    if (current == null) Intrinsics.throwNpe();
    return current;
  }

  public final WorkoutRecord getWorkout() {
    return workout;
  }

  public final boolean isWarmup() {
    return state == 1;
  }

  public final boolean isWorking() {
    return state == 2;
  }

  public final boolean isCooldown() {
    return state == 3;
  }

  public final boolean isRest() {
    return state == 4;
  }

  /**
   * Only leaving approach or a timed set closes an item. The finish check runs before index moves, and on
   * finish the method returns with state unchanged.
   */
  public final void advance() {
    boolean completed = false;
    if (isWorking() || isRest()) {
      // Max adds up the target of each closed item. Start holds the current item's target and is
      // refreshed after index moves.
      getProgress().setMax(getProgress().getMax() + getProgress().getStart());
      getProgress().setNum(getProgress().getNum() + 1);
      completed = !hasMoreItems();
      getProgress().setDone(completed);
      if (completed) {
        Listener listener = this.listener;
        if (listener == null) Intrinsics.throwUninitializedPropertyAccessException("listener");
        listener.onSequenceFinished();
        return;
      }
      index++;
      getProgress().setStart(currentItem());
      Listener listener = this.listener;
      if (listener == null) Intrinsics.throwUninitializedPropertyAccessException("listener");
      listener.onTotalUpdated(getProgress().getMax());
    }

    // State 0, before prepare's advance, falls through to warmup.
    int nextState = 1;
    switch (this.state) {
      case 0:
        break;
      case 1: // warmup
        // isAutoAdvance always returns true, so the branch that leads to state 4 is never taken.
        nextState = isAutoAdvance() ? 2 : 4;
        break;
      case 2: // approach
        nextState = 3;
        break;
      case 3: // recovery
        nextState = isAutoAdvance() ? 2 : 4;
        break;
      case 4: // timed set
        nextState = 3;
        break;
      // An unknown state becomes -1. Dispatch ignores -1, and -1 stays -1 on later calls.
      default:
        nextState = -1;
    }
    this.state = nextState;
    // When recovery follows approach, index has already moved on, so recovery reports the next
    // item's target.
    notifyState();
  }

  public final void start() {
    workout.setStatus(GameState.STARTED);
    // This only re-sends the callback for the current phase. It does not move index or state.
    notifyState();
  }

  public final void prepare() {
    // An empty sequence makes currentItem throw on the next line.
    sequence = createSequence();
    getProgress().setStart(currentItem());
    workout.setStatus(GameState.STARTED);
    advance();
  }

  public final void stop() {
    workout.setStatus(GameState.STOPPED);
  }

  public final void timeOver() {
    workout.setStatus(GameState.TIME_OVER);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  /**
   * Phase callbacks get the current item's target, plus a time that is fixed at 15 for warmup and
   * computed by computeDuration for approach and recovery.
   */
  public interface Listener {
    void onExerciseStarted(int seconds);

    void onRecoveryStarted(int reps, int time);

    void onApproachStarted(int reps, int time);

    void onCountdownStarted(int reps, int time);

    void onTotalUpdated(int maxProgressValue);

    void onSequenceFinished();
  }
}
