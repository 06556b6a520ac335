/*
 * Implements dagger.MembersInjector for WorkoutLiftApp. The constructor keeps three providers, and
 * injectMembers takes one value from each and writes it into the app's matching public field. The
 * static inject methods set a single field directly without going through a provider.
 */
package ru.belviza.pyramid;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each method stores its argument into the public field as given; a null argument makes a getter
 * fail later.
 */
public final class WorkoutLiftAppMembersInjector implements dagger.MembersInjector<WorkoutLiftApp> {
    /**
     * Providers are held instead of values, so get() is called on each injectMembers rather than
     * once at construction.
     */
    private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

    public WorkoutLiftAppMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
        this.activityInjectorProvider = activityInjectorProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.serviceInjectorProvider = serviceInjectorProvider;
    }

    @Override
    public void injectMembers(WorkoutLiftApp instance) {
        // Fields are filled in activity, fragment, service order. If a provider's get() throws,
        // the fields after it stay unset.
        injectActivityInjector(instance, activityInjectorProvider.get());
        injectFragmentInjector(instance, fragmentInjectorProvider.get());
        injectServiceInjector(instance, serviceInjectorProvider.get());
    }

    /**
     * This overwrites whatever the field held before, with no check on the old or new value.
     */
    public static void injectActivityInjector(WorkoutLiftApp instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectFragmentInjector(WorkoutLiftApp instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectServiceInjector(WorkoutLiftApp instance, DispatchingAndroidInjector<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }
}
