/*
 * Fills BaseThemedActivity's preferenceHelper field with a PrefsStore taken from the provider once
 * per injectMembers call. The static injectPreferenceHelper does the plain field assignment, and
 * it must run before BaseThemedActivity.onCreate reads the theme.
 */
package ru.belviza.pyramid.mvp;

import javax.inject.Provider;

import dagger.MembersInjector;
import ru.belviza.pyramid.data.PrefsStore;

public final class ThemedActivityMembersInjector implements MembersInjector<BaseThemedActivity> {
  private final Provider<PrefsStore> preferenceHelperProvider;

  public ThemedActivityMembersInjector(Provider<PrefsStore> preferenceHelperProvider) {
    this.preferenceHelperProvider = preferenceHelperProvider;
  }

  @Override
  public void injectMembers(BaseThemedActivity instance) {
    ThemedActivityMembersInjector.injectPreferenceHelper(instance, preferenceHelperProvider.get());
  }

  public static void injectPreferenceHelper(BaseThemedActivity instance,
      PrefsStore preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
