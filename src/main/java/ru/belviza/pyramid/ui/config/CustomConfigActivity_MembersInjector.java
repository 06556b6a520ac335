package ru.belviza.pyramid.ui.config;

public final class CustomConfigActivity_MembersInjector implements d.b_2<CustomConfigActivity> {
    /**
     * Must run before onCreate reads the presenter, or that read throws.
     */
    public static void injectPresenter(CustomConfigActivity instance, CustomConfigPresenter presenter) {
        instance.presenter = presenter;
    }
}
