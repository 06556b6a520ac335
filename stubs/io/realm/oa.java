/*
 * Stand-in for the proxy interface Realm's annotation processor makes for WorkoutRecord (io.realm), kept
 * under the short name the model implements: the accessors WorkoutRecord marks @Override
 * (id, config, mode, current, previous, progress and statusName).
 */
package io.realm;

import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutMode;

public interface oa {

    int a();

    void a(int v);

    WorkoutConfig j();

    void a(WorkoutConfig v);

    WorkoutMode d();

    void a(WorkoutMode v);

    Repetitions l();

    void a(Repetitions v);

    Repetitions o();

    void b(Repetitions v);

    Progress m();

    void a(Progress v);

    String p();

    void c(String v);
}
