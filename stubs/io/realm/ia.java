/*
 * Stand-in for the proxy interface Realm's annotation processor makes for WorkoutConfig (io.realm), kept
 * under the short name the model implements: the accessors WorkoutConfig marks @Override
 * (num, name, code, repsMax, start and step).
 */
package io.realm;

public interface ia {

    int a();

    void a(int v);

    String b();

    void a(String v);

    String c();

    void b(String v);

    int u();

    void f(int v);

    int w();

    void i(int v);

    int q();

    void h(int v);
}
