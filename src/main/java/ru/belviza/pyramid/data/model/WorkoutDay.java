/*
 * Realm model for one day: a date in epoch milliseconds, a day number and a link to a
 * WorkoutRecord, each reached through an overloaded accessor chosen by parameter type.
 */
package ru.belviza.pyramid.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ka;

import java.util.Date;

public class WorkoutDay extends RealmObject implements ka {

    public WorkoutDay() { super();
        if (this instanceof RealmObjectProxy) {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
    }

    public long date;
    public int number;
    public WorkoutRecord record;

    @Override
    public long D() { return date; }
    @Override
    public void a(long v) { this.date = v; }

    @Override
    public int a() { return number; }
    @Override
    public void a(int v) { this.number = v; }

    @Override
    public WorkoutRecord n() { return record; }
    @Override
    public void a(WorkoutRecord v) { this.record = v; }

    /**
     * Builds a new Date from the stored milliseconds on every call, so changing the returned Date
     * does not alter the stored value.
     */
    public final Date getDate() { return new Date( D() ); }

    public final int getNumber() { return a(); }
    public final void setNumber(int v) { a(v); }

    public final WorkoutRecord getRecord() { return n(); }
    public final void setRecord(WorkoutRecord v) { a(v); }

    public final void setDate(long v) { a(v); }

}
