/*
 * Stand-in for the proxy interface Realm's annotation processor makes for WorkoutSet (io.realm), kept
 * under the short name the model implements: the accessors WorkoutSet marks @Override
 * (position, index, code, repetitions, mode and config).
 */
package io.realm;

import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutMode;

public interface qa {

    int v();

    void c(int v);

    int y();

    void j(int v);

    String c();

    void b(String v);

    Repetitions l();

    void a(Repetitions v);

    WorkoutMode d();

    void a(WorkoutMode v);

    WorkoutConfig j();

    void a(WorkoutConfig v);
}
