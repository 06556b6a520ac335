/*
 * No-op error handler for the added-history stream, so its failures never reach the view.
 */
package ru.belviza.pyramid.ui.main;

final class RefreshErrorIgnorer<T> implements io.reactivex.functions.Consumer<Throwable> {
    public static final RefreshErrorIgnorer INSTANCE = new RefreshErrorIgnorer<>();

    @Override
    public final void accept(Throwable th) {
    }
}
