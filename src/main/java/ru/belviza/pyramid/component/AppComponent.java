/*
 * Application-level component contract: its Builder takes the Application before build(), it
 * injects WorkoutLiftApp, and it exposes banner ids and app info.
 */
package ru.belviza.pyramid.component;

import android.app.Application;

import ru.belviza.pyramid.WorkoutLiftApp;
import ru.belviza.pyramid.app.config.AppBannerIds;
import ru.belviza.pyramid.app.config.AppInfo;

public interface AppComponent {

    interface Builder {

        Builder application(Application application);
        AppComponent build();

    }

    void inject(WorkoutLiftApp app);
	
    AppBannerIds getAppBannerIds();
	
	AppInfo getAppInfo();
}
