/*
 * Binds Context to the Application instance, so every Context injection receives the
 * application-wide context.
 */
package ru.belviza.pyramid.di.injectors;

import android.app.Application;
import android.content.Context;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {
    @Provides
    public final Context provideContext(Application application) {
        return application;
    }
}
