/*
 * Enumerates the two app themes, DARK and LIGHT.
 */
package ru.belviza.pyramid.data.type;

public enum Theme {
    DARK,
    LIGHT;

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();
}
