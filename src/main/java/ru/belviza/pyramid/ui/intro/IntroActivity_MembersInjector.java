/*
 * Dagger members injector for IntroActivity: each injectMembers call takes one presenter from the
 * provider and hands it to the static injectPresenter, which assigns the activity's field
 * directly.
 */
package ru.belviza.pyramid.ui.intro;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the presenter straight into the activity's public field.
 */
public final class IntroActivity_MembersInjector implements MembersInjector<IntroActivity> {
  private final Provider<IntroPresenter> presenterProvider;

  public IntroActivity_MembersInjector(Provider<IntroPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(IntroActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(IntroActivity instance, IntroPresenter presenter) {
    instance.presenter = presenter;
  }
}
