/*
 * An immutable holder for one int value, fixed when built and read back through getValue.
 */
package ru.belviza.pyramid.utils;

public final class IntTag {
    private final int value;

    public IntTag(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
