/*
 * Navigation callbacks the start presenter drives: open intro or main, then close.
 */
package ru.belviza.pyramid.ui.start;

import ru.belviza.pyramid.mvp.MvpView;

public interface StartView extends MvpView {
  void openIntroScreen();

  void openMainScreen();

  void closeView();
}
