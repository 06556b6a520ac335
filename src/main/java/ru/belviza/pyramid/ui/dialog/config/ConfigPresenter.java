/*
 * Loads the config list from ConfigRepository into the view, and turns cancel or selection into
 * view calls. Each start subscribes again while keeping one Disposable, which releaseResources
 * ends.
 */
package ru.belviza.pyramid.ui.dialog.config;

import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.mvp.BasePresenter;

public final class ConfigPresenter extends BasePresenter<ConfigView> {

  private final ConfigRepository configRepository;
  private Disposable disposable;

  public ConfigPresenter(ConfigRepository configRepository) {
    Intrinsics.checkParameterIsNotNull(configRepository, "configRepository");
    this.configRepository = configRepository;
  }

  @Override
  public void releaseResources() {
    Disposable disposable = this.disposable;
    if (disposable != null) {
      disposable.dispose();
    }
  }

  public final void start() {
    loadConfigs();
  }

  public final void cancel() {
    getView().close();
  }

  private final void loadConfigs() {
    // Disposing the earlier subscription first means a repeated start leaves only one live stream
    // feeding showConfigs.
    Disposable disposable = this.disposable;
    if (disposable != null) {
      disposable.dispose();
    }
    // Errors go to IgnoreErrorConsumer and are dropped, so after a failure the grid stays as it
    // was.
    this.disposable = this.configRepository.getConfigs().subscribe(new ConfigsConsumer(this),
        IgnoreErrorConsumer.instance);
  }

  public final void selectConfig(Difficulty type) {
    Intrinsics.checkParameterIsNotNull(type, "type");
    // Reports the choice first, then dismisses the dialog.
    getView().onConfigSelected(type);
    getView().close();
  }
}
