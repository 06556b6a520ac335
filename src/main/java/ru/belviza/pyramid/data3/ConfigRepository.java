/*
 * Gives typed access to stored workout configs through a WorkoutRealmRepository helper. Saving is
 * deferred into a Completable whose ConfigSaveAction reaches the helper through the static
 * getDbHelper accessor. Reads go straight to the helper, and getConfigs turns the helper's live
 * result into a one-shot Single.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.type.Difficulty;

public final class ConfigRepository {
    private final WorkoutRealmRepository dbHelper;
    private final PrefsStore preferenceHelper;

    public ConfigRepository(WorkoutRealmRepository dbHelper, PrefsStore preferenceHelper) {
        Intrinsics.checkParameterIsNotNull(dbHelper, "dbHelper");
        Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
        this.dbHelper = dbHelper;
        this.preferenceHelper = preferenceHelper;
    }

    /**
     * Static accessor that lets ConfigSaveAction, in the same package, reach the private helper.
     */
    public static final WorkoutRealmRepository getDbHelper(ConfigRepository repository) {
        return repository.dbHelper;
    }

    /**
     * Nothing is written when this is called; each subscription to the returned Completable runs
     * the save again.
     */
    public final Completable saveConfig(WorkoutConfig config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        Completable completable = Completable.fromAction(new ConfigSaveAction(this, config));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…eConfig(config)\n        }");
        return completable;
    }

    public final Single<List<WorkoutConfig>> getConfigs() {
        // Only the first emission whose isLoaded() is true is taken; if the stream ends before one
        // arrives, firstOrError signals NoSuchElementException.
        Single configs = this.dbHelper.findAllConfigs().asFlowable().filter(WorkoutConfigPredicate.INSTANCE).firstOrError().flatMap(WorkoutConfigToSingle.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(configs, "dbHelper.getConfigs()\n  …{ it -> Single.just(it) }");
        return configs;
    }

    public final WorkoutConfig getConfig(Difficulty configType) {
        Intrinsics.checkParameterIsNotNull(configType, "configType");
        // The lookup key is the constant's name, so Difficulty.CUSTOM is looked up as "CUSTOM".
        return this.dbHelper.findConfigByCode(configType.name());
    }

    public final WorkoutConfig getCustomConfig() {
        // Passes the CUSTOM config through the helper's copyFromRealm before returning it.
        return (WorkoutConfig) this.dbHelper.copyFromRealm(getConfig(Difficulty.CUSTOM));
    }
}
