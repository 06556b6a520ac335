/*
 * Creates a WorkoutSoundHelper for the dependency graph from a Context provider and an AppInfo
 * provider, reading both on each get, so every call builds a new helper with its own SoundPool.
 */
package ru.belviza.pyramid.ui.workout;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import ru.belviza.pyramid.app.config.AppInfo;

public final class WorkoutSoundHelperFactory implements Factory<WorkoutSoundHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<AppInfo> appInfoProviderProvider;

    public WorkoutSoundHelperFactory(Provider<Context> contextProvider, Provider<AppInfo> appInfoProviderProvider) {
        this.contextProvider = contextProvider;
        this.appInfoProviderProvider = appInfoProviderProvider;
    }

    public static WorkoutSoundHelperFactory create(Provider<Context> contextProvider, Provider<AppInfo> appInfoProviderProvider) {
        return new WorkoutSoundHelperFactory(contextProvider, appInfoProviderProvider);
    }

    @Override
    public WorkoutSoundHelper get() {
        return newInstance(this.contextProvider, this.appInfoProviderProvider);
    }

    public static WorkoutSoundHelper newInstance(Provider<Context> contextProvider, Provider<AppInfo> appInfoProviderProvider) {
        // Context comes first, then AppInfo, matching the helper's constructor; a null from either
        // provider fails the helper's parameter check.
        return new WorkoutSoundHelper(contextProvider.get(), appInfoProviderProvider.get());
    }
}
