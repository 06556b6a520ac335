/*
 * No-op error handler for the step-summary query; its errors never reach the view.
 */
package ru.belviza.pyramid.ui.main;

final class TotalErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final TotalErrorIgnorer INSTANCE = new TotalErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
