/*
 * This Dagger provider has no fields of its own, so one shared instance serves all callers.
 * newInstance offers the same construction to code that holds no factory.
 */
package ru.belviza.pyramid.data2;

import dagger.internal.Factory;

/**
 * Stateless singleton factory: create() always returns INSTANCE, while every get() builds a new
 * WorkoutRealmRepository.
 */
public final class WorkoutRealmRepositoryFactory implements Factory<WorkoutRealmRepository> {

    @Override
    public WorkoutRealmRepository get() {
        return newInstance();
    }

    public static WorkoutRealmRepositoryFactory create() {
        return INSTANCE;
    }

    public static WorkoutRealmRepository newInstance() {
        return new WorkoutRealmRepository();
    }

    /**
     * Assigned during class initialisation, before any create() call can run, so create() never
     * returns null.
     */
    private static final WorkoutRealmRepositoryFactory INSTANCE = new WorkoutRealmRepositoryFactory();
}
