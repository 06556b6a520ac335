/*
 * Stand-in for the proxy interface Realm's annotation processor makes for WorkoutMode (io.realm), kept
 * under the short name the model implements: the accessors WorkoutMode marks @Override
 * (num, name and code).
 */
package io.realm;

public interface ma {

    int a();

    void a(int v);

    String b();

    void a(String v);

    String c();

    void b(String v);
}
