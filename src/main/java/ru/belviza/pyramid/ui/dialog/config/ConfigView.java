/*
 * The calls the presenter makes on the config dialog: show the loaded list, report a chosen
 * difficulty, and close.
 */
package ru.belviza.pyramid.ui.dialog.config;

import java.util.List;

import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.mvp.MvpView;

public interface ConfigView extends MvpView {

  void showConfigs(List<? extends WorkoutConfig> items);

  void onConfigSelected(Difficulty type);

  void close();
}
