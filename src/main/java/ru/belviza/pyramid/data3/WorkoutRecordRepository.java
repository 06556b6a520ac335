/*
 * Reads and updates workout sets through the WorkoutRealmRepository helper and keeps a counter in
 * PrefsStore. Writes are deferred into a Completable whose RecordInsertAction reaches the helper
 * through getDbHelper. getRecords chains WorkoutRecordPredicate, DistinctRecordsMapper and
 * RecordSortMapper over the helper's live result. The single-record lookups call the helper
 * directly.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data.model.WorkoutSet;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;

public final class WorkoutRecordRepository {
    private final WorkoutRealmRepository dbHelper;
    private final PrefsStore preferenceHelper;

    public WorkoutRecordRepository(WorkoutRealmRepository dbHelper, PrefsStore preferenceHelper) {
        Intrinsics.checkParameterIsNotNull(dbHelper, "dbHelper");
        Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
        this.dbHelper = dbHelper;
        this.preferenceHelper = preferenceHelper;
    }

    public static final WorkoutRealmRepository getDbHelper(WorkoutRecordRepository repository) {
        return repository.dbHelper;
    }

    /**
     * Nothing runs at call time; each subscription applies the update again.
     */
    public final Completable insertRecord(WorkoutSet record, int position, int sum) {
        Intrinsics.checkParameterIsNotNull(record, "record");
        Completable completable = Completable.fromAction(new RecordInsertAction(this, record, position, sum));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…           sum)\n        }");
        return completable;
    }

    public final Single<List<WorkoutSet>> getRecords() {
        // Takes the first loaded result and keeps the first set per mode. It then orders the sets
        // by mode kind ordinal, with sets lacking a kind first. An empty result gives an empty
        // list.
        Single records = this.dbHelper.findAllRecords().asFlowable().filter(WorkoutRecordPredicate.INSTANCE).firstOrError().flatMap(DistinctRecordsMapper.INSTANCE).map(RecordSortMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(records, "dbHelper.getWorkoutRecor…t.mode?.type?.ordinal } }");
        return records;
    }

    public final WorkoutSet getRecord(Mode mode) {
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        return this.dbHelper.findLatestRecordByMode(mode.getDbCode());
    }

    public final WorkoutSet getRecordByConfig(Mode mode, Difficulty config) {
        Intrinsics.checkParameterIsNotNull(mode, "mode");
        Intrinsics.checkParameterIsNotNull(config, "config");
        // The helper receives the difficulty name first and the mode code second, the reverse of
        // this method's parameters.
        return this.dbHelper.findRecordByModeAndConfig(config.name(), mode.getDbCode());
    }

    public final void setCount(int count) {
        // The count lives in preferences as the total index, not in the database.
        this.preferenceHelper.setTotalIndex(count);
    }

    public final int getCount() {
        return this.preferenceHelper.getTotalIndex();
    }
}
