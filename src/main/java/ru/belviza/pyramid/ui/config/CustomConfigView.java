/*
 * Callbacks the presenter uses to drive the screen: showValues for the first fill, updateValues
 * and setConfirmEnabled on each step, and exitScreen or finishWithResult to leave.
 */
package ru.belviza.pyramid.ui.config;

import ru.belviza.pyramid.mvp.MvpView;

public interface CustomConfigView extends MvpView {
    void exitScreen();

    void showValues(int currentRepsCount, int maxRepsCount, int rounds);

    void updateValues(int currentRepsCount, boolean shouldAnimate, int rounds);

    void setConfirmEnabled(boolean enabled);

    void finishWithResult();
}
