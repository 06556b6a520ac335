/*
 * Stand-in for the proxy interface Realm's annotation processor makes for Progress (io.realm), kept
 * under the short name the model implements: the accessors Progress marks @Override
 * (dateStart, start, num, max and done).
 */
package io.realm;

public interface sa {

    long G();

    void b(long v);

    int r();

    void g(int v);

    int e();

    void b(int v);

    int x();

    void e(int v);

    boolean H();

    void d(boolean v);
}
