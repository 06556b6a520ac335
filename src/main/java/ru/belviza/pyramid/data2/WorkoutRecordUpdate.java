/*
 * A Realm transaction that writes the one WorkoutRecord given at construction each time Realm runs
 * execute.
 */
package ru.belviza.pyramid.data2;

import io.realm.Realm;

import ru.belviza.pyramid.data.model.WorkoutRecord;

final class WorkoutRecordUpdate implements Realm.Transaction {

    final WorkoutRecord record;

    WorkoutRecordUpdate(WorkoutRecord record) {
        this.record = record;
    }

    /**
     * Same body as WorkoutRecordInsert; both pass the record to realm.insertOrUpdate.
     */
    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(record);
    }
}
