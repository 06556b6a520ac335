package ru.belviza.pyramid.ui.dialog.mode;

import dagger.MembersInjector;

public final class ModeDialogFragment_MembersInjector implements MembersInjector<ModeDialogFragment> {

  /**
   * Sets the field directly, so modesAdapter and presenter cannot be private.
   */
  public static void injectModesAdapter(ModeDialogFragment instance, ModesAdapter modesAdapter) {
    instance.modesAdapter = modesAdapter;
  }

  public static void injectPresenter(ModeDialogFragment instance, ModePresenter presenter) {
    instance.presenter = presenter;
  }
}
