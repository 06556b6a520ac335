/*
 * Reads workout modes through the WorkoutRealmRepository helper. getModes waits for the first
 * loaded result of all modes and delivers it once as a Single. getMode does a direct lookup by the
 * mode's database code.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.type.Mode;

public final class WorkoutModeRepository {
    private final WorkoutRealmRepository dbHelper;

    public WorkoutModeRepository(WorkoutRealmRepository dbHelper) {
        Intrinsics.checkParameterIsNotNull(dbHelper, "dbHelper");
        this.dbHelper = dbHelper;
    }

    public final Single<List<WorkoutMode>> getModes() {
        // If the stream ends with no loaded result, firstOrError signals NoSuchElementException.
        Single modes = this.dbHelper.findAllModes().asFlowable().filter(WorkoutModePredicate.INSTANCE).firstOrError().flatMap(WorkoutModeToSingle.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(modes, "dbHelper.getWorkoutModes…atMap { Single.just(it) }");
        return modes;
    }

    public final WorkoutMode getMode(Mode modeType) {
        Intrinsics.checkParameterIsNotNull(modeType, "modeType");
        return this.dbHelper.findModeByCode(modeType.getDbCode());
    }
}
