/*
 * Error handler that discards every Throwable it receives; its one shared instance serves as the
 * error callback of the mode subscription.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
   public static final IgnoreErrorConsumer INSTANCE;

   static {
      IgnoreErrorConsumer consumer = new IgnoreErrorConsumer();
      INSTANCE = consumer;
   }

   @Override
   public final void accept(Throwable  error) {
   }
}
