/*
 * Shared no-op RxJava action, used as a completion hook that does nothing.
 */
package ru.belviza.pyramid.ui.workout.detail;

import io.reactivex.functions.Action;

final class EmptyAction implements Action {
	public static final EmptyAction INSTANCE = new EmptyAction();

	@Override public final void run() { }
}
