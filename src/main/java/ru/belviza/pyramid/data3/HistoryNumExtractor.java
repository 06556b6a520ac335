/*
 * Stateless RxJava mapping function, kept as one shared instance, that reduces an IntBox event to
 * its int value; the raw apply casts its input, so any other type throws ClassCastException.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import ru.belviza.pyramid.utils.IntBox;

final class HistoryNumExtractor<T, R> implements Function<T, R> {
   public static final HistoryNumExtractor INSTANCE = new HistoryNumExtractor();

   @Override
   public Object apply(Object value) {
      return this.getHistoryNum((IntBox)value);
   }

   public final int getHistoryNum(@NotNull IntBox it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.getValue();
   }
}
