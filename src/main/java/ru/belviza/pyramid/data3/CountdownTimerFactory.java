package ru.belviza.pyramid.data3;

import d.b.c_2;

/**
 * The factory is a single shared instance, but get() returns a new CountdownTimer each time.
 */
public final class CountdownTimerFactory implements c_2<CountdownTimer> {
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
