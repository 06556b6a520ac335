/*
 * Migration step for schemas older than version 4. It adds DIAMOND and INFINITE WorkoutModes and
 * gives each existing WorkoutConfig one new WorkoutSet for each of the two new modes.
 */
package ru.belviza.pyramid.db.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.RealmMigration;

public final class WorkoutModeMigration implements RealmMigration {

    @Override
    public void migrate(
        DynamicRealm realm,
        long oldVersion,
        long newVersion
    ) {
        if (oldVersion < 4L) {
            // DIAMOND and INFINITE are primary key values, so creating them throws if either mode
            // already exists.
            DynamicRealmObject diamond = realm.createObject("WorkoutMode", "DIAMOND");
            diamond.setInt("num", 5);
            diamond.setString("name", "Diamond");
            DynamicRealmObject infinite = realm.createObject("WorkoutMode", "INFINITE");
            infinite.setInt("num", 6);
            infinite.setString("name", "Infinite");
            // The query returns configs only; e.g. four stored configs yield eight new
            // WorkoutSets.
            Iterable<DynamicRealmObject> configs = realm.where("WorkoutConfig").findAll();

            // one record per existing config for each of the new modes
            for (DynamicRealmObject config : configs) {
                DynamicRealmObject diamondRecord = realm.createObject("WorkoutSet");
                diamondRecord.setObject("config", config);
                diamondRecord.setObject("mode", diamond);
                DynamicRealmObject infiniteRecord = realm.createObject("WorkoutSet");
                infiniteRecord.setObject("config", config);
                infiniteRecord.setObject("mode", infinite);
            }
        }
    }
}
