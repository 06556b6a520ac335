/*
 * Fills the public presenter field of a DifferentStartActivity. injectMembers takes one presenter
 * from the provider on each call and passes it to the static injectPresenter, which only assigns
 * the field.
 */
package ru.belviza.pyramid.ui.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DifferentStartActivityInjector implements MembersInjector<DifferentStartActivity> {
  private final Provider<StartPresenter> presenterProvider;

  public DifferentStartActivityInjector(Provider<StartPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DifferentStartActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DifferentStartActivity instance,
      StartPresenter presenter) {
    instance.presenter = presenter;
  }
}
