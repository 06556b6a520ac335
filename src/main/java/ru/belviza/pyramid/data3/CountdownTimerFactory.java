/*
 * Dagger factory for CountdownTimer. The factory itself is one shared instance, but get() and
 * create() build a new timer on each call.
 */
package ru.belviza.pyramid.data3;

import dagger.internal.Factory;

public final class CountdownTimerFactory implements Factory<CountdownTimer> {
    private static final CountdownTimerFactory INSTANCE = new CountdownTimerFactory();

    public static CountdownTimerFactory getInstance() {
        return INSTANCE;
    }

    public static CountdownTimer create() {
        return new CountdownTimer();
    }

    @Override
    public CountdownTimer get() {
        return create();
    }
}
