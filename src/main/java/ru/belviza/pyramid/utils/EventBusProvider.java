/*
 * A Dagger factory for EventBus that is itself one shared instance. Every get call builds a new
 * EventBus, so nothing here hands two callers the same bus.
 */
package ru.belviza.pyramid.utils;

import dagger.internal.Factory;

public final class EventBusProvider implements Factory<EventBus> {
    private static final EventBusProvider INSTANCE = new EventBusProvider();

    public static EventBusProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public EventBus get() {
        return createEventBus();
    }

    public static EventBus createEventBus() {
        return new EventBus();
    }
}
