/*
 * Builds the app's database file at schema version 4, with one mode and two best records that lack
 * code and valueMax. It then opens the file through the repository factory, so the migration runs
 * before any read. One test checks that the old mode code is mapped to a Mode and that each record
 * gains a code and maximum. The other checks that an unmappable mode code makes the opening fail.
 */
package ru.belviza.pyramid.db.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutSet;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data2.WorkoutRealmRepositoryFactory;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data3.WorkoutRecordRepository;

/**
 * The app's database file as an older version (schema 4) left it: best records without code and valueMax.
 * Opening it through the app's own repository runs the migration that the repository registers.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutRecordCodeMigrationTest {

    /** Writes the app's file at schema version 4 with the two best records of one mode. */
    private static void writeVersion4File(String modeCode) {
        // Sets the default configuration to the app's file name at version 4, so the repository
        // opened afterwards finds this file and must migrate it.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name("db_pyramid_burpee.realm").schemaVersion(4).build());
        Realm.getDefaultInstance().executeTransaction(realm -> {
            WorkoutMode newMode = new WorkoutMode();
            newMode.code = modeCode;
            WorkoutMode mode = realm.copyToRealm(newMode);
            for (Difficulty difficulty : new Difficulty[]{Difficulty.EASY, Difficulty.BEAST}) {
                WorkoutConfig config = new WorkoutConfig();
                config.code = difficulty.name();
                WorkoutSet record = new WorkoutSet();
                record.mode = mode;
                record.config = config;
                // Repetitions differ by difficulty; BEAST's record holds the 9 read back after
                // migration.
                record.setRepetitions(new Repetitions(difficulty.ordinal() + 7));
                realm.insert(record);
            }
        });
    }

    @Test
    public void openingAVersion4FileGivesEachRecordItsCodeAndMaximum() {
        // "REVERSE" is the old code that the migration turns into the DOWN mode, giving codes such
        // as DOWN_BEAST.
        writeVersion4File("REVERSE");
        WorkoutRealmRepository db = WorkoutRealmRepositoryFactory.create().get();
        WorkoutRecordRepository records = new WorkoutRecordRepository(db, new PrefsStore(RuntimeEnvironment.getApplication()));

        WorkoutSet beast = records.getRecordByConfig(Mode.DOWN, Difficulty.BEAST);
        assertEquals(9, beast.getRepetitions().getCount());
        Realm realm = Realm.getDefaultInstance();
        // These queries on code and valueMax find records only if the migration wrote both fields:
        // 300 for BEAST and 100 for EASY.
        assertSame(beast, realm.where(WorkoutSet.class).equalTo("code", "DOWN_BEAST").equalTo("valueMax", 300).findFirst());
        assertSame(records.getRecordByConfig(Mode.DOWN, Difficulty.EASY),
                realm.where(WorkoutSet.class).equalTo("code", "DOWN_EASY").equalTo("valueMax", 100).findFirst());
    }

    @Test
    public void aRecordOfAnUnknownModeStopsTheOpening() {
        writeVersion4File("HARD");
        // A mode code the migration cannot map makes the opening throw NullPointerException
        // instead of skipping the record.
        assertThrows(NullPointerException.class, () -> WorkoutRealmRepositoryFactory.create().get());
    }
}
