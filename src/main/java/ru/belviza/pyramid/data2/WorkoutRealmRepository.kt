package ru.belviza.pyramid.data2

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmResults
import io.realm.Sort
import ru.belviza.pyramid.db.migration.WorkoutConfigMigration
import ru.belviza.pyramid.db.migration.WorkoutModeMigration
import ru.belviza.pyramid.db.migration.WorkoutRecordCodeMigration
import ru.belviza.pyramid.core.data.db.model.Workout
import ru.belviza.pyramid.data.model.WorkoutConfig
import ru.belviza.pyramid.core.data.db.model.WorkoutHistory
import ru.belviza.pyramid.data.model.WorkoutMode
import ru.belviza.pyramid.data.model.WorkoutRecord
import ru.belviza.pyramid.core.data.db.model.WorkoutTarget
import ru.belviza.pyramid.data.type.Filter
import ru.belviza.pyramid.core.data.type.toTime

class WorkoutRealmRepository {

    /**
     * The configuration chain runs before getDefaultInstance, so the default instance is opened
     * only after this setup.
     */
    private val realm: Realm = run {
        Realm.c(RealmConfiguration.Builder()
                .b("db_pyramid_burpee.realm")
                .a("db/db_pyramid.realm")
                .a(5)
                .a(WorkoutConfigMigration())
                .a(WorkoutModeMigration())
                .a(WorkoutRecordCodeMigration())
                .a())
        Realm.getDefaultInstance()
    }

    //<editor-fold desc="Configs">
    fun findAllConfigs(): RealmResults<WorkoutConfig> {
        return realm.where(WorkoutConfig::class.java).run {
            sort(WorkoutConfig::num.name, Sort.ASCENDING)
            d()
        }
    }

    fun findConfigByCode(configCode: String): WorkoutConfig {
        return realm.where(WorkoutConfig::class.java).run {
            a(WorkoutConfig::code.name, configCode)
            // error() throws IllegalStateException, so a missing code ends the call instead of
            // returning null.
            e() ?: error("unsupported config code: $configCode")
        }
    }

    fun saveConfig(config: WorkoutConfig) {
        realm.a(WorkoutConfigInsert(config))
    }
    //</editor-fold>

    //<editor-fold desc="Modes">
    fun findAllModes(): RealmResults<WorkoutMode> {
        return realm.where(WorkoutMode::class.java).run {
            sort(WorkoutMode::num.name, Sort.ASCENDING)
            d()
        }
    }

    fun findModeByCode(modeCode: String): WorkoutMode = realm.where(WorkoutMode::class.java).run {
        a(WorkoutMode::code.name, modeCode)
        e() ?: error("mode not founded = $modeCode")
    }
    //</editor-fold>

    //<editor-fold desc="Workouts">
    fun getWorkoutCount() = if (realm.where(Workout::class.java).b() > 0)
        realm.where(Workout::class.java).a(Workout::num.name)!!.toInt() else 0

    fun findWorkoutByNum(num: Int) = realm.where(Workout::class.java).run {
        a(Workout::num.name, num)
        e() ?: error("workout not founded, num = $num")
    }

    fun findAllRecords(): RealmResults<WorkoutRecord> {
        return realm.where(WorkoutRecord::class.java).run {
            // Records are grouped by their mode's num, ascending, and within one mode ordered by
            // value, highest first.
            sort(WorkoutRecord::mode.name + "." + WorkoutMode::num.name, Sort.ASCENDING, WorkoutRecord::value.name, Sort.DESCENDING)
            d()
        }
    }

    // the mode's record with the greatest index
    fun findLatestRecordByMode(modeCode: String): WorkoutRecord {
        return realm.where(WorkoutRecord::class.java).run {
            a(WorkoutRecord::mode.name + "." + WorkoutMode::code.name, modeCode)
            // maxByOrNull gives null when the mode has no records, so !! throws; among equal
            // indexes the first record wins.
            c().maxByOrNull { it.index }!!
        }
    }

    /**
     * Both codes must match; the error message names only the mode code.
     */
    fun findRecordByModeAndConfig(configCode: String, modeCode: String): WorkoutRecord = realm.where(WorkoutRecord::class.java).run {
        a(WorkoutRecord::config.name + "." + WorkoutConfig::code.name, configCode)
        a(WorkoutRecord::mode.name + "." + WorkoutMode::code.name, modeCode)
        e() ?: error("record not founded for $modeCode workout")
    }

    fun saveWorkout(workout: Workout) {
        realm.a(WorkoutRecordInsert(workout))
    }

    fun deleteWorkout(workout: Workout) {
        realm.a(WorkoutRecordCopy(workout))
    }

    fun updateRecordTarget(workoutRecord: WorkoutRecord, target: WorkoutTarget, time: Int) {
        realm.a(WorkoutSetInsert(target, workoutRecord, time))
    }
    //</editor-fold>

    //<editor-fold desc="Histories">
    fun findAllHistories(): RealmResults<WorkoutHistory> {
        return realm.where(WorkoutHistory::class.java).run {
            sort(WorkoutHistory::num.name, Sort.DESCENDING)
            d()
        }
    }

    /**
     * The result may be null; unlike findHistoryByNum, this lookup has no error fallback.
     */
    fun findLatestHistory(): WorkoutHistory? {
        return realm.where(WorkoutHistory::class.java).run {
            sort(WorkoutHistory::created.name, Sort.DESCENDING)
            e()
        }
    }

    fun getHistoryCount(): Int {
        return if (realm.where(WorkoutHistory::class.java).b() > 0)
            realm.where(WorkoutHistory::class.java).a(WorkoutHistory::num.name)!!.toInt() else 0
    }

    fun findHistoryByNum(num: Int): WorkoutHistory {
        return realm.where(WorkoutHistory::class.java).run {
            a(WorkoutHistory::num.name, num)
            e() ?: error("history not found: $num")
        }
    }

    /**
     * A null modes, difficulties or period adds no condition for that field. Modes match by
     * dbCode, difficulties by name against the config code, and the period goes through toTime.
     */
    fun findHistoriesByFilter(filter: Filter): RealmResults<WorkoutHistory> {
        return realm.where(WorkoutHistory::class.java).run {
            filter.modes?.let {
                a(WorkoutHistory::workout.name + "." + Workout::mode.name + "." + WorkoutMode::code.name, it.map { it.dbCode }.toTypedArray())
            }

            filter.difficulties?.let {
                a(WorkoutHistory::workout.name + "." + Workout::config.name + "." + WorkoutConfig::code.name, it.map { it.name }.toTypedArray())
            }

            filter.period?.let {
                a(WorkoutHistory::created.name, it.toTime())
            }

            sort(WorkoutHistory::num.name, Sort.DESCENDING)
            d()
        }
    }

    fun saveHistory(workoutHistory: WorkoutHistory) {
        realm.a(WorkoutDayInsert(workoutHistory))
    }

    fun deleteHistory(workoutHistory: WorkoutHistory) {
        realm.a(WorkoutDayCleanup(workoutHistory))
    }
    //</editor-fold>

    fun <E : RealmModel> copyFromRealm(realmObject: E): E {
        return realm.a(realmObject)
    }

    companion object
}
