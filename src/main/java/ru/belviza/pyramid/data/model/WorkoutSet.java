/*
 * Realm model that pairs a mode and a config with a Repetitions link, plus an index, a position, a
 * code and valueMax. Public getters and setters exist only for index, repetitions, mode and
 * config, and each one forwards to a short accessor.
 */
package ru.belviza.pyramid.data.model;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.qa;

public class WorkoutSet extends RealmObject implements qa {

    public WorkoutSet() { super();
        if (this instanceof RealmObjectProxy) {
            ( (RealmObjectProxy) this ).realm$injectObjectContext();
        }

        // b(String) writes code, so every new set starts with a non-null code.
        b("");
    }

    public WorkoutMode mode;
    public WorkoutConfig config;

    private Repetitions repetitions;

    public int index;

    private int position;
    private String code;
    private int valueMax;

    @Override
    public int v() { return position; }
    @Override
    public void c(int v) { this.position = v; }

    /**
     * index is reached through y() and j(int); position is a separate field reached through v()
     * and c(int).
     */
    public final int getIndex() { return y(); }
    public final void setIndex(int v) { j(v); }

    @Override
    public String c() { return code; }
    @Override
    public void b(String v) { this.code = v; }

    @Override
    public Repetitions l() { return repetitions; }
    @Override
    public void a(Repetitions v) { this.repetitions = v; }

    public final Repetitions getRepetitions() { return l(); }
    public final void setRepetitions(Repetitions v) { a(v); }

    /**
     * Mode and config have public getters.
     */
    public final WorkoutMode getMode() { return d(); }
    public final WorkoutConfig getConfig() { return j(); }

    @Override
    public WorkoutMode d() { return mode; }
    @Override
    public void a(WorkoutMode v) { this.mode = v; }

    @Override
    public WorkoutConfig j() { return config; }
    @Override
    public void a(WorkoutConfig v) { this.config = v; }

    @Override
    public int y() { return index; }
    @Override
    public void j(int v) { this.index = v; }
}
