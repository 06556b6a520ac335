/*
 * Start screen with no UI of its own. On creation it asks the StartPresenter to choose the next
 * screen; the presenter calls back openIntroScreen or openMainScreen, then closeView, which
 * finishes this activity.
 */
package ru.belviza.pyramid.ui.start;

import android.os.Bundle;

import ru.belviza.pyramid.mvp.BaseActivity;
import ru.belviza.pyramid.ui.intro.IntroActivity;
import ru.belviza.pyramid.ui.main.MainActivity;

public final class DifferentStartActivity extends BaseActivity implements StartView {

  public StartPresenter presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // launchNextScreen calls getView, so initViews must already have attached this view.
    presenter.launchNextScreen();
  }

  @Override
  public void initViews() {
    presenter.attachView(this);
  }

  @Override
  public void releaseResources() {
    presenter.detachView();
  }

  @Override
  public void openIntroScreen() {
    startActivity(IntroActivity.Companion.newIntent(this));
  }

  @Override
  public void openMainScreen() {
    startActivity(MainActivity.launcher.createIntent(this, false));
  }

  @Override
  public void closeView() {
    finish();
  }
}
