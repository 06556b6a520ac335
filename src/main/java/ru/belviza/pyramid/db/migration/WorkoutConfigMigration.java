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
        // Applies to any schema older than 3.
        if (oldVersion < 3L) {
            // Seeds the custom config with start 3, step 2 and max 25.
            DynamicRealmObject config = realm.a("WorkoutConfig", "CUSTOM");
            config.a("num", 4);
            config.a("name", "Custom");
            config.a("start", 3);
            config.a("step", 2);
            config.a("max", 25);
            // If no modes are stored, the config is created without any records.
            Iterable<DynamicRealmObject> modes = realm.b("WorkoutMode").c();

            // one record per existing mode for the new custom config
            for (DynamicRealmObject mode : modes) {
                DynamicRealmObject record = realm.a("WorkoutRecord");
                record.a("config", config);
                record.a("mode", mode);
            }
        }
    }
}
