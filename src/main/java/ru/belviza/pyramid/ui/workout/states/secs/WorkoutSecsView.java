/*
 * Callbacks that WorkoutSecsPresenter and its helper classes use to drive the timed exercise
 * screen: time, ready state, pulse, stop and error.
 */
package ru.belviza.pyramid.ui.workout.states.secs;

import ru.belviza.pyramid.mvp.MvpView;

public interface WorkoutSecsView extends MvpView {
    void updateTime(long seconds, String formattedTime);

    void setReadyState(boolean ready);

    void stop();

    void hideSecondaryValue();

    void setSecondaryTime(long value);

    void startPulse();

    void stopPulse();

    void error();
}
