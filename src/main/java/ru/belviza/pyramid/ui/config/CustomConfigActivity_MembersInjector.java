/*
 * Dagger members injector for CustomConfigActivity: injectMembers gets a presenter from the
 * provider and writes it into the activity's public presenter field. Each injection calls
 * presenterProvider.get(), so whether activities share a presenter depends on how the provider is
 * bound.
 */
package ru.belviza.pyramid.ui.config;

public final class CustomConfigActivity_MembersInjector implements dagger.MembersInjector<CustomConfigActivity> {
    private final javax.inject.Provider<CustomConfigPresenter> presenterProvider;

    public CustomConfigActivity_MembersInjector(javax.inject.Provider<CustomConfigPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(CustomConfigActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(CustomConfigActivity instance, CustomConfigPresenter presenter) {
        instance.presenter = presenter;
    }
}
