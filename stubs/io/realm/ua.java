/*
 * Stand-in for the proxy interface Realm's annotation processor makes for Repetitions (io.realm), kept
 * under the short name the model implements: the accessors Repetitions marks @Override
 * (count).
 */
package io.realm;

public interface ua {

    int e();

    void b(int v);
}
