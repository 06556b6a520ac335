/*
 * Moves the custom workout's repetition count between the repository and CustomConfigView.
 * loadConfig shows the stored repsMax against a ceiling of 250. Increment and decrement step the
 * count by one within 0 to 250 and redraw it. setValue writes the count into the custom config and
 * saves it. At most one save subscription is held, and releaseResources disposes it.
 */
package ru.belviza.pyramid.ui.config;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.utils.WorkoutUtilsKt;

public final class CustomConfigPresenter extends BasePresenter<CustomConfigView> {
    /**
     * Latest save; a new save disposes the previous one, so only the newest result reaches the
     * view.
     */
    private Disposable disposable;
    private final ConfigRepository repository;

    private final void applyValue(int currentValue, boolean shouldAnimate) {
        getView().updateValues(currentValue, shouldAnimate, WorkoutUtilsKt.roundTenth(currentValue));
        // Confirm is off below 10: for example, 9 disables it and 10 enables it.
        getView().setConfirmEnabled(currentValue >= 10);
    }

    /**
     * Reads the custom config, lets applyWorkoutLevel apply the count to it, then saves. On
     * success the view finishes with a result; on error it exits.
     */
    public final void setValue(int currentValue) {
        WorkoutConfig config = this.repository.getCustomConfig();
        WorkoutUtilsKt.applyWorkoutLevel(config, currentValue);
        saveConfig(config);
    }

    public final void saveConfig(WorkoutConfig config) {
        Intrinsics.checkParameterIsNotNull(config, "config");
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        this.disposable = this.repository.saveConfig(config).subscribe(new SaveSuccessAction(this), new SaveErrorConsumer(this));
    }

    /**
     * Lower bound: at 0 the call does nothing, so the count never goes negative. For example, 1
     * becomes 0.
     */
    public final void decrementValue(int currentValue) {
        if (currentValue > 0) {
            applyValue(currentValue - 1, false);
        }
    }

    @Override
    public void releaseResources() {
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The upper bound matches the maximum of 250 passed to showValues: 249 becomes 250, and 250
     * stays at 250.
     */
    public final void incrementValue(int currentValue) {
        if (currentValue < 250) {
            applyValue(currentValue + 1, false);
        }
    }

    public final void loadConfig() {
       int repsMax = repository.getConfig(Difficulty.CUSTOM).getRepsMax();
       int roundTenth = WorkoutUtilsKt.roundTenth(repsMax);

        getView().showValues(repsMax, 250, roundTenth);
    }

    public final void cancel() {
        getView().exitScreen();
    }

    public CustomConfigPresenter(ConfigRepository repository) {
        super();
        Intrinsics.checkParameterIsNotNull(repository, "configRepository");
        this.repository = repository;
    }
}
