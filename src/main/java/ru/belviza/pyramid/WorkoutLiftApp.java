/*
 * Application subclass whose onCreate builds the app component and initialises Realm and the
 * default Calligraphy font. It then injects its own three dispatching injectors, plants a Timber
 * debug tree outside release builds and asks the component to load banner ids. The three getters
 * serve as the injectors dagger.android looks up for activities, support fragments and services.
 * They therefore work only after inject(this) has run.
 */
package ru.belviza.pyramid;

import android.app.Activity;
import android.app.Service;

import dagger.android.support.HasSupportFragmentInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;

import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;

import ru.belviza.pyramid.component.AppComponent;
import ru.belviza.pyramid.component.AppComponentImpl;
import ru.pyramid.burpee.R;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Fields below stay null until appComponent.inject(this) runs in onCreate; the getters hand them
 * out.
 */
public final class WorkoutLiftApp extends androidx.multidex.MultiDexApplication implements HasActivityInjector, HasSupportFragmentInjector, HasServiceInjector {

    /**
     * WorkoutLiftAppMembersInjector assigns these fields directly from outside the class.
     */
    public DispatchingAndroidInjector<Activity> activityInjector;
    public DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector;
    public DispatchingAndroidInjector<Service> serviceInjector;

    @Override
    public dagger.android.AndroidInjector<Activity> activityInjector() {
        // The field is read into a local once, so the null check and the return see the same
        // value.
        DispatchingAndroidInjector<Activity> injector = this.activityInjector;
        if (injector != null) {
            return injector;
        } else {
            // If that call returns, throw null raises NullPointerException, so the getters never
            // return null.
            Intrinsics.throwUninitializedPropertyAccessException("activityInjector");
            throw null;
        }
    }

    @Override
    public dagger.android.AndroidInjector<androidx.fragment.app.Fragment> supportFragmentInjector() {
        DispatchingAndroidInjector<androidx.fragment.app.Fragment> injector = this.fragmentInjector;
        if (injector != null) {
            return injector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentInjector");
            throw null;
        }
    }

    @Override
    public dagger.android.AndroidInjector<Service> serviceInjector() {
        DispatchingAndroidInjector<Service> injector = this.serviceInjector;
        if (injector != null) {
            return injector;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("serviceInjector");
            throw null;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponent.Builder builder = AppComponentImpl.builder();
        builder.application(this);
        // application(this) must be set before build(). The built component both injects this
        // object and supplies getAppInfo and getAppBannerIds below.
        AppComponent appComponent = builder.build();
        // Realm.init and the Calligraphy default config both run before inject(this) in this
        // method.
        Realm.init(this);
        CalligraphyConfig.initDefault((new CalligraphyConfig.Builder()).setDefaultFontPath(this.getString(R.string.font_regular)).setFontAttrId(R.attr.fontPath).build());
        // The three getters return instead of throwing only after this call.
        appComponent.inject(this);
        // The debug tree is planted only when getAppInfo reports a non-release build, so a release
        // build plants none here.
        if (!appComponent.getAppInfo().isRelease()) {
            timber.log.Timber.plant(new timber.log.Timber.DebugTree());
        }
        // Banner ids are requested last, after injection and logging setup have finished.
        appComponent.getAppBannerIds().loadBannerIds();
    }
}
