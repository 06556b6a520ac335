/*
 * Error handler for the config subscription; it drops every throwable and does nothing else.
 */
package ru.belviza.pyramid.ui.dialog.config;

import io.reactivex.functions.Consumer;

final class IgnoreErrorConsumer<T> implements Consumer<Throwable> {
    /**
     * A single shared instance is enough, since the handler holds no state.
     */
    public static final IgnoreErrorConsumer instance = new IgnoreErrorConsumer();

    IgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable throwable) {
    }
}
