/*
 * Receives each config list that the repository subscription emits and shows it in the presenter's
 * current view.
 */
package ru.belviza.pyramid.ui.dialog.config;

import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data.model.WorkoutConfig;

final class ConfigsConsumer<T> implements Consumer<List<? extends WorkoutConfig>> {
    final ConfigPresenter presenter;

    ConfigsConsumer(ConfigPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(List<? extends WorkoutConfig> list) {
        ConfigView view = this.presenter.getView();
        // A null emission throws here before it reaches the adapter.
        Intrinsics.checkExpressionValueIsNotNull(list, "configs");
        view.showConfigs(list);
    }
}
