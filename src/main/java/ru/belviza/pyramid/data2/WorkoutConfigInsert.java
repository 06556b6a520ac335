/*
 * Transaction body that saves the held WorkoutConfig with insertOrUpdate, overwriting any row that
 * has the same primary key.
 */
package ru.belviza.pyramid.data2;

import io.realm.Realm;

import ru.belviza.pyramid.data.model.WorkoutConfig;

final class WorkoutConfigInsert implements Realm.Transaction {

    final WorkoutConfig config;

    WorkoutConfigInsert(WorkoutConfig config) {
        this.config = config;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insertOrUpdate(config);
    }
}
