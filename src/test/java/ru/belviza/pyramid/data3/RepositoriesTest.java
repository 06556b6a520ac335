/*
 * Exercises the workout, history, best-record, mode and config repositories over the store as
 * seeded on first open. All of them share one WorkoutRealmRepository. Helpers add a workout
 * prepared as the builder prepares it and save its history day with a date some days back. The
 * tests then check numbering, copy-and-save, totals, levels, event streams, history filters and
 * best records. Each test starts from a fresh application, so numbering restarts at 1.
 */
package ru.belviza.pyramid.data3;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import dagger.internal.DoubleCheck;
import io.reactivex.observers.TestObserver;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.belviza.pyramid.data.PrefsStoreFactory;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.model.WorkoutSet;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.data.type.GameState;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data.type.Period;
import ru.belviza.pyramid.data.type.Totals;
import ru.belviza.pyramid.data2.WorkoutRealmRepositoryFactory;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.utils.EventBusProvider;
import ru.belviza.pyramid.utils.WorkoutUtilsKt;

/** The repositories over the seeded store, joined as AppComponentImpl joins them: one database helper for all. */
@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    /**
     * Kept alongside the repositories so the tests can check lookups by code and the raw workout
     * count.
     */
    private WorkoutRealmRepository db;
    private WorkoutRepository workouts;
    private WorkoutHistoryRepository history;
    private WorkoutRecordRepository records;
    private WorkoutModeRepository modes;
    private ConfigRepository configs;

    @Before
    public void joinTheRepositories() {
        Context app = RuntimeEnvironment.getApplication();
        // DoubleCheck.provider hands back one instance on every get, so all five factories receive
        // the same WorkoutRealmRepository; a plain provider could give each repository its own.
        Provider<WorkoutRealmRepository> realmRepo = DoubleCheck.provider(WorkoutRealmRepositoryFactory.create());
        // The prefs factory takes a provider that always returns the test application as its
        // Context.
        PrefsStoreFactory prefs = PrefsStoreFactory.create(() -> app);
        db = realmRepo.get();
        workouts = WorkoutRepositoryFactory.create(realmRepo).get();
        history = WorkoutHistoryRepositoryFactory.create(realmRepo, EventBusProvider.getInstance()).get();
        records = WorkoutRecordRepositoryFactory.create(realmRepo, prefs).get();
        modes = WorkoutModeRepositoryFactory.create(realmRepo).get();
        configs = ConfigRepositoryFactory.create(realmRepo, prefs).get();
    }

    /** Adds a workout as the builder prepares it (target from the mode's best record) with what its run did. */
    private int addWorkout(Mode mode, Difficulty difficulty, int repsDone, long seconds) {
        // The target comes from resolveTarget on the mode's best record, as the builder computes
        // it. The run's reps are stored as the progress maximum and the seconds as its start
        // value. The totals test expects those seconds to add up: 95 + 80 = 175. Returns the
        // number the store assigns.
        WorkoutRecord workout = WorkoutRecord.Companion.create(modes.getMode(mode), configs.getConfig(difficulty));
        workout.setCurrent(WorkoutUtilsKt.resolveTarget(records.getRecord(mode)));
        workout.getProgress().setMax(repsDone);
        workout.getProgress().setDateStart(seconds);
        return workouts.addWorkout(workout).blockingGet();
    }

    /** Saves the history day of a workout, as the complete screen does, dated some days back. */
    private void saveDay(int workoutNum, int daysAgo) {
        WorkoutDay day = new WorkoutDay();
        // Dates are milliseconds counted back from now, so 0 means today and 60 falls outside a
        // month; the period filters depend on this.
        day.setDate(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo));
        day.setRecord(workouts.findWorkout(workoutNum));
        history.addHistory(day).blockingAwait();
    }

    private List<Integer> dayNumbers(Filter filter) {
        List<Integer> numbers = new ArrayList<>();
        // Keeps the order getHistory returns, which the filter test expects to be newest first.
        for (WorkoutDay day : history.getHistory(filter).blockingGet()) {
            numbers.add(day.getNumber());
        }
        return numbers;
    }

    @Test
    public void workoutsAreNumberedAndReadBackByNumber() {
        List<String> configCodes = new ArrayList<>();
        for (WorkoutConfig config : configs.getConfigs().blockingGet()) {
            configCodes.add(config.getCode());
        }
        // The seeded configs and modes come back in this fixed order, with CUSTOM last.
        assertEquals(asList("EASY", "MEDIUM", "BEAST", "CUSTOM"), configCodes);
        List<Mode> modeKinds = new ArrayList<>();
        for (WorkoutMode mode : modes.getModes().blockingGet()) {
            modeKinds.add(mode.getModeKind());
        }
        assertEquals(asList(Mode.UP, Mode.DOWN, Mode.STANDARD, Mode.RANDOM, Mode.UP_DOWN, Mode.DOWN_UP), modeKinds);

        // Numbers start at 1 and increase with each added workout.
        assertEquals(1, addWorkout(Mode.UP, Difficulty.MEDIUM, 0, 0));
        assertEquals(2, addWorkout(Mode.UP_DOWN, Difficulty.EASY, 0, 0));
        WorkoutRecord stored = workouts.findWorkout(2);
        assertEquals(Mode.UP_DOWN, stored.getMode().getModeKind());
        assertEquals(Difficulty.EASY, stored.getConfig().getDifficulty());
        // With no best record for UP_DOWN yet, the resolved target count is 6.
        assertEquals(6, stored.getCurrent().getCount());
        assertEquals(GameState.CREATED, stored.getStatus());

        // The run changes a copy and saves it back under its number.
        WorkoutRecord copy = workouts.getWorkout(2);
        copy.setStatus(GameState.COMPLETED);
        copy.getProgress().setMax(40);
        // getWorkout handed out a copy: changing it leaves the stored workout CREATED until
        // saveWorkout writes it back.
        assertEquals(GameState.CREATED, workouts.findWorkout(2).getStatus());
        workouts.saveWorkout(copy).blockingAwait();
        assertEquals(GameState.COMPLETED, workouts.findWorkout(2).getStatus());
        assertEquals(40, workouts.findWorkout(2).getProgress().getMax());
        // Saving replaces the workout under its number, so the count stays 2.
        assertEquals(2, db.getWorkoutCount());

        // Lookups throw IllegalStateException when nothing matches: no workout 3 exists, "UP" is
        // not a stored mode code, and "HARD" is no config code.
        assertThrows(IllegalStateException.class, () -> workouts.findWorkout(3));
        assertThrows(IllegalStateException.class, () -> db.findModeByCode("UP"));
        assertThrows(IllegalStateException.class, () -> db.findConfigByCode("HARD"));
    }

    @Test
    public void savedDaysMakeTheTotalsAndTheLevel() {
        // With no days saved the count is 0, and a score of 0 stays below the first threshold,
        // giving level 1.
        Totals none = history.getAllTotals().blockingGet();
        assertEquals(0, none.getCount());
        assertEquals(1, history.getAllStepSummaries().blockingGet().getLevelNumber());
        // Both observers subscribe before any change so they capture every addition and removal.
        TestObserver<WorkoutDay> added = history.observeAddedHistory().test();
        TestObserver<Integer> removed = history.observeRemovedNums().test();

        saveDay(addWorkout(Mode.UP, Difficulty.MEDIUM, 60, 95), 1);
        saveDay(addWorkout(Mode.DOWN, Difficulty.EASY, 50, 80), 0);
        Totals totals = history.getAllTotals().blockingGet();
        // Steps are the reps done, 60 + 50 = 110, and 110 passes the first threshold of 100, so
        // the level is 2.
        assertEquals(110, totals.getTotalSteps());
        assertEquals(2, totals.getCount());
        assertEquals(175, totals.getTotalTime());
        ru.belviza.pyramid.data.type.Progress level = history.getAllStepSummaries().blockingGet();
        assertEquals(110, level.getScore());
        assertEquals(2, level.getLevelNumber());
        added.assertValueCount(2);
        // The stream emits the stored day object itself, and the last history is the newest
        // number.
        assertSame(history.getHistoryByNum(2), added.values().get(1));
        assertSame(history.getHistoryByNum(2), history.getLastHistory());

        // Removing day 1 emits its number, leaves only the 50 steps of day 2, and makes a lookup
        // of day 1 throw.
        history.removeHistory(history.getHistoryByNum(1)).blockingAwait();
        removed.assertValue(1);
        assertEquals(50, history.getAllTotals().blockingGet().getTotalSteps());
        assertThrows(IllegalStateException.class, () -> history.getHistoryByNum(1));
    }

    @Test
    public void theHistoryFilterTakesModesDifficultiesAndPeriod() {
        saveDay(addWorkout(Mode.UP, Difficulty.EASY, 10, 10), 0);
        saveDay(addWorkout(Mode.DOWN, Difficulty.MEDIUM, 10, 10), 10);
        saveDay(addWorkout(Mode.UP, Difficulty.BEAST, 10, 10), 60);

        // An empty filter keeps all days, newest first.
        assertEquals(asList(3, 2, 1), dayNumbers(new Filter()));
        assertEquals(asList(3, 1), dayNumbers(new Filter(asList(Mode.UP), null, null)));
        assertEquals(asList(3, 2), dayNumbers(new Filter(null, asList(Difficulty.MEDIUM, Difficulty.BEAST), null)));
        // MONTH keeps the days 0 and 10 back and drops the one 60 back; WEEK below keeps only
        // today's.
        assertEquals(asList(2, 1), dayNumbers(new Filter(null, null, Period.MONTH)));
        // The parts of a filter combine, so a day must match every part given; null parts match
        // all.
        assertEquals(asList(1), dayNumbers(new Filter(asList(Mode.UP), asList(Difficulty.EASY), Period.WEEK)));
    }

    @Test
    public void eachModeHasOneBestRecordThatTheUpdateReplaces() {
        WorkoutSet up = records.getRecord(Mode.UP);
        // An unplayed mode has no repetitions, and the target then resolves to 4 for UP.
        assertNull(up.getRepetitions());
        assertEquals(4, WorkoutUtilsKt.resolveTarget(up).getCount());
        List<Mode> best = new ArrayList<>();
        for (WorkoutSet record : records.getRecords().blockingGet()) {
            best.add(record.getMode().getModeKind());
        }
        // There is exactly one best record per mode, listed in the order of Mode.values().
        assertEquals(asList(Mode.values()), best);

        // The complete screen stores the sets done and the reps done on the workout's mode and difficulty.
        records.insertRecord(records.getRecordByConfig(Mode.UP, Difficulty.MEDIUM), 7, 120).blockingAwait();
        WorkoutSet updated = records.getRecord(Mode.UP);
        assertEquals(Difficulty.MEDIUM, updated.getConfig().getDifficulty());
        assertEquals(7, updated.getRepetitions().getCount());
        assertEquals(120, updated.getIndex());
        // From a best count of 7 the next target resolves to 8.
        assertEquals(8, WorkoutUtilsKt.resolveTarget(updated).getCount());
        // The list holds the same stored object that getRecord returned, and the other modes keep
        // no repetitions.
        assertSame(updated, records.getRecords().blockingGet().get(0));
        assertNull(records.getRecord(Mode.DOWN).getRepetitions());

        // A record lookup with an unknown config code throws, just as the code lookups do.
        assertThrows(IllegalStateException.class, () -> db.findRecordByModeAndConfig("HARD", Mode.UP.getDbCode()));
    }
}
