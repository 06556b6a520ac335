/*
 * Wraps one Realm instance, opened from a bundled seed database with schema migrations, and
 * exposes queries and writes over configs, modes, workout records, sets and day histories. List
 * queries use findAllAsync, so the returned RealmResults fill in later. Single lookups run
 * synchronously and throw when nothing matches. Each write hands a separate transaction object to
 * executeTransaction. Every method shares the one realm field, which is confined to the thread
 * that built the repository.
 */
package ru.belviza.pyramid.data2

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.Sort
import ru.belviza.pyramid.db.migration.WorkoutConfigMigration
import ru.belviza.pyramid.db.migration.WorkoutModeMigration
import ru.belviza.pyramid.db.migration.WorkoutRecordCodeMigration
import ru.belviza.pyramid.data.model.WorkoutRecord
import ru.belviza.pyramid.data.model.WorkoutConfig
import ru.belviza.pyramid.data.model.WorkoutDay
import ru.belviza.pyramid.data.model.WorkoutMode
import ru.belviza.pyramid.data.model.WorkoutSet
import ru.belviza.pyramid.data.model.Repetitions
import ru.belviza.pyramid.data.type.Filter
import ru.belviza.pyramid.data.type.PeriodKt

class WorkoutRealmRepository {

    /**
     * Setting the default configuration is a process-wide side effect, and each new repository
     * sets it again before taking the default instance.
     */
    private val realm: Realm = run {
        Realm.setDefaultConfiguration(RealmConfiguration.Builder()
                .name("db_pyramid_burpee.realm")
                .assetFile("db/db_pyramid.realm")
                .schemaVersion(5)
                .migration(WorkoutConfigMigration())
                .migration(WorkoutModeMigration())
                .migration(WorkoutRecordCodeMigration())
                .build())
        Realm.getDefaultInstance()
    }

    //<editor-fold desc="Configs">
    fun findAllConfigs(): RealmResults<WorkoutConfig> {
        // Inside run, sort and findAllAsync act on the same RealmQuery, so the sort set on the
        // first line carries into the async results.
        return realm.where(WorkoutConfig::class.java).run {
            sort(WorkoutConfig::num.name, Sort.ASCENDING)
            findAllAsync()
        }
    }

    fun findConfigByCode(configCode: String): WorkoutConfig {
        return realm.where(WorkoutConfig::class.java).run {
            equalTo(WorkoutConfig::code.name, configCode)
            // findFirst yields null when no config has this code, and error then throws an
            // IllegalStateException carrying the code.
            findFirst() ?: error("unsupported config code: $configCode")
        }
    }

    fun saveConfig(config: WorkoutConfig) {
        // executeTransaction runs on the calling thread and commits when the block returns; if the
        // block throws, Realm cancels the transaction and rethrows.
        realm.executeTransaction(WorkoutConfigInsert(config))
    }
    //</editor-fold>

    //<editor-fold desc="Modes">
    fun findAllModes(): RealmResults<WorkoutMode> {
        return realm.where(WorkoutMode::class.java).run {
            sort(WorkoutMode::num.name, Sort.ASCENDING)
            findAllAsync()
        }
    }

    fun findModeByCode(modeCode: String): WorkoutMode = realm.where(WorkoutMode::class.java).run {
        equalTo(WorkoutMode::code.name, modeCode)
        findFirst() ?: error("mode not founded = $modeCode")
    }
    //</editor-fold>

    //<editor-fold desc="Workouts">
    fun getWorkoutCount() = if (realm.where(WorkoutRecord::class.java).count() > 0)
        /**
         * This returns the highest id, not the number of rows: ids 1, 2 and 5 give 5. The count
         * check guards the !!, because max is null on an empty table, which yields 0 instead.
         */
        realm.where(WorkoutRecord::class.java).max(WorkoutRecord::id.name)!!.toInt() else 0

    fun findWorkoutByNum(num: Int) = realm.where(WorkoutRecord::class.java).run {
        equalTo(WorkoutRecord::id.name, num)
        findFirst() ?: error("workout not founded, num = $num")
    }

    fun findAllRecords(): RealmResults<WorkoutSet> {
        return realm.where(WorkoutSet::class.java).run {
            // Sorts by the linked mode's num ascending, then by index descending within each mode.
            // For example, mode num 1 with indexes 3 and 1 comes before mode num 2.
            sort(WorkoutSet::mode.name + "." + WorkoutMode::num.name, Sort.ASCENDING, WorkoutSet::index.name, Sort.DESCENDING)
            findAllAsync()
        }
    }

    // the mode's record with the greatest index
    fun findLatestRecordByMode(modeCode: String): WorkoutSet {
        return realm.where(WorkoutSet::class.java).run {
            equalTo(WorkoutSet::mode.name + "." + WorkoutMode::code.name, modeCode)
            // The maximum is found in memory over every set of the mode. The !! throws a
            // NullPointerException when the mode has no sets.
            findAll().maxByOrNull { it.index }!!
        }
    }

    fun findRecordByModeAndConfig(configCode: String, modeCode: String): WorkoutSet = realm.where(WorkoutSet::class.java).run {
        equalTo(WorkoutSet::config.name + "." + WorkoutConfig::code.name, configCode)
        // Realm combines successive conditions with AND, so the set must match both the config
        // code and the mode code.
        equalTo(WorkoutSet::mode.name + "." + WorkoutMode::code.name, modeCode)
        findFirst() ?: error("record not founded for $modeCode workout")
    }

    fun saveWorkout(workout: WorkoutRecord) {
        realm.executeTransaction(WorkoutRecordInsert(workout))
    }

    fun updateWorkout(workout: WorkoutRecord) {
        realm.executeTransaction(WorkoutRecordUpdate(workout))
    }

    fun updateRecordTarget(workoutRecord: WorkoutSet, target: Repetitions, index: Int) {
        // The constructor takes the target first and the set second, an order that differs from
        // this method's parameters.
        realm.executeTransaction(WorkoutSetInsert(target, workoutRecord, index))
    }
    //</editor-fold>

    //<editor-fold desc="Histories">
    fun findAllHistories(): RealmResults<WorkoutDay> {
        return realm.where(WorkoutDay::class.java).run {
            sort(WorkoutDay::number.name, Sort.DESCENDING)
            findAllAsync()
        }
    }

    fun findLatestHistory(): WorkoutDay? {
        return realm.where(WorkoutDay::class.java).run {
            // Ordered by date rather than number, and it returns null when there are no days.
            sort(WorkoutDay::date.name, Sort.DESCENDING)
            findFirst()
        }
    }

    fun getHistoryCount(): Int {
        return if (realm.where(WorkoutDay::class.java).count() > 0)
            // As with workouts, this is the highest number, or 0 when the table is empty.
            realm.where(WorkoutDay::class.java).max(WorkoutDay::number.name)!!.toInt() else 0
    }

    fun findHistoryByNum(num: Int): WorkoutDay {
        return realm.where(WorkoutDay::class.java).run {
            equalTo(WorkoutDay::number.name, num)
            findFirst() ?: error("history not found: $num")
        }
    }

    fun findHistoriesByFilter(filter: Filter): RealmResults<WorkoutDay> {
        return realm.where(WorkoutDay::class.java).run {
            // A null filter field adds no condition, and the conditions that are given are ANDed.
            // So modes {A} plus a period P keep only days whose record's mode code is A and whose
            // date is at least toTime(P).
            filter.modes?.let {
                `in`(WorkoutDay::record.name + "." + WorkoutRecord::mode.name + "." + WorkoutMode::code.name, it.map { it.dbCode }.toTypedArray())
            }

            filter.difficulties?.let {
                `in`(WorkoutDay::record.name + "." + WorkoutRecord::config.name + "." + WorkoutConfig::code.name, it.map { it.name }.toTypedArray())
            }

            filter.period?.let {
                greaterThanOrEqualTo(WorkoutDay::date.name, PeriodKt.toTime(it))
            }

            sort(WorkoutDay::number.name, Sort.DESCENDING)
            findAllAsync()
        }
    }

    fun saveHistory(workoutHistory: WorkoutDay) {
        realm.executeTransaction(WorkoutDayInsert(workoutHistory))
    }

    fun deleteHistory(workoutHistory: WorkoutDay) {
        realm.executeTransaction(WorkoutDayCleanup(workoutHistory))
    }
    //</editor-fold>

    fun <E : RealmModel> copyFromRealm(realmObject: E): E {
        // Returns an unmanaged copy that is detached from the realm, so it no longer reflects
        // later writes.
        return realm.copyFromRealm(realmObject)
    }

    companion object
}
