package ru.belviza.pyramid.db.migration;

import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

import kotlin.NoWhenBranchMatchedException;

import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;

/**
 * Gives every WorkoutRecord a code of the form MODE_DIFFICULTY and a valueMax chosen by
 * difficulty.
 */
public final class WorkoutRecordCodeMigration implements RealmMigration {

    private final void convertCodes(DynamicRealm realm) {
        Iterable<DynamicRealmObject> records = realm.b("WorkoutRecord").c();

        for (DynamicRealmObject record : records) {
            DynamicRealmObject modeObject = record.e("mode");
            String modeCode;
            Mode mode;
            // A missing mode link or code ends in NullPointerException, and an unknown name makes
            // valueOf throw IllegalArgumentException. Either one aborts the migration.
            if (modeObject != null && (modeCode = modeObject.f("code")) != null) {
                mode = Mode.valueOf(modeCode);
            } else {
                mode = null;
            }
            if (mode == null) {
                throw new NullPointerException();
            }

            DynamicRealmObject configObject = record.e("config");
            String configCode;
            Difficulty difficulty;
            if (configObject != null && (configCode = configObject.f("code")) != null) {
                difficulty = Difficulty.valueOf(configCode);
            } else {
                difficulty = null;
            }
            if (difficulty == null) {
                throw new NullPointerException();
            }

            // For example, mode UP_DOWN with difficulty EASY gives "UP_DOWN_EASY" and valueMax
            // 100.
            String c = mode.name() + "_" + difficulty.name();
            int max;
            switch (difficulty) {
                case EASY:
                    max = 100;
                    break;
                case MEDIUM:
                    max = 200;
                    break;
                case BEAST:
                    max = 300;
                    break;
                case CUSTOM:
                    max = 500;
                    break;
                default:
                    // Reached only if Difficulty gains a constant not listed here.
                    throw new NoWhenBranchMatchedException();
            }

            record.a("code", c);
            record.a("valueMax", max);
        }
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        // Applies to schemas older than 5. A null schema skips the whole step.
        if (oldVersion < 5L) {
            RealmObjectSchema schema = realm.i().a("WorkoutRecord");
            if (schema != null) {
                schema.a("code", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
                schema.a("valueMax", Integer.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
                // Must follow the two field declarations, since it writes code and valueMax on
                // every record.
                convertCodes(realm);
                schema.a("code");
            }
        }
    }
}
