/*
 * Realm model for a workout mode with a name, a code and a number; the stored code can also be
 * resolved to a Mode enum.
 */
package ru.belviza.pyramid.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.ma;

import ru.belviza.pyramid.data.type.Mode;

public class WorkoutMode extends RealmObject implements ma {

    public WorkoutMode() { super();
        if (this instanceof RealmObjectProxy) {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }

        // b(String) writes code and a(String) writes name, so both strings are non-null before any
        // caller touches them.
        b("");
        a("");
    }

    private String name;
    public String code;
    public int num;

    /**
     * a() and a(int) read and write num; only the int parameter separates the setter from
     * a(String), which writes name.
     */
    @Override
    public int a() { return num; }
    public final int getNum() { return a(); }
    public final String getCode() { return c(); }
    @Override
    public void a(int v) { this.num = v; }

    @Override
    public String b() { return name; }
    @Override
    public void a(String v) { this.name = v; }

    @Override
    public String c() { return code; }
    @Override
    public void b(String v) { this.code = v; }

    /**
     * Resolves the stored db code through Mode.CREATOR.fromDbCode.
     */
    public final Mode getModeKind() { return Mode.CREATOR.fromDbCode( c() ); }

}
