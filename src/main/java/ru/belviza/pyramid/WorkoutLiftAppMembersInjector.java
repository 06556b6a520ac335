package ru.belviza.pyramid;

import android.app.Activity;
import android.app.Service;

import b.j.a.h_2;

import d.a.c_2;

/**
 * Each method stores its argument into the public field as given; a null argument makes a() or l()
 * fail later.
 */
public final class WorkoutLiftAppMembersInjector implements d.b_2<WorkoutLiftApp> {
    public static void injectActivityInjector(WorkoutLiftApp instance, c_2<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectFragmentInjector(WorkoutLiftApp instance, c_2<h_2> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }

    public static void injectServiceInjector(WorkoutLiftApp instance, c_2<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }
}
