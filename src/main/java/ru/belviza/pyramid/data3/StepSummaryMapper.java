/*
 * Stateless function that wraps a summed step count in the summary Progress from data.type, which
 * is a different class from the per-record Progress in data.model.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import ru.belviza.pyramid.data.type.Progress;

final class StepSummaryMapper<T, R> implements Function<Integer, Progress> {
   public static final StepSummaryMapper INSTANCE = new StepSummaryMapper();

   @NotNull
   public final Progress apply(@NotNull Integer it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return new Progress(it.intValue());
   }
}
