package ru.belviza.pyramid.ui.main.other;

/**
 * Writes the fields directly, so presenter and otherAdapter must stay non-private.
 */
public final class OtherFragment_MembersInjector implements d.b_2<OtherFragment> {
  public static void injectPresenter(OtherFragment instance, OtherPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(OtherFragment instance, OtherAdapter adapter) {
    instance.otherAdapter = adapter;
  }
}
