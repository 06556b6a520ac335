/*
 * Migration step for schemas older than version 3. It creates a CUSTOM WorkoutConfig with fixed
 * defaults and links it to each existing WorkoutMode through one new WorkoutSet per mode.
 */
package ru.belviza.pyramid.db.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;

public final class WorkoutConfigMigration implements RealmMigration {

    @Override
    public void migrate(
        DynamicRealm realm,
        long oldVersion,
        long newVersion
    ) {
        if (oldVersion < 3L) {
            // The second argument is the primary key value; e.g. with three modes stored, the loop
            // below creates three WorkoutSets.
            DynamicRealmObject config = realm.createObject("WorkoutConfig", "CUSTOM");
            config.setInt("num", 4);
            config.setString("name", "Custom");
            config.setInt("start", 3);
            config.setInt("step", 2);
            config.setInt("repsMax", 25);
            Iterable<DynamicRealmObject> modes = realm.where("WorkoutMode").findAll();

            // one record per existing mode for the new custom config
            for (DynamicRealmObject mode : modes) {
                DynamicRealmObject record = realm.createObject("WorkoutSet");
                record.setObject("config", config);
                record.setObject("mode", mode);
            }
        }
    }
}
