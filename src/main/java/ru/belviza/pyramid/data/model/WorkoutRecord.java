/*
 * Realm model for one workout attempt. It links a mode, a config, a Progress and two Repetitions,
 * current and previous, and stores its status as the name of a GameState. A new record starts
 * CREATED with an empty Progress, and Companion.create adds the mode and config. Two comparison
 * methods check the progress number and the current count against the previous count.
 */
package ru.belviza.pyramid.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.oa;

import ru.belviza.pyramid.data.type.GameState;

public class WorkoutRecord extends RealmObject implements oa {

    public WorkoutRecord() { super();
        if (this instanceof RealmObjectProxy) {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }

        // The status is kept as a String and read back with GameState.valueOf, so it must be
        // written as name(). The explicit null field initializers run before this body, so the
        // Progress set here is not overwritten.
        c(GameState.CREATED.name());
        a(new Progress());
    }

    public final WorkoutConfig getConfig() { return j(); }
    public final WorkoutMode getMode() { return d(); }

    public final int getId() { return a(); }

    public final Repetitions getPrevious() { return o(); }

    public final Progress getProgress() { return m(); }

    public final GameState getStatus() { return GameState.valueOf( p() ); }

    public final Repetitions getCurrent() { return l(); }

    /**
     * A missing progress or previous counts as 0; e.g. progress num 5 with no previous gives 5 >
     * 0, which is true, while equal values give false.
     */
    public final boolean isAheadOfPrevious() {
        Progress currentProgress = m();
        int progressNum = currentProgress != null ? currentProgress.getNum() : 0;
        Repetitions previousReps = o();
        int previousCount = previousReps != null ? previousReps.getCount() : 0;

        return progressNum > previousCount;
    }

    /**
     * Uses the same null-as-zero rule for the current count; e.g. current 6 against previous 4 is
     * an improvement, but 4 against 4 is not.
     */
    public final boolean isImprovement() {
        Repetitions currentReps = l();
        int currentCount = currentReps != null ? currentReps.getCount() : 0;
        Repetitions previousReps = o();
        int previousCount = previousReps != null ? previousReps.getCount() : 0;

        return currentCount > previousCount;
    }

    public final void setStatus(GameState value) { c( value.name() ); }
    public final void setConfig(WorkoutConfig value) { a(value); }
    public final void setMode(WorkoutMode value) { a(value); }

    public final void setProgress(Progress value) { a(value); }

    /**
     * previous is set through b(Repetitions) and current through a(Repetitions); swapping the two
     * calls would store each value in the other field.
     */
    public final void setPrevious(Repetitions value) { b(value); }
    public final void setCurrent(Repetitions value) { a(value); }
    public final void setId(int value) { a(value); }

    private String statusName;
    public int id;

    public WorkoutConfig config = null;
    public WorkoutMode mode = null;

    private Repetitions current = null;
    private Repetitions previous = null;

    private Progress progress = null;

    @Override
    public int a() { return id; }

    @Override
    public void a(int param) { this.id = param; }

    @Override
    public void a(WorkoutConfig param) { this.config = param; }

    @Override
    public void a(WorkoutMode param) { this.mode = param; }

    @Override
    public void a(Repetitions param) { this.current = param; }

    @Override
    public void a(Progress param) { this.progress = param; }

    @Override
    public void b(Repetitions param) { this.previous = param; }

    @Override
    public void c(String param) { this.statusName = param; }

    @Override
    public WorkoutConfig j() { return this.config; }

    @Override
    public WorkoutMode d() { return this.mode; }

    @Override
    public Repetitions l() { return this.current; }

    @Override
    public Progress m() { return this.progress; }

    @Override
    public Repetitions o() { return this.previous; }

    @Override
    public String p() { return this.statusName; }

    public static final Companion Companion;

    public static final class Companion {
        /**
         * The returned record keeps id 0 and has no current or previous Repetitions until those
         * are set.
         */
        public final WorkoutRecord create(WorkoutMode mode, WorkoutConfig config) {
            WorkoutRecord r = new WorkoutRecord();
            r.setMode(mode);
            r.setConfig(config);

            return r;
        }

        private Companion() { super(); }
    }

    static {
        Companion = new Companion();
    }
}
