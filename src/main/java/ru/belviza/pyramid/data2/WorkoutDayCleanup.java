/*
 * Transaction body that deletes the held WorkoutDay; the day must already be managed by this
 * Realm.
 */
package ru.belviza.pyramid.data2;

import io.realm.Realm;

import ru.belviza.pyramid.data.model.WorkoutDay;

final class WorkoutDayCleanup implements Realm.Transaction {

    final WorkoutDay day;

    WorkoutDayCleanup(WorkoutDay day) {
        this.day = day;
    }

    @Override
    public final void execute(Realm realm) {
        day.deleteFromRealm();
    }
}
