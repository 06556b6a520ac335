/*
 * Routes events between parts of the app through one PublishSubject. post pushes any non-null
 * object into the subject, and observe returns a Flowable that narrows that same stream to one
 * class.
 */
package ru.belviza.pyramid.utils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;

public final class EventBus {
    private final BackpressureStrategy backpressure;
    private final PublishSubject<Object> subject;

    public EventBus() {
        BackpressureStrategy backpressureStrategy = BackpressureStrategy.BUFFER;
        this.backpressure = backpressureStrategy;
        PublishSubject<Object> create = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull((Object) create, "PublishSubject.create()");
        this.subject = create;
    }

    public final <T> Flowable<T> observe(Class<T> eventClass) {
        Intrinsics.checkParameterIsNotNull(eventClass, "eventClass");
        // ofType keeps events that are instances of eventClass or one of its subclasses. The
        // subject replays nothing, so a subscriber sees only posts made after it subscribes.
        // BUFFER queues events that a slow subscriber has not yet requested.
        Flowable flowable = this.subject.ofType(eventClass).toFlowable(this.backpressure);
        Intrinsics.checkExpressionValueIsNotNull((Object) flowable, "subject.ofType(eventClas\u2026.toFlowable(backpressure)");
        return flowable;
    }

    public final void post(Object event) {
        Intrinsics.checkParameterIsNotNull(event, "event");
        this.subject.onNext(event);
    }
}
