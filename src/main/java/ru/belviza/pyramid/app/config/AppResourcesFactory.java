package ru.belviza.pyramid.app.config;

import android.content.Context;

import d.b.c_2;
import f.a.a_2;

/**
 * get() builds a new AppResources on every call, and nothing is cached between calls.
 */
public final class AppResourcesFactory implements c_2<AppResources> {

    private final a_2<Context> contextProvider;

    public AppResourcesFactory(a_2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppResources get() {
        return newInstance(this.contextProvider);
    }

    public static AppResourcesFactory create(a_2<Context> contextProvider) {
        return new AppResourcesFactory(contextProvider);
    }
  
    /**
     * The context is taken from the given source once for each new AppResources.
     */
    public static AppResources newInstance(a_2<Context> contextProvider) {
        return new AppResources(contextProvider.get());
    }
}
