/*
 * Deferred body of ConfigRepository.saveConfig: holds the repository and config, and each run()
 * passes the config to the helper's saveConfig.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.functions.Action;
import ru.belviza.pyramid.data.model.WorkoutConfig;

final class ConfigSaveAction implements Action {
    final ConfigRepository owner;
    final WorkoutConfig config;

    ConfigSaveAction(ConfigRepository configRepository, WorkoutConfig workoutConfig) {
        this.owner = configRepository;
        this.config = workoutConfig;
    }

    @Override
    public final void run() {
        ConfigRepository.getDbHelper(this.owner).saveConfig(this.config);
    }
}
