/*
 * Stateless function that adds up a list of per-day step counts with Kotlin's sumOfInt, giving an
 * int total and zero for an empty list; the raw apply casts its input to List.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

final class SumMapper<T, R> implements Function<T, R> {
   public static final SumMapper INSTANCE = new SumMapper();

   public final int sumSteps(@NotNull List<Integer> it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return kotlin.collections.CollectionsKt.sumOfInt(it);
   }

   @Override
   public Object apply(Object value) {
      return this.sumSteps((List)value);
   }
}
