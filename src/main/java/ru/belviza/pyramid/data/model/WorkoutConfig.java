/*
 * Realm model for a workout configuration: a name, a code that is read back as a Difficulty, a
 * number, and the ints step, repsMax, start and restTime. Getters and setters forward to short
 * accessors that are overloaded by parameter type, so a(int) sets num while a(String) sets name.
 */
package ru.belviza.pyramid.data.model;

import io.realm.RealmObject;
import io.realm.ia;
import io.realm.internal.RealmObjectProxy;

import ru.belviza.pyramid.data.type.Difficulty;

public class WorkoutConfig extends RealmObject implements ia {

    public WorkoutConfig() { super();
        if (this instanceof RealmObjectProxy) {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }

        // b(String) writes code and a(String) writes name, so this pair gives both strings a
        // non-null value before any setter runs.
        b("");
        a("");
    }

    private String name;
    public String code;
    public int num;
    private int step;
    private int repsMax;
    private int start;
    private int restTime;

    @Override
    public int a() { return num; }
    public final int getNum() { return a(); }
    public final String getCode() { return c(); }
    public final int getRestTime() { return restTime; }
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

    @Override
    public void f(int v) { this.repsMax = v; }
    @Override
    public int u() { return repsMax; }

    public final int getRepsMax() { return u(); }
    public final void setLevel(int v) { f(v); }
    public final void setRepsMax(int v) { f(v); }

    @Override
    public int w() { return start; }
    @Override
    public void i(int v) { this.start = v; }

    public final int getStart() { return w(); }
    public final void setStart(int v) { i(v); }

    @Override
    public int q() { return step; }
    @Override
    public void h(int v) { this.step = v; }

    public final int getStep() { return q(); }
    public final void setStep(int v) { h(v); }

    /**
     * Difficulty.valueOf needs code to equal a constant name exactly; any other value throws
     * IllegalArgumentException, and a null code throws NullPointerException.
     */
    public final Difficulty getDifficulty()  { return Difficulty.valueOf( c() ); }

}
