package ru.belviza.pyramid.ui.workout.complete;

import io.reactivex.functions.Consumer;

import ru.belviza.pyramid.data.type.Achievement;
import ru.belviza.pyramid.data.type.Progress;

final class AchievementHandler<T> implements Consumer<Progress> {
    final WorkoutCompletePresenter presenter;

    AchievementHandler(WorkoutCompletePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The total score is submitted first. Then the summary index is compared with the stored
     * count. Example: with stored 3 and index 5, the count becomes 5, the achievement for index 5
     * unlocks, and the main screen opens with a rate prompt. When the index is equal or lower, the
     * interstitial path runs instead.
     */
    @Override
    public final void accept(Progress summary) {
        presenter.getView().submitTotalScore(summary.getScore());

        int level = WorkoutCompletePresenter.getRecordRepository(presenter).getCount();
        int index = summary.getCurrentIndex();

        if (index <= level) {
            presenter.getView().showInterstitial();
        } else {
            // The count is stored before unlocking, so the same index does not unlock again next
            // time.
            WorkoutCompletePresenter.getRecordRepository(presenter).setCount(index);
            presenter.getView().showAchievement(Achievement.Companion.byIndex(index));
            presenter.getView().showMainScreen(true);
        }

    }
}
