/*
 * Stand-in for the proxy interface Realm's annotation processor makes for WorkoutDay (io.realm), kept
 * under the short name the model implements: the accessors WorkoutDay marks @Override
 * (date, number and record).
 */
package io.realm;

import ru.belviza.pyramid.data.model.WorkoutRecord;

public interface ka {

    long D();

    void a(long v);

    int a();

    void a(int v);

    WorkoutRecord n();

    void a(WorkoutRecord v);
}
