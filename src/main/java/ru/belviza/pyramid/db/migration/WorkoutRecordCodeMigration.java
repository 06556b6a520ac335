/*
 * Schema step for versions below 5 that makes code the primary key of WorkoutSet. migrate first
 * adds the required code and valueMax fields. convertCodes then fills both fields for each row
 * from its linked mode and config. Only after that is the key added.
 */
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
 * Gives every WorkoutSet a code of the form MODE_DIFFICULTY and a valueMax chosen by
 * difficulty.
 */
public final class WorkoutRecordCodeMigration implements RealmMigration {

    private final void convertCodes(DynamicRealm realm) {
        Iterable<DynamicRealmObject> records = realm.where("WorkoutSet").findAll();

        for (DynamicRealmObject record : records) {
            DynamicRealmObject modeObject = record.getObject("mode");
            String modeCode;
            Mode mode;
            // A missing mode link or code, or an unknown db code, ends in NullPointerException
            // and aborts the migration.
            if (modeObject != null && (modeCode = modeObject.getString("code")) != null) {
                mode = Mode.CREATOR.fromDbCode(modeCode);
            } else {
                mode = null;
            }
            if (mode == null) {
                throw new NullPointerException();
            }

            DynamicRealmObject configObject = record.getObject("config");
            String configCode;
            Difficulty difficulty;
            // Difficulty.valueOf throws IllegalArgumentException for an unknown code instead of
            // returning null, so the null check below only catches a missing config link or code.
            if (configObject != null && (configCode = configObject.getString("code")) != null) {
                difficulty = Difficulty.valueOf(configCode);
            } else {
                difficulty = null;
            }
            if (difficulty == null) {
                throw new NullPointerException();
            }

            // The code is built from enum constant names, not from the stored db codes; e.g. mode
            // UP_DOWN with config MEDIUM gives UP_DOWN_MEDIUM and valueMax 200. Two sets with the
            // same mode and config would get the same code.
            String code = mode.name() + "_" + difficulty.name();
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
                    throw new NoWhenBranchMatchedException();
            }

            record.setString("code", code);
            record.setInt("valueMax", max);
        }
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        if (oldVersion < 5L) {
            RealmObjectSchema schema = realm.getSchema().get("WorkoutSet");
            // A schema without a WorkoutSet class is left unchanged.
            if (schema != null) {
                schema.addField("code", String.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
                schema.addField("valueMax", Integer.class, new FieldAttribute[]{FieldAttribute.REQUIRED});
                convertCodes(realm);
                // The key is added last because before convertCodes every row holds the same
                // default code, and duplicate values cannot become a primary key.
                schema.addPrimaryKey("code");
            }
        }
    }
}
