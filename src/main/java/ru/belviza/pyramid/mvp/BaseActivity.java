/*
 * Base for the Dagger-injected activities: it wraps the base context for Calligraphy fonts, then
 * in onCreate injects dependencies before calling the subclass hook initViews, so views can use
 * injected fields.
 */
package ru.belviza.pyramid.mvp;

import android.content.Context;
import android.os.Bundle;

import dagger.android.AndroidInjection;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class BaseActivity extends dagger.android.support.DaggerAppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        AndroidInjection.inject(this);

        initViews();
    }

    @Override
    protected void onDestroy() {

        // Resources are released before super.onDestroy so subclasses still work with a live
        // activity while freeing them.
        releaseResources();

        super.onDestroy();

    }

    /**
     * Initialize all views
     */
    public abstract void initViews();

    /**
     * Release any holding resources
     */
    public abstract void releaseResources();

}
