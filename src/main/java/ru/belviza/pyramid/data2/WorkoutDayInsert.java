/*
 * Transaction body that adds the held WorkoutDay with plain insert, which never updates an
 * existing row.
 */
package ru.belviza.pyramid.data2;

import io.realm.Realm;

import ru.belviza.pyramid.data.model.WorkoutDay;

final class WorkoutDayInsert implements Realm.Transaction {

    final WorkoutDay day;

    WorkoutDayInsert(WorkoutDay day) {
        this.day = day;
    }

    @Override
    public final void execute(Realm realm) {
        realm.insert(day);
    }
}
