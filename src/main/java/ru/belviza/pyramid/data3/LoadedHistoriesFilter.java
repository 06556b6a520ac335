/*
 * An Rx predicate that lets a RealmResults of WorkoutDay through only once Realm reports it
 * loaded.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Predicate;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import ru.belviza.pyramid.data.model.WorkoutDay;

/**
 * Filter step for the RealmResults read in getAllStepSummaries. One shared stateless instance
 * serves every call.
 */
final class LoadedHistoriesFilter<T> implements Predicate<RealmResults<WorkoutDay>> {
   public static final LoadedHistoriesFilter INSTANCE = new LoadedHistoriesFilter();

   @Override
   public final boolean test(@NotNull RealmResults<WorkoutDay> it) {
      // A null argument throws here before isLoaded is reached.
      Intrinsics.checkParameterIsNotNull(it, "it");
      // isLoaded is false while an async query is still running, so results that are not yet
      // filled are dropped instead of being passed on as empty.
      return it.isLoaded();
   }
}
