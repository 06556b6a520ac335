/*
 * Stateless RxJava mapping function, kept as one shared instance, that reduces an IntTag event to
 * its int value; the raw apply casts its input, so any other type throws ClassCastException.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import ru.belviza.pyramid.utils.IntTag;

final class RemovedNumExtractor<T, R> implements Function<T, R> {
   public static final RemovedNumExtractor INSTANCE = new RemovedNumExtractor();

   @Override
   public Object apply(Object value) {
      return this.getHistoryNum((IntTag)value);
   }

   public final int getHistoryNum(@NotNull IntTag it) {
      Intrinsics.checkParameterIsNotNull(it, "it");
      return it.getValue();
   }
}
