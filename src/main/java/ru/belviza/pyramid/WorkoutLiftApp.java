package ru.belviza.pyramid;

import android.app.Activity;
import android.app.Service;

import d.a.a.h_2;
import d.a.c_2;
import d.a.e_2;
import d.a.g_2;

import app.reflect.arrays.i_2;

import io.realm.C;

import ru.belviza.pyramid.component.AppComponent;
import ru.belviza.pyramid.component.AppComponentImpl;
import ru.pyramid.burpee.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Fields below stay null until appComponent.inject(this) runs in onCreate; a() and l() hand them
 * out.
 */
public final class WorkoutLiftApp extends b.n.b_2 implements e_2, h_2, g_2 {

    public c_2<Activity> activityInjector;
    public c_2<b.j.a.h_2> fragmentInjector;
    public c_2<Service> serviceInjector;

    @Override
    public d.a.b_2<Activity> a() {
        c_2<Activity> injector = this.activityInjector;
        if (injector != null) {
            return injector;
        } else {
            // If i_2.b returns, throw null raises NullPointerException, so a() and l() never
            // return null.
            i_2.b("activityInjector");
            throw null;
        }
    }

    @Override
    public d.a.b_2<b.j.a.h_2> l() {
        c_2<b.j.a.h_2> injector = this.fragmentInjector;
        if (injector != null) {
            return injector;
        } else {
            i_2.b("fragmentInjector");
            throw null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent.Builder builder = AppComponentImpl.builder();
        builder.application(this);
        AppComponent appComponent = builder.build();
        C.a(this);
        CalligraphyConfig.initDefault((new CalligraphyConfig.Builder()).setDefaultFontPath(this.getString(R.string.font_regular)).setFontAttrId(R.attr.fontPath).build());
        // Fills the injector fields; isRelease() is read only after this.
        appComponent.inject(this);
        if (!appComponent.getAppResourcesFactory().isRelease()) {
            // Runs only when isRelease() is false.
            i.a.b_2.a(new i.a.b_2.a_2());
        }
        appComponent.getAppResources().init();
    }
}
