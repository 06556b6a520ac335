/*
 * IntroActivity implements these calls; IntroPresenter calls showSlide with a zero-based position
 * and the slide count, then one of the button methods.
 */
package ru.belviza.pyramid.ui.intro;

import ru.belviza.pyramid.mvp.MvpView;

/**
 * Contract IntroPresenter drives: one slide on screen at a time, then either the main screen
 * (first launch) or just closing (help).
 */
public interface IntroView extends MvpView {
    void showSlide(IntroSlide slide, int position, int count);

    void showNextButton();

    void showDoneButton();

    void openMainScreen();

    void closeView();
}
