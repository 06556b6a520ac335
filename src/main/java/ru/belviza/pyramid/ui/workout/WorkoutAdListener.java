package ru.belviza.pyramid.ui.workout;

public final class WorkoutAdListener extends com.google.android.gms.ads.b_2 {
    final WorkoutActivity activity;

    WorkoutAdListener(WorkoutActivity activity) {
        this.activity = activity;
    }

    /**
     * Forwards to the presenter's showNext, which shows the loading state.
     */
    @Override
    public void a() {
        activity.getPresenter().showNext();
    }
}
