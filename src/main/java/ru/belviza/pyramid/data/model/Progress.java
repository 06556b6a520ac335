/*
 * Realm model that holds a start date in milliseconds, three ints named start, num and max, and a
 * done flag. Each public getter and setter forwards to a short-named accessor that reads or writes
 * the field, so those accessors are the only path the public API takes to the data.
 */
package ru.belviza.pyramid.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.sa;

public class Progress extends RealmObject implements sa {

    /**
     * Only a Realm proxy subclass passes the instanceof test and gets its object context injected;
     * an object made with new Progress() skips this and stays unmanaged.
     */
    public Progress() { super();
        if (this instanceof RealmObjectProxy) {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }
    }

    private long dateStart;
    private int start;
    private int num;
    private boolean done;
    private int max;

    @Override
    public long G() { return dateStart; }
    @Override
    public void b(long v) { this.dateStart = v; }

    public final long getDateStart() { return G(); }
    public final void setDateStart(long v) { b(v); }

    @Override
    public int r() { return start; }
    @Override
    public void g(int v) { this.start = v; }

    public final int getStart() { return r(); }
    public final void setStart(int v) { g(v); }

    @Override
    public int e() { return num; }
    @Override
    public void b(int v) { this.num = v; }

    public final int getNum() { return e(); }
    public final void setNum(int v) { b(v); }

    @Override
    public int x() { return max; }
    @Override
    public void e(int v) { this.max = v; }

    public final int getMax() { return x(); }
    public final void setMax(int v) { e(v); }

    /**
     * done has a public setter but is read only through H().
     */
    @Override
    public boolean H() { return done; }
    @Override
    public void d(boolean v) { this.done = v; }

    public final void setDone(boolean v) { d(v); }
}
