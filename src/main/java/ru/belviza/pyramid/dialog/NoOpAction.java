/*
 * A shared Function0 that does nothing and returns Unit. ConfirmDialog.setNegativeButton$default
 * uses it when no callback is given, so the cancel button only dismisses.
 */
package ru.belviza.pyramid.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction instance = new NoOpAction();

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    NoOpAction() {
        super(0);
    }

    public final void doNothing(){

    }
}
