/*
 * start subscribes to the mode and config repositories, pushes what they emit to the attached
 * view, then shows the fixed list of periods. applyFilter builds a Filter from the selections and
 * resetFilter reports a reset; both then ask the view to close. The two subscriptions are the only
 * state, disposed by releaseResources and again at the beginning of each start.
 */
package ru.belviza.pyramid.ui.dialog.filter;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data.type.Period;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepository;
import ru.belviza.pyramid.mvp.BasePresenter;

/**
 * Loads the modes and difficulties the filter dialog offers, and turns the choice into a Filter.
 */
public final class FilterPresenter extends BasePresenter<FilterView> {

    private final WorkoutModeRepository modeRepository;
    private final ConfigRepository configRepository;
    /**
     * Kept so that a repeated start or a teardown can cancel the earlier subscription.
     */
    private Disposable modesDisposable;
    private Disposable configsDisposable;

    public FilterPresenter(WorkoutModeRepository modeRepository, ConfigRepository configRepository) {
        this.modeRepository = modeRepository;
        this.configRepository = configRepository;
    }

    /**
     * Fills the three lists: modes and difficulties from the database, the periods from Period.
     * Load errors leave the list empty.
     */
    public final void start() {
        // Disposes earlier subscriptions, so calling start twice does not deliver each list twice.
        releaseResources();
        modesDisposable = modeRepository.getModes().subscribe(modes -> {
            // Results can arrive after the dialog is detached; they are dropped in that case.
            if (isViewAttached()) {
                getView().showModes(modes);
            }
        }, error -> { });
        configsDisposable = configRepository.getConfigs().subscribe(configs -> {
            if (isViewAttached()) {
                getView().showConfigs(configs);
            }
        }, error -> { });
        // Unlike the repository lists, this runs synchronously and assumes a view is attached.
        getView().showPeriods(ArraysKt.toList(Period.values()));
    }

    /**
     * Nothing selected in a list means no narrowing by it. The chosen values are put in
     * declaration order, so choosing everything gives the default filter.
     */
    public final void applyFilter(List<Mode> selectedModes, List<Difficulty> selectedConfigs, Period period) {
        ArrayList<Mode> modes = new ArrayList<>();
        for (Mode mode : Mode.values()) {
            // null keeps every mode, while a non-null list keeps only its members, so an empty
            // list keeps none. With values A, B, C, a selection of [C, A] gives [A, C].
            if (selectedModes == null || selectedModes.contains(mode)) {
                modes.add(mode);
            }
        }
        ArrayList<Difficulty> difficulties = new ArrayList<>();
        for (Difficulty difficulty : Difficulty.values()) {
            if (selectedConfigs == null || selectedConfigs.contains(difficulty)) {
                difficulties.add(difficulty);
            }
        }
        // The view is asked to dismiss only after the filter has been reported.
        getView().applyFilter(new Filter(modes, difficulties, period));
        getView().dismissDialog();
    }

    public final void resetFilter() {
        getView().resetFilter();
        getView().dismissDialog();
    }

    public final void onCancel() {
        getView().dismissDialog();
    }

    @Override
    public void releaseResources() {
        // Null before the first start, hence the checks.
        if (modesDisposable != null) {
            modesDisposable.dispose();
        }
        if (configsDisposable != null) {
            configsDisposable.dispose();
        }
    }
}
