/*
 * Transaction body that saves the held WorkoutRecord with insertOrUpdate, overwriting any row that
 * has the same primary key.
 */
package ru.belviza.pyramid.data2;

import io.realm.Realm;

import ru.belviza.pyramid.data.model.WorkoutRecord;

final class WorkoutRecordInsert implements Realm.Transaction {

    final WorkoutRecord record;

    WorkoutRecordInsert(WorkoutRecord record) {
        this.record = record;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(record);
    }
}
