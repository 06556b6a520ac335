/*
 * An immutable wrapper holding one int, set at construction and read through getValue.
 */
package ru.belviza.pyramid.utils;

public final class IntBox {
    private final int value;

    public IntBox(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
