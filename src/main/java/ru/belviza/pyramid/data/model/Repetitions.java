/*
 * Realm model holding a single repetition count, with a singleton Factory that derives new counts
 * from a Mode.
 */
package ru.belviza.pyramid.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ua;

import ru.belviza.pyramid.data.type.Mode;

public class Repetitions extends RealmObject implements ua {


    public Repetitions() { super();
        if (this instanceof RealmObjectProxy) {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }

        // Every instance starts at 4; the int constructor runs this one first and then overwrites
        // the count.
        b(4);
    }

    public Repetitions(int count) { this();
        if (this instanceof RealmObjectProxy) {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }

        b(count);
    }

    private int count;

    @Override
    public int e() { return count; }
    @Override
    public void b(int v) { this.count = v; }

    public final int getCount() { return e(); }
    public final void setCount(int v) { b(v); }

    public static final Factory Factory;

    public static final class Factory {
        public final Repetitions fromMode(Mode mode) {
            // UP_DOWN yields 6 and every other mode keeps the default 4; the switch has no other
            // case, so the missing break cannot fall through.
            int cnt = 4;

            switch(mode) {
            case UP_DOWN:
                cnt = 6;
            }

            return new Repetitions(cnt);
        }

        public final Repetitions fromCountAndMode(int count, Mode mode) {
            // Bidirectional modes add 2 and the others add 1, e.g. count 10 gives 12 for a
            // bidirectional mode and 11 otherwise; a count near Integer.MAX_VALUE overflows.
            int step = mode.isBidirectional() ? 2 : 1;

            return new Repetitions(count + step);
        }

        private Factory() { super(); }
    }

    static {
        Factory = new Factory();
    }
}
