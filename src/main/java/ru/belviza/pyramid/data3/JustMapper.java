/*
 * Stateless RxJava function that expands a RealmResults of WorkoutDay into an Observable emitting
 * each day in the results' order; an empty result gives an Observable that completes at once with
 * no items.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import ru.belviza.pyramid.data.model.WorkoutDay;

final class JustMapper<T, R> implements Function<RealmResults<WorkoutDay>, Observable<WorkoutDay>> {
   public static final JustMapper INSTANCE = new JustMapper();

   @NotNull
   public final Observable<WorkoutDay> apply(@NotNull RealmResults<WorkoutDay> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return Observable.fromIterable(it);
   }
}
