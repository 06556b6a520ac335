/*
 * No-op error handler for the removed-nums stream; its errors are dropped without a trace.
 */
package ru.belviza.pyramid.ui.main;

final class CountErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final CountErrorIgnorer INSTANCE = new CountErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
