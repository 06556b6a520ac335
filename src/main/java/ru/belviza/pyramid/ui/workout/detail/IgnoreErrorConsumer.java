/*
 * Shared RxJava error consumer that discards every Throwable, so a failed stream reports nothing.
 */
package ru.belviza.pyramid.ui.workout.detail;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
	public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

	@Override public final void accept(Throwable it) { }
}
