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
        // Applies to any schema older than 4.
        if (oldVersion < 4L) {
            // The new modes take num 5 and 6.
            DynamicRealmObject diamond = realm.a("WorkoutMode", "DIAMOND");
            diamond.a("num", 5);
            diamond.a("name", "Diamond");
            DynamicRealmObject infinite = realm.a("WorkoutMode", "INFINITE");
            infinite.a("num", 6);
            infinite.a("name", "Infinite");
            // Each existing config gets two records, one per new mode; for example, 4 configs
            // yield 8 records.
            Iterable<DynamicRealmObject> configs = realm.b("WorkoutConfig").c();

            // one record per existing config for each of the new modes
            for (DynamicRealmObject config : configs) {
                DynamicRealmObject diamondRecord = realm.a("WorkoutRecord");
                diamondRecord.a("config", config);
                diamondRecord.a("mode", diamond);
                DynamicRealmObject infiniteRecord = realm.a("WorkoutRecord");
                infiniteRecord.a("config", config);
                infiniteRecord.a("mode", infinite);
            }
        }
    }
}
