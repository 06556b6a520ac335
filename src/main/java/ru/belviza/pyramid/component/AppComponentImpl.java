/*
 * Builds the app's Dagger object graph. One root component keeps a provider for each shared
 * service and repository, and a nested subcomponent with its builder for each of eight activities
 * and thirteen support fragments. Builder collects the Application, and initialize then assigns
 * the root providers in dependency order, wrapping most in DoubleCheck so each shared object is
 * made once per component. inject(WorkoutLiftApp) gives the app dispatching injectors whose maps
 * send each activity or fragment class to its builder provider. Each builder, once seeded and
 * built, yields a subcomponent that creates presenters and adapters from the root providers and
 * writes them into the target's fields.
 */
package ru.belviza.pyramid.component;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import ru.belviza.pyramid.WorkoutLiftApp;
import ru.belviza.pyramid.WorkoutLiftAppMembersInjector;
import ru.belviza.pyramid.app.config.AppBannerIds;
import ru.belviza.pyramid.app.config.AppBannerIdsFactory;
import ru.belviza.pyramid.app.config.AppInfo;
import ru.belviza.pyramid.app.config.AppInfoFactory;
import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.app.config.AppResourcesFactory;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.data.PrefsStoreFactory;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data2.WorkoutRealmRepositoryFactory;
import ru.belviza.pyramid.data3.ConfigRepository;
import ru.belviza.pyramid.data3.ConfigRepositoryFactory;
import ru.belviza.pyramid.data3.CountdownTimer;
import ru.belviza.pyramid.data3.CountdownTimerFactory;
import ru.belviza.pyramid.data3.WorkoutHistoryRepository;
import ru.belviza.pyramid.data3.WorkoutHistoryRepositoryFactory;
import ru.belviza.pyramid.data3.WorkoutModeRepository;
import ru.belviza.pyramid.data3.WorkoutModeRepositoryFactory;
import ru.belviza.pyramid.data3.WorkoutRecordRepository;
import ru.belviza.pyramid.data3.WorkoutRecordRepositoryFactory;
import ru.belviza.pyramid.data3.WorkoutRepository;
import ru.belviza.pyramid.data3.WorkoutRepositoryFactory;
import ru.belviza.pyramid.di.injectors.ChartFragmentInjector;
import ru.belviza.pyramid.di.injectors.ChartWorkoutFragmentInjector;
import ru.belviza.pyramid.di.injectors.ChartsFragmentInjector;
import ru.belviza.pyramid.di.injectors.ConfigDialogFragmentInjector;
import ru.belviza.pyramid.di.injectors.ContextModule;
import ru.belviza.pyramid.di.injectors.ContextFactory;
import ru.belviza.pyramid.di.injectors.CustomConfigActivityInjector;
import ru.belviza.pyramid.di.injectors.DifferentStartActivityInjector;
import ru.belviza.pyramid.di.injectors.FilterDialogFragmentInjector;
import ru.belviza.pyramid.di.injectors.HistoryFragmentInjector;
import ru.belviza.pyramid.di.injectors.IntroActivityInjector;
import ru.belviza.pyramid.di.injectors.MainActivityInjector;
import ru.belviza.pyramid.di.injectors.ModeDialogFragmentInjector;
import ru.belviza.pyramid.di.injectors.OtherFragmentInjector;
import ru.belviza.pyramid.di.injectors.WorkoutActivityInjector;
import ru.belviza.pyramid.di.injectors.WorkoutBuilderActivityInjector;
import ru.belviza.pyramid.di.injectors.WorkoutCompleteActivityInjector;
import ru.belviza.pyramid.di.injectors.WorkoutDetailActivityInjector;
import ru.belviza.pyramid.di.injectors.WorkoutInfoFragmentInjector;
import ru.belviza.pyramid.di.injectors.WorkoutRepsFragmentInjector;
import ru.belviza.pyramid.di.injectors.WorkoutRestFragmentInjector;
import ru.belviza.pyramid.di.injectors.WorkoutSecsFragmentInjector;
import ru.belviza.pyramid.di.injectors.WorkoutTargetFragmentInjector;
import ru.belviza.pyramid.mvp.ThemedActivityMembersInjector;
import ru.belviza.pyramid.ui.config.CustomConfigActivity;
import ru.belviza.pyramid.ui.config.CustomConfigActivity_MembersInjector;
import ru.belviza.pyramid.ui.config.CustomConfigPresenter;
import ru.belviza.pyramid.ui.config.CustomConfigPresenter_Factory;
import ru.belviza.pyramid.ui.dialog.config.ConfigAdapter;
import ru.belviza.pyramid.ui.dialog.config.ConfigDialogFragment;
import ru.belviza.pyramid.ui.dialog.config.ConfigDialogFragment_MembersInjector;
import ru.belviza.pyramid.ui.dialog.config.ConfigPresenter;
import ru.belviza.pyramid.ui.dialog.config.ConfigPresenter_Factory;
import ru.belviza.pyramid.ui.dialog.filter.FilterDialogFragment;
import ru.belviza.pyramid.ui.dialog.filter.FilterDialogFragment_MembersInjector;
import ru.belviza.pyramid.ui.dialog.filter.FilterPresenter;
import ru.belviza.pyramid.ui.dialog.filter.FilterPresenter_Factory;
import ru.belviza.pyramid.ui.dialog.filter.adapter.FilterConfigAdapter;
import ru.belviza.pyramid.ui.dialog.filter.adapter.FilterDateAdapter;
import ru.belviza.pyramid.ui.dialog.filter.adapter.FilterModeAdapter;
import ru.belviza.pyramid.ui.dialog.mode.ModeDialogFragment;
import ru.belviza.pyramid.ui.dialog.mode.ModeDialogFragment_MembersInjector;
import ru.belviza.pyramid.ui.dialog.mode.ModePresenter;
import ru.belviza.pyramid.ui.dialog.mode.ModePresenter_Factory;
import ru.belviza.pyramid.ui.dialog.mode.ModesAdapter;
import ru.belviza.pyramid.ui.intro.IntroActivity;
import ru.belviza.pyramid.ui.intro.IntroActivity_MembersInjector;
import ru.belviza.pyramid.ui.intro.IntroPresenter;
import ru.belviza.pyramid.ui.intro.IntroPresenter_Factory;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.belviza.pyramid.ui.main.MainActivityMembersInjector;
import ru.belviza.pyramid.ui.main.MainPresenter;
import ru.belviza.pyramid.ui.main.MainPresenterFactory;
import ru.belviza.pyramid.ui.main.charts.ChartsFragment;
import ru.belviza.pyramid.ui.main.charts.ChartsFragment_MembersInjector;
import ru.belviza.pyramid.ui.main.charts.ChartsPresenter;
import ru.belviza.pyramid.ui.main.charts.ChartsPresenter_Factory;
import ru.belviza.pyramid.ui.main.charts.workout.ChartWorkoutFragment;
import ru.belviza.pyramid.ui.main.charts.workout.ChartWorkoutFragment_MembersInjector;
import ru.belviza.pyramid.ui.main.charts.workout.HistoryChartPresenter;
import ru.belviza.pyramid.ui.main.history.HistoryAdapter;
import ru.belviza.pyramid.ui.main.history.HistoryFragment;
import ru.belviza.pyramid.ui.main.history.HistoryFragmentMembersInjector;
import ru.belviza.pyramid.ui.main.history.HistoryPresenter;
import ru.belviza.pyramid.ui.main.history.HistoryPresenter_Factory;
import ru.belviza.pyramid.ui.main.menu.MenuAdapter;
import ru.belviza.pyramid.ui.main.other.OtherAdapter;
import ru.belviza.pyramid.ui.main.other.OtherFragment;
import ru.belviza.pyramid.ui.main.other.OtherFragment_MembersInjector;
import ru.belviza.pyramid.ui.main.other.OtherPresenter;
import ru.belviza.pyramid.ui.main.other.OtherPresenter_Factory;
import ru.belviza.pyramid.ui.main.workout.WorkoutPresenter;
import ru.belviza.pyramid.ui.main.workout.WorkoutPresenterFactory;
import ru.belviza.pyramid.ui.start.DifferentStartActivity;
import ru.belviza.pyramid.ui.start.StartPresenter;
import ru.belviza.pyramid.ui.start.StartPresenterFactory;
import ru.belviza.pyramid.ui.workout.WorkoutActivity;
import ru.belviza.pyramid.ui.workout.WorkoutActivityMembersInjector;
import ru.belviza.pyramid.ui.workout.WorkoutSoundHelper;
import ru.belviza.pyramid.ui.workout.WorkoutSoundHelperFactory;
import ru.belviza.pyramid.ui.workout.builder.BuilderPresenter;
import ru.belviza.pyramid.ui.workout.builder.BuilderPresenterFactory;
import ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivity;
import ru.belviza.pyramid.ui.workout.complete.WorkoutCompleteActivity;
import ru.belviza.pyramid.ui.workout.complete.WorkoutCompleteActivityMembersInjector;
import ru.belviza.pyramid.ui.workout.complete.WorkoutCompletePresenter;
import ru.belviza.pyramid.ui.workout.complete.WorkoutCompletePresenterFactory;
import ru.belviza.pyramid.ui.workout.detail.WorkoutDetailActivity;
import ru.belviza.pyramid.ui.workout.detail.WorkoutDetailActivity_MembersInjector;
import ru.belviza.pyramid.ui.workout.detail.WorkoutDetailPresenter;
import ru.belviza.pyramid.ui.workout.detail.WorkoutDetailPresenter_Factory;
import ru.belviza.pyramid.ui.workout.info.WorkoutInfoFragment;
import ru.belviza.pyramid.ui.workout.info.WorkoutInfoFragment_MembersInjector;
import ru.belviza.pyramid.ui.workout.info.WorkoutInfoPresenter;
import ru.belviza.pyramid.ui.workout.info.WorkoutInfoPresenter_Factory;
import ru.belviza.pyramid.ui.workout.info.chart.ChartFragment;
import ru.belviza.pyramid.ui.workout.info.chart.ChartFragmentMembersInjector;
import ru.belviza.pyramid.ui.workout.info.chart.ChartPresenter;
import ru.belviza.pyramid.ui.workout.states.reps.WorkoutRepsFragment;
import ru.belviza.pyramid.ui.workout.states.reps.WorkoutRepsFragmentMembersInjector;
import ru.belviza.pyramid.ui.workout.states.reps.WorkoutRepsPresenter;
import ru.belviza.pyramid.ui.workout.states.rest.WorkoutRestFragment;
import ru.belviza.pyramid.ui.workout.states.rest.WorkoutRestFragmentMembersInjector;
import ru.belviza.pyramid.ui.workout.states.rest.WorkoutRestPresenter;
import ru.belviza.pyramid.ui.workout.states.secs.WorkoutSecsFragment;
import ru.belviza.pyramid.ui.workout.states.secs.WorkoutSecsFragmentMembersInjector;
import ru.belviza.pyramid.ui.workout.states.secs.WorkoutSecsPresenter;
import ru.belviza.pyramid.ui.workout.states.target.WorkoutTargetFragment;
import ru.belviza.pyramid.ui.workout.states.target.WorkoutTargetFragmentMembersInjector;
import ru.belviza.pyramid.ui.workout.states.target.WorkoutTargetPresenter;

/**
 * App-wide Dagger component. It holds one provider per app-level binding, plus a nested
 * subcomponent and builder for each injectable activity and fragment.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The 21 builder providers from here down to otherBuilderProvider are the values of the activity
   * and support-fragment maps. Each get returns a new builder, so every injection starts from an
   * empty builder and a new subcomponent.
   */
  private Provider<DifferentStartActivityInjector.Builder> differentStartBuilderProvider;

  private Provider<IntroActivityInjector.Builder> introBuilderProvider;

  private Provider<MainActivityInjector.Builder> mainBuilderProvider;

  private Provider<WorkoutBuilderActivityInjector.Builder> workoutBuilderProvider;

  private Provider<WorkoutActivityInjector.Builder> workoutActivityBuilderProvider;

  private Provider<WorkoutCompleteActivityInjector.Builder> workoutCompleteBuilderProvider;

  private Provider<WorkoutDetailActivityInjector.Builder> workoutDetailBuilderProvider;

  private Provider<CustomConfigActivityInjector.Builder> customConfigBuilderProvider;

  private Provider<HistoryFragmentInjector.Builder> historyBuilderProvider;

  private Provider<WorkoutRestFragmentInjector.Builder> restBuilderProvider;

  private Provider<WorkoutRepsFragmentInjector.Builder> repsBuilderProvider;

  private Provider<WorkoutSecsFragmentInjector.Builder> secsBuilderProvider;

  private Provider<WorkoutTargetFragmentInjector.Builder> targetBuilderProvider;

  private Provider<ChartFragmentInjector.Builder> chartBuilderProvider;

  private Provider<WorkoutInfoFragmentInjector.Builder> infoBuilderProvider;

  private Provider<ModeDialogFragmentInjector.Builder> modeDialogBuilderProvider;

  private Provider<ConfigDialogFragmentInjector.Builder> configDialogBuilderProvider;

  private Provider<FilterDialogFragmentInjector.Builder> filterDialogBuilderProvider;

  private Provider<ChartsFragmentInjector.Builder> chartsBuilderProvider;

  private Provider<ChartWorkoutFragmentInjector.Builder> chartWorkoutBuilderProvider;

  private Provider<OtherFragmentInjector.Builder> otherBuilderProvider;

  /**
   * Holds the Application given to Builder.application. It is the only input from outside, and
   * contextProvider is derived from it.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached Context read by the AppInfo, AppResources, AppBannerIds, PrefsStore and
   * WorkoutSoundHelper factories. All of them get the same object because of DoubleCheck.
   */
  private Provider<Context> contextProvider;

  /**
   * AppInfo read by AppBannerIds, WorkoutSoundHelper, WorkoutSecsPresenter and MainPresenter, and
   * returned by getAppInfo. Being cached, all of them see one instance.
   */
  private Provider<AppInfo> appInfoProvider;

  /**
   * AppResources used most widely in the graph. The other, main, info, builder and intro
   * presenters read it, along with the history, mode, config and filter adapters.
   */
  private Provider<AppResources> appResourcesProvider;

  /**
   * AppBannerIds read by the workout-complete presenter, the workout-screen presenter and
   * getAppBannerIds.
   */
  private Provider<AppBannerIds> appBannerIdsProvider;

  /**
   * PrefsStore read by ConfigRepository, WorkoutRecordRepository, the intro and start presenters,
   * and written into six activities through injectPreferenceHelper.
   */
  private Provider<PrefsStore> settingsProvider;

  /**
   * Base store passed to each of the five repositories built in initialize, so they all work over
   * one WorkoutRealmRepository instance.
   */
  private Provider<WorkoutRealmRepository> realmRepoProvider;

  /**
   * In this component only WorkoutHistoryRepository receives the event bus.
   */
  private Provider<ru.belviza.pyramid.utils.EventBus> eventBusProvider;

  /**
   * Holds WorkoutHistoryRepository. It is read by the history, charts, chart-workout, detail,
   * workout-complete and main presenters and by the ui.main.workout WorkoutPresenter.
   */
  private Provider<WorkoutHistoryRepository> workoutRepoProvider;

  /**
   * WorkoutModeRepository used by FilterPresenter, BuilderPresenter and the ui.main.workout
   * WorkoutPresenter.
   */
  private Provider<WorkoutModeRepository> modesProvider;

  /**
   * ConfigRepository used by the filter, config, custom-config and builder presenters and the
   * ui.main.workout WorkoutPresenter.
   */
  private Provider<ConfigRepository> configProvider;

  /**
   * WorkoutRecordRepository used by ModePresenter, the workout-complete presenter and the
   * ui.main.workout WorkoutPresenter.
   */
  private Provider<WorkoutRecordRepository> recordRepoProvider;

  /**
   * WorkoutRepository used by the info, chart and target presenters, the workout-complete
   * presenter and both WorkoutPresenter classes.
   */
  private Provider<WorkoutRepository> workoutProvider;

  /**
   * One CountdownTimer handed to the secs, reps and rest fragment presenters and to the
   * workout-screen presenter, so all four hold the same timer object.
   */
  private Provider<CountdownTimer> countdownTimerProvider;

  /**
   * Read only by the ui.workout WorkoutPresenter factory.
   */
  private Provider<WorkoutSoundHelper> soundHelperProvider;

  /**
   * Private, so only Builder.build can create a component. Every provider field is assigned here
   * before the component is returned, so no getter or subcomponent meets an unassigned field.
   */
  private AppComponentImpl(Builder builder) {
    initialize(builder);
  }

  /**
   * Builds the provider graph, and the order of the lines matters. Each factory receives the
   * provider fields it depends on as they stand at that moment, so a provider must be assigned
   * before any line that passes it on. contextProvider must come before the AppInfo, AppResources,
   * AppBannerIds, PrefsStore and WorkoutSoundHelper lines. appInfoProvider must come before
   * appBannerIdsProvider and soundHelperProvider. realmRepoProvider, eventBusProvider and
   * settingsProvider must come before the repositories built on them. Moving a line above its
   * dependency would hand that factory a null provider. The subcomponent builder providers depend
   * on nothing and may sit anywhere.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Anonymous inner Provider bound to this component. Returning a new builder on every get keeps
    // one injection's seeded instance out of the next, and lets the built subcomponent reach the
    // root providers through AppComponentImpl.this.
    this.differentStartBuilderProvider = new Provider<DifferentStartActivityInjector.Builder>() {
      @Override
      public DifferentStartActivityInjector.Builder get() {
        return new DifferentStartActivitySubcomponentBuilder();
      }
    };

    this.introBuilderProvider = new Provider<IntroActivityInjector.Builder>() {
      @Override
      public IntroActivityInjector.Builder get() {
        return new IntroActivitySubcomponentBuilder();
      }
    };

    this.mainBuilderProvider = new Provider<MainActivityInjector.Builder>() {
      @Override
      public MainActivityInjector.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    };

    this.workoutBuilderProvider = new Provider<WorkoutBuilderActivityInjector.Builder>() {
      @Override
      public WorkoutBuilderActivityInjector.Builder get() {
        return new WorkoutBuilderActivitySubcomponentBuilder();
      }
    };

    this.workoutActivityBuilderProvider = new Provider<WorkoutActivityInjector.Builder>() {
      @Override
      public WorkoutActivityInjector.Builder get() {
        return new WorkoutActivitySubcomponentBuilder();
      }
    };

    this.workoutCompleteBuilderProvider = new Provider<WorkoutCompleteActivityInjector.Builder>() {
      @Override
      public WorkoutCompleteActivityInjector.Builder get() {
        return new WorkoutCompleteActivitySubcomponentBuilder();
      }
    };

    this.workoutDetailBuilderProvider = new Provider<WorkoutDetailActivityInjector.Builder>() {
      @Override
      public WorkoutDetailActivityInjector.Builder get() {
        return new WorkoutDetailActivitySubcomponentBuilder();
      }
    };

    this.customConfigBuilderProvider = new Provider<CustomConfigActivityInjector.Builder>() {
      @Override
      public CustomConfigActivityInjector.Builder get() {
        return new CustomConfigActivitySubcomponentBuilder();
      }
    };

    this.historyBuilderProvider = new Provider<HistoryFragmentInjector.Builder>() {
      @Override
      public HistoryFragmentInjector.Builder get() {
        return new HistoryFragmentSubcomponentBuilder();
      }
    };

    this.restBuilderProvider = new Provider<WorkoutRestFragmentInjector.Builder>() {
      @Override
      public WorkoutRestFragmentInjector.Builder get() {
        return new WorkoutRestFragmentSubcomponentBuilder();
      }
    };

    this.repsBuilderProvider = new Provider<WorkoutRepsFragmentInjector.Builder>() {
      @Override
      public WorkoutRepsFragmentInjector.Builder get() {
        return new WorkoutRepsFragmentSubcomponentBuilder();
      }
    };

    this.secsBuilderProvider = new Provider<WorkoutSecsFragmentInjector.Builder>() {
      @Override
      public WorkoutSecsFragmentInjector.Builder get() {
        return new WorkoutSecsFragmentSubcomponentBuilder();
      }
    };

    this.targetBuilderProvider = new Provider<WorkoutTargetFragmentInjector.Builder>() {
      @Override
      public WorkoutTargetFragmentInjector.Builder get() {
        return new WorkoutTargetFragmentSubcomponentBuilder();
      }
    };

    this.chartBuilderProvider = new Provider<ChartFragmentInjector.Builder>() {
      @Override
      public ChartFragmentInjector.Builder get() {
        return new ChartFragmentSubcomponentBuilder();
      }
    };

    this.infoBuilderProvider = new Provider<WorkoutInfoFragmentInjector.Builder>() {
      @Override
      public WorkoutInfoFragmentInjector.Builder get() {
        return new WorkoutInfoFragmentSubcomponentBuilder();
      }
    };

    this.modeDialogBuilderProvider = new Provider<ModeDialogFragmentInjector.Builder>() {
      @Override
      public ModeDialogFragmentInjector.Builder get() {
        return new ModeDialogFragmentSubcomponentBuilder();
      }
    };

    this.configDialogBuilderProvider = new Provider<ConfigDialogFragmentInjector.Builder>() {
      @Override
      public ConfigDialogFragmentInjector.Builder get() {
        return new ConfigDialogFragmentSubcomponentBuilder();
      }
    };

    this.filterDialogBuilderProvider = new Provider<FilterDialogFragmentInjector.Builder>() {
      @Override
      public FilterDialogFragmentInjector.Builder get() {
        return new FilterDialogFragmentSubcomponentBuilder();
      }
    };

    this.chartsBuilderProvider = new Provider<ChartsFragmentInjector.Builder>() {
      @Override
      public ChartsFragmentInjector.Builder get() {
        return new ChartsFragmentSubcomponentBuilder();
      }
    };

    this.chartWorkoutBuilderProvider = new Provider<ChartWorkoutFragmentInjector.Builder>() {
      @Override
      public ChartWorkoutFragmentInjector.Builder get() {
        return new ChartWorkoutFragmentSubcomponentBuilder();
      }
    };

    // Last of the 21 builder providers: eight for activities and thirteen for fragments, matching
    // the 8 and 13 entries put into the two dispatcher maps.
    this.otherBuilderProvider = new Provider<OtherFragmentInjector.Builder>() {
      @Override
      public OtherFragmentInjector.Builder get() {
        return new OtherFragmentSubcomponentBuilder();
      }
    };

    // InstanceFactory wraps the Application that Builder.build has already checked for null, so
    // get hands back that same object every time.
    this.applicationProvider = InstanceFactory.create(builder.application);

    // DoubleCheck caches the first Context made from the ContextModule and the Application
    // provider. It must follow applicationProvider, which it receives as an argument.
    this.contextProvider =
        DoubleCheck.provider(
            ContextFactory.create(builder.contextModule, applicationProvider));

    // The cached AppInfo. appBannerIdsProvider and soundHelperProvider below receive this
    // provider, so it has to be assigned first.
    this.appInfoProvider = DoubleCheck.provider(AppInfoFactory.create(contextProvider));

    // Needs only contextProvider, so it could sit anywhere after that line.
    this.appResourcesProvider = DoubleCheck.provider(AppResourcesFactory.create(contextProvider));

    // AppBannerIds needs both the Context and the AppInfo instance from appInfoProvider, so both
    // must already be assigned.
    this.appBannerIdsProvider =
        DoubleCheck.provider(AppBannerIdsFactory.create(contextProvider, appInfoProvider));

    // The PrefsStore must be assigned before configProvider and recordRepoProvider, which take it
    // as their second argument.
    this.settingsProvider = DoubleCheck.provider(PrefsStoreFactory.create(contextProvider));

    // Takes no arguments, so it depends on no earlier line. It must still come before the five
    // repository lines that receive it.
    this.realmRepoProvider = DoubleCheck.provider(WorkoutRealmRepositoryFactory.create());

    // The event bus comes from a shared instance rather than a create call, and DoubleCheck keeps
    // the first value it yields for the life of this component.
    this.eventBusProvider = DoubleCheck.provider(ru.belviza.pyramid.utils.EventBusProvider.getInstance());

    // Reads both realmRepoProvider and eventBusProvider as they stand at this point. Moving this
    // line above either of them would give the factory a null provider.
    this.workoutRepoProvider =
        DoubleCheck.provider(
            WorkoutHistoryRepositoryFactory.create(realmRepoProvider, eventBusProvider));

    // Depends only on realmRepoProvider.
    this.modesProvider = DoubleCheck.provider(WorkoutModeRepositoryFactory.create(realmRepoProvider));

    // Built from both the realm store and PrefsStore. Both must already be assigned.
    this.configProvider =
        DoubleCheck.provider(ConfigRepositoryFactory.create(realmRepoProvider, settingsProvider));

    // Same two inputs as ConfigRepository, and so under the same ordering rule.
    this.recordRepoProvider =
        DoubleCheck.provider(
            WorkoutRecordRepositoryFactory.create(realmRepoProvider, settingsProvider));

    // WorkoutRepository depends only on the realm store.
    this.workoutProvider = DoubleCheck.provider(WorkoutRepositoryFactory.create(realmRepoProvider));

    // Like the event bus, it comes from a shared factory instance. DoubleCheck keeps one timer per
    // component, which is why the four presenters that take it stay in step on the same object.
    this.countdownTimerProvider = DoubleCheck.provider(CountdownTimerFactory.getInstance());

    // Placed last here, but it needs only contextProvider and appInfoProvider. Only the workout
    // activity's presenter receives it.
    this.soundHelperProvider =
        DoubleCheck.provider(WorkoutSoundHelperFactory.create(contextProvider, appInfoProvider));
  }

  /**
   * Writes three dispatchers into the app: activities, support fragments and services. Each getter
   * builds a new dispatcher, but the map values are the shared builder provider fields, so lookups
   * from the app always lead back to this component's providers.
   */
  private WorkoutLiftApp injectWorkoutLiftApp(WorkoutLiftApp instance) {
    WorkoutLiftAppMembersInjector.injectActivityInjector(instance, getActivityInjector());
    WorkoutLiftAppMembersInjector.injectFragmentInjector(
        instance, getSupportFragmentInjector());
    // The service dispatcher is built over an empty map, so no Service class has a factory through
    // it.
    WorkoutLiftAppMembersInjector.injectServiceInjector(instance, getServiceInjector());
    return instance;
  }

  /**
   * Static entry point. Callers set the Application and call build, which is the only path to the
   * private constructor.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Wraps the activity map in a DispatchingAndroidInjector, which picks the factory keyed by the
   * activity's class. A new map and dispatcher are built on each call.
   */
  private DispatchingAndroidInjector<Activity> getActivityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getActivityInjectorFactories());
  }

  /**
   * Called when the app is injected and again by almost every subcomponent's inject. Each call
   * rebuilds the 13-entry map, but since the values are the same builder provider fields, every
   * dispatcher resolves a fragment class to the same builder provider.
   */
  private DispatchingAndroidInjector<androidx.fragment.app.Fragment> getSupportFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getSupportFragmentInjectorFactories());
  }

  /**
   * The explicit type arguments give the empty map the exact key and value types the dispatcher
   * factory expects.
   */
  private DispatchingAndroidInjector<Service> getServiceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections
            .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
                emptyMap());
  }

  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getActivityInjectorFactories() {
    // 8 is a size hint equal to the number of puts below. Adding an activity takes a builder
    // provider field, its assignment in initialize, and a put here.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(8);
    // Keys are exact activity classes. An activity whose class is not a key finds no factory in
    // this dispatcher, and neither does a subclass of a listed class.
    mapBuilder.put(DifferentStartActivity.class, differentStartBuilderProvider);
    mapBuilder.put(IntroActivity.class, introBuilderProvider);
    mapBuilder.put(MainActivity.class, mainBuilderProvider);
    mapBuilder.put(WorkoutBuilderActivity.class, workoutBuilderProvider);
    mapBuilder.put(WorkoutActivity.class, workoutActivityBuilderProvider);
    mapBuilder.put(WorkoutCompleteActivity.class, workoutCompleteBuilderProvider);
    mapBuilder.put(WorkoutDetailActivity.class, workoutDetailBuilderProvider);
    mapBuilder.put(CustomConfigActivity.class, customConfigBuilderProvider);
    return mapBuilder.build();
  }

  private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
      getSupportFragmentInjectorFactories() {
    // 13 matches the fragment puts that follow, dialog fragments included.
    MapBuilder mapBuilder = MapBuilder.newMapBuilder(13);
    mapBuilder.put(HistoryFragment.class, historyBuilderProvider);
    mapBuilder.put(WorkoutRestFragment.class, restBuilderProvider);
    // Worked trace: injecting a WorkoutRepsFragment finds repsBuilderProvider, whose get makes a
    // new WorkoutRepsFragmentSubcomponentBuilder. It is seeded with the fragment and built into a
    // WorkoutRepsFragmentSubcomponentImpl, whose inject sets a presenter holding the shared
    // CountdownTimer.
    mapBuilder.put(WorkoutRepsFragment.class, repsBuilderProvider);
    mapBuilder.put(WorkoutSecsFragment.class, secsBuilderProvider);
    mapBuilder.put(WorkoutTargetFragment.class, targetBuilderProvider);
    mapBuilder.put(ChartFragment.class, chartBuilderProvider);
    mapBuilder.put(WorkoutInfoFragment.class, infoBuilderProvider);
    // The three dialog fragments sit in this support-fragment map, so they are reached through the
    // same dispatcher as the plain fragments.
    mapBuilder.put(ModeDialogFragment.class, modeDialogBuilderProvider);
    mapBuilder.put(ConfigDialogFragment.class, configDialogBuilderProvider);
    mapBuilder.put(FilterDialogFragment.class, filterDialogBuilderProvider);
    mapBuilder.put(ChartsFragment.class, chartsBuilderProvider);
    mapBuilder.put(ChartWorkoutFragment.class, chartWorkoutBuilderProvider);
    mapBuilder.put(OtherFragment.class, otherBuilderProvider);
    return mapBuilder.build();
  }

  /**
   * Returns the same AppInfo instance that appInfoProvider hands to the subcomponents.
   */
  @Override
  public AppInfo getAppInfo() {
    return appInfoProvider.get();
  }

  @Override
  public void inject(WorkoutLiftApp app) {
    // Fills the app's three injector fields. Calling it again replaces them with newly built
    // dispatchers that still point at the same builder providers and cached singletons.
    injectWorkoutLiftApp(app);
  }

  /**
   * Returns the single AppBannerIds instance held by appBannerIdsProvider.
   */
  @Override
  public AppBannerIds getAppBannerIds() {
    return appBannerIdsProvider.get();
  }

  /**
   * Made fresh by each build of its builder. Its presenter provider is cached per subcomponent
   * rather than app-wide, so one subcomponent yields at most one OtherPresenter.
   */
  private final class OtherFragmentSubcomponentImpl implements OtherFragmentInjector {
    private Provider<OtherPresenter> otherPresenterProvider;

    private OtherFragmentSubcomponentImpl(OtherFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final OtherFragmentSubcomponentBuilder builder) {
      // Takes AppComponentImpl.this.appResourcesProvider, which is already assigned, because the
      // root finishes initialize before any builder provider can be called.
      this.otherPresenterProvider =
          DoubleCheck.provider(OtherPresenter_Factory.create(AppComponentImpl.this.appResourcesProvider));
    }

    private OtherFragment injectOtherFragment(OtherFragment fragment) {
      // Passes the app-level support-fragment dispatcher, so fragments nested inside this one
      // resolve through the same 13-entry map.
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      OtherFragment_MembersInjector.injectPresenter(fragment, otherPresenterProvider.get());
      // The adapter has no dependencies and is created anew on each injection.
      OtherFragment_MembersInjector.injectAdapter(fragment, new OtherAdapter());
      return fragment;
    }

    @Override
    public void inject(OtherFragment fragment) {
      injectOtherFragment(fragment);
    }
  }

  /**
   * Builder protocol repeated for every subcomponent below. seedInstance must be called before
   * build, and seeding with null fails at once rather than at build.
   */
  final class OtherFragmentSubcomponentBuilder extends OtherFragmentInjector.Builder {
    private OtherFragment seededFragment;

    @Override
    public OtherFragmentInjector build() {
      // Example: calling build on a fresh builder throws IllegalStateException, with a message
      // made of the fragment class's canonical name followed by " must be set".
      if (seededFragment == null) {
        throw new IllegalStateException(OtherFragment.class.getCanonicalName() + " must be set");
      }
      return new OtherFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OtherFragment fragment) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null fragment never
      // reaches the check in build.
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Keeps no provider fields and does no setup in its constructor. Its presenter is constructed
   * directly on each call.
   */
  private final class ChartWorkoutFragmentSubcomponentImpl
      implements ChartWorkoutFragmentInjector {
    private ChartWorkoutFragmentSubcomponentImpl(ChartWorkoutFragmentSubcomponentBuilder builder) {}

    private HistoryChartPresenter getHistoryChartPresenter() {
      // Not cached: every injection gets a new HistoryChartPresenter, while the
      // WorkoutHistoryRepository inside it is the one app-wide instance.
      return new HistoryChartPresenter(AppComponentImpl.this.workoutRepoProvider.get());
    }

    private ChartWorkoutFragment injectChartWorkoutFragment(ChartWorkoutFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      // Child-fragment dispatcher first, then presenter, the same order as the other plain
      // fragment subcomponents.
      ChartWorkoutFragment_MembersInjector.injectPresenter(fragment, getHistoryChartPresenter());
      return fragment;
    }

    @Override
    public void inject(ChartWorkoutFragment fragment) {
      injectChartWorkoutFragment(fragment);
    }
  }

  final class ChartWorkoutFragmentSubcomponentBuilder
      extends ChartWorkoutFragmentInjector.Builder {
    private ChartWorkoutFragment seededFragment;

    @Override
    public ChartWorkoutFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(
            ChartWorkoutFragment.class.getCanonicalName() + " must be set");
      }
      return new ChartWorkoutFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChartWorkoutFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * ChartsPresenter is cached in DoubleCheck per subcomponent. Each ChartsFragment injection goes
   * through a new subcomponent and so gets its own presenter.
   */
  private final class ChartsFragmentSubcomponentImpl implements ChartsFragmentInjector {
    private Provider<ChartsPresenter> chartsPresenterProvider;

    private ChartsFragmentSubcomponentImpl(ChartsFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ChartsFragmentSubcomponentBuilder builder) {
      // The only root input is the history repository provider.
      this.chartsPresenterProvider =
          DoubleCheck.provider(
              ChartsPresenter_Factory.create(AppComponentImpl.this.workoutRepoProvider));
    }

    private ChartsFragment injectChartsFragment(ChartsFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      ChartsFragment_MembersInjector.injectPresenter(fragment, chartsPresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(ChartsFragment fragment) {
      injectChartsFragment(fragment);
    }
  }

  final class ChartsFragmentSubcomponentBuilder extends ChartsFragmentInjector.Builder {
    private ChartsFragment seededFragment;

    @Override
    public ChartsFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(ChartsFragment.class.getCanonicalName() + " must be set");
      }
      return new ChartsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChartsFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Besides the presenter, it injects three adapters: a date adapter with no inputs, and mode and
   * config adapters each given the cached AppResources. New adapters are made on every injection.
   */
  private final class FilterDialogFragmentSubcomponentImpl
      implements FilterDialogFragmentInjector {
    private Provider<FilterPresenter> filterPresenterProvider;

    private FilterDialogFragmentSubcomponentImpl(FilterDialogFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private FilterConfigAdapter getFilterConfigAdapter() {
      return new FilterConfigAdapter(AppComponentImpl.this.appResourcesProvider.get());
    }

    private void initialize(final FilterDialogFragmentSubcomponentBuilder builder) {
      // FilterPresenter takes the mode and config repository providers, not their values, so the
      // repositories are not created until the factory calls get on them.
      this.filterPresenterProvider =
          DoubleCheck.provider(
              FilterPresenter_Factory.create(
                  AppComponentImpl.this.modesProvider, AppComponentImpl.this.configProvider));
    }

    private FilterDialogFragment injectFilterDialogFragment(FilterDialogFragment fragment) {
      // Dialog fragments get the child-fragment dispatcher through the
      // DaggerAppCompatDialogFragment members injector, while plain fragments use the
      // DaggerFragment one.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      FilterDialogFragment_MembersInjector.injectPresenter(fragment, filterPresenterProvider.get());
      // FilterDateAdapter is built with no arguments, unlike the other two adapters.
      FilterDialogFragment_MembersInjector.injectDateAdapter(fragment, new FilterDateAdapter());
      FilterDialogFragment_MembersInjector.injectModeAdapter(fragment, getFilterModeAdapter());
      FilterDialogFragment_MembersInjector.injectConfigAdapter(fragment, getFilterConfigAdapter());
      return fragment;
    }

    private FilterModeAdapter getFilterModeAdapter() {
      return new FilterModeAdapter(AppComponentImpl.this.appResourcesProvider.get());
    }

    @Override
    public void inject(FilterDialogFragment fragment) {
      injectFilterDialogFragment(fragment);
    }
  }

  final class FilterDialogFragmentSubcomponentBuilder
      extends FilterDialogFragmentInjector.Builder {
    private FilterDialogFragment seededFragment;

    @Override
    public FilterDialogFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(
            FilterDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new FilterDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FilterDialogFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a cached ConfigPresenter and a new ConfigAdapter per injection.
   */
  private final class ConfigDialogFragmentSubcomponentImpl
      implements ConfigDialogFragmentInjector {
    private Provider<ConfigPresenter> configPresenterProvider;

    private ConfigDialogFragmentSubcomponentImpl(ConfigDialogFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private ConfigAdapter getConfigAdapter() {
      return new ConfigAdapter(AppComponentImpl.this.appResourcesProvider.get());
    }

    private void initialize(final ConfigDialogFragmentSubcomponentBuilder builder) {
      // ConfigPresenter reads only the ConfigRepository provider.
      this.configPresenterProvider =
          DoubleCheck.provider(ConfigPresenter_Factory.create(AppComponentImpl.this.configProvider));
    }

    private ConfigDialogFragment injectConfigDialogFragment(ConfigDialogFragment fragment) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      ConfigDialogFragment_MembersInjector.injectPresenter(fragment, configPresenterProvider.get());
      ConfigDialogFragment_MembersInjector.injectConfigAdapter(fragment, getConfigAdapter());
      return fragment;
    }

    @Override
    public void inject(ConfigDialogFragment fragment) {
      injectConfigDialogFragment(fragment);
    }
  }

  final class ConfigDialogFragmentSubcomponentBuilder
      extends ConfigDialogFragmentInjector.Builder {
    private ConfigDialogFragment seededFragment;

    @Override
    public ConfigDialogFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(
            ConfigDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ConfigDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfigDialogFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  private final class ModeDialogFragmentSubcomponentImpl implements ModeDialogFragmentInjector {
    private Provider<ModePresenter> modePresenterProvider;

    private ModeDialogFragmentSubcomponentImpl(ModeDialogFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new ModesAdapter per call, each sharing the cached AppResources.
     */
    private ModesAdapter getModesAdapter() {
      return new ModesAdapter(AppComponentImpl.this.appResourcesProvider.get());
    }

    private void initialize(final ModeDialogFragmentSubcomponentBuilder builder) {
      // recordRepoProvider supplies WorkoutRecordRepository, not WorkoutModeRepository.
      this.modePresenterProvider =
          DoubleCheck.provider(ModePresenter_Factory.create(AppComponentImpl.this.recordRepoProvider));
    }

    private ModeDialogFragment injectModeDialogFragment(ModeDialogFragment fragment) {
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      // The presenter comes from this subcomponent's DoubleCheck, so repeated gets within one
      // subcomponent return the same ModePresenter.
      ModeDialogFragment_MembersInjector.injectPresenter(fragment, modePresenterProvider.get());
      ModeDialogFragment_MembersInjector.injectModesAdapter(fragment, getModesAdapter());
      return fragment;
    }

    @Override
    public void inject(ModeDialogFragment fragment) {
      injectModeDialogFragment(fragment);
    }
  }

  final class ModeDialogFragmentSubcomponentBuilder extends ModeDialogFragmentInjector.Builder {
    private ModeDialogFragment seededFragment;

    @Override
    public ModeDialogFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(ModeDialogFragment.class.getCanonicalName() + " must be set");
      }
      return new ModeDialogFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ModeDialogFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Caches one WorkoutInfoPresenter per built subcomponent.
   */
  private final class WorkoutInfoFragmentSubcomponentImpl implements WorkoutInfoFragmentInjector {
    private Provider<WorkoutInfoPresenter> workoutInfoPresenterProvider;

    private WorkoutInfoFragmentSubcomponentImpl(WorkoutInfoFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final WorkoutInfoFragmentSubcomponentBuilder builder) {
      // Two root inputs: WorkoutRepository and AppResources.
      this.workoutInfoPresenterProvider =
          DoubleCheck.provider(
              WorkoutInfoPresenter_Factory.create(
                  AppComponentImpl.this.workoutProvider, AppComponentImpl.this.appResourcesProvider));
    }

    private WorkoutInfoFragment injectWorkoutInfoFragment(WorkoutInfoFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      // Only the child-fragment dispatcher and presenter are written; no adapter is injected here.
      WorkoutInfoFragment_MembersInjector.injectPresenter(
          fragment, workoutInfoPresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(WorkoutInfoFragment fragment) {
      injectWorkoutInfoFragment(fragment);
    }
  }

  final class WorkoutInfoFragmentSubcomponentBuilder extends WorkoutInfoFragmentInjector.Builder {
    private WorkoutInfoFragment seededFragment;

    @Override
    public WorkoutInfoFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(
            WorkoutInfoFragment.class.getCanonicalName() + " must be set");
      }
      return new WorkoutInfoFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutInfoFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Like the chart-workout subcomponent, it caches nothing, and ChartPresenter is made per
   * injection from the shared WorkoutRepository.
   */
  private final class ChartFragmentSubcomponentImpl implements ChartFragmentInjector {
    private ChartFragmentSubcomponentImpl(ChartFragmentSubcomponentBuilder builder) {}

    private ChartPresenter getChartPresenter() {
      return new ChartPresenter(AppComponentImpl.this.workoutProvider.get());
    }

    private ChartFragment injectChartFragment(ChartFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      // Uses ChartFragmentMembersInjector, whose name has no underscore, unlike several other
      // members injectors in this class.
      ChartFragmentMembersInjector.injectPresenter(fragment, getChartPresenter());
      return fragment;
    }

    @Override
    public void inject(ChartFragment fragment) {
      injectChartFragment(fragment);
    }
  }

  final class ChartFragmentSubcomponentBuilder extends ChartFragmentInjector.Builder {
    private ChartFragment seededFragment;

    @Override
    public ChartFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(ChartFragment.class.getCanonicalName() + " must be set");
      }
      return new ChartFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChartFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Stateless: each injection builds a new WorkoutTargetPresenter over the app-wide
   * WorkoutRepository.
   */
  private final class WorkoutTargetFragmentSubcomponentImpl
      implements WorkoutTargetFragmentInjector {
    private WorkoutTargetFragmentSubcomponentImpl(
        WorkoutTargetFragmentSubcomponentBuilder builder) {}

    private WorkoutTargetPresenter getWorkoutTargetPresenter() {
      return new WorkoutTargetPresenter(AppComponentImpl.this.workoutProvider.get());
    }

    private WorkoutTargetFragment injectWorkoutTargetFragment(WorkoutTargetFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      // The presenter is made at this point, after the dispatcher is set.
      WorkoutTargetFragmentMembersInjector.injectPresenter(fragment, getWorkoutTargetPresenter());
      return fragment;
    }

    @Override
    public void inject(WorkoutTargetFragment fragment) {
      injectWorkoutTargetFragment(fragment);
    }
  }

  final class WorkoutTargetFragmentSubcomponentBuilder
      extends WorkoutTargetFragmentInjector.Builder {
    private WorkoutTargetFragment seededFragment;

    @Override
    public WorkoutTargetFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(
            WorkoutTargetFragment.class.getCanonicalName() + " must be set");
      }
      return new WorkoutTargetFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutTargetFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Caches nothing, so every WorkoutSecsFragment gets its own presenter while sharing the root's
   * AppInfo and timer.
   */
  private final class WorkoutSecsFragmentSubcomponentImpl implements WorkoutSecsFragmentInjector {
    private WorkoutSecsFragmentSubcomponentImpl(WorkoutSecsFragmentSubcomponentBuilder builder) {}

    /**
     * appInfoProvider gives AppInfo and countdownTimerProvider gives the app-wide CountdownTimer, which this
     * presenter shares with the reps and rest presenters.
     */
    private WorkoutSecsPresenter getWorkoutSecsPresenter() {
      return new WorkoutSecsPresenter(
          AppComponentImpl.this.appInfoProvider.get(), AppComponentImpl.this.countdownTimerProvider.get());
    }

    private WorkoutSecsFragment injectWorkoutSecsFragment(WorkoutSecsFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      // getWorkoutSecsPresenter is called once per injection, giving one presenter per fragment
      // instance.
      WorkoutSecsFragmentMembersInjector.injectPresenter(fragment, getWorkoutSecsPresenter());
      return fragment;
    }

    @Override
    public void inject(WorkoutSecsFragment fragment) {
      injectWorkoutSecsFragment(fragment);
    }
  }

  final class WorkoutSecsFragmentSubcomponentBuilder extends WorkoutSecsFragmentInjector.Builder {
    private WorkoutSecsFragment seededFragment;

    @Override
    public WorkoutSecsFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(
            WorkoutSecsFragment.class.getCanonicalName() + " must be set");
      }
      return new WorkoutSecsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutSecsFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Stateless subcomponent whose presenter takes only the CountdownTimer.
   */
  private final class WorkoutRepsFragmentSubcomponentImpl implements WorkoutRepsFragmentInjector {
    private WorkoutRepsFragmentSubcomponentImpl(WorkoutRepsFragmentSubcomponentBuilder builder) {}

    private WorkoutRepsPresenter getWorkoutRepsPresenter() {
      // The same timer object goes to the secs and rest presenters, so the reps, secs and rest
      // presenters all act on one timer.
      return new WorkoutRepsPresenter(AppComponentImpl.this.countdownTimerProvider.get());
    }

    private WorkoutRepsFragment injectWorkoutRepsFragment(WorkoutRepsFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      WorkoutRepsFragmentMembersInjector.injectPresenter(fragment, getWorkoutRepsPresenter());
      return fragment;
    }

    @Override
    public void inject(WorkoutRepsFragment fragment) {
      injectWorkoutRepsFragment(fragment);
    }
  }

  final class WorkoutRepsFragmentSubcomponentBuilder extends WorkoutRepsFragmentInjector.Builder {
    private WorkoutRepsFragment seededFragment;

    @Override
    public WorkoutRepsFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(
            WorkoutRepsFragment.class.getCanonicalName() + " must be set");
      }
      return new WorkoutRepsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutRepsFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Mirrors the reps subcomponent: one new presenter per injection over the shared CountdownTimer.
   */
  private final class WorkoutRestFragmentSubcomponentImpl implements WorkoutRestFragmentInjector {
    private WorkoutRestFragmentSubcomponentImpl(WorkoutRestFragmentSubcomponentBuilder builder) {}

    private WorkoutRestPresenter getWorkoutRestPresenter() {
      return new WorkoutRestPresenter(AppComponentImpl.this.countdownTimerProvider.get());
    }

    private WorkoutRestFragment injectWorkoutRestFragment(WorkoutRestFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      WorkoutRestFragmentMembersInjector.injectPresenter(fragment, getWorkoutRestPresenter());
      return fragment;
    }

    @Override
    public void inject(WorkoutRestFragment fragment) {
      injectWorkoutRestFragment(fragment);
    }
  }

  final class WorkoutRestFragmentSubcomponentBuilder extends WorkoutRestFragmentInjector.Builder {
    private WorkoutRestFragment seededFragment;

    @Override
    public WorkoutRestFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(
            WorkoutRestFragment.class.getCanonicalName() + " must be set");
      }
      return new WorkoutRestFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutRestFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Caches HistoryPresenter per subcomponent and makes a new HistoryAdapter per injection.
   */
  private final class HistoryFragmentSubcomponentImpl implements HistoryFragmentInjector {
    private Provider<HistoryPresenter> historyPresenterProvider;

    private HistoryFragmentSubcomponentImpl(HistoryFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private HistoryAdapter getHistoryAdapter() {
      return new HistoryAdapter(AppComponentImpl.this.appResourcesProvider.get());
    }

    private void initialize(final HistoryFragmentSubcomponentBuilder builder) {
      // HistoryPresenter reads the WorkoutHistoryRepository provider.
      this.historyPresenterProvider =
          DoubleCheck.provider(
              HistoryPresenter_Factory.create(AppComponentImpl.this.workoutRepoProvider));
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment fragment) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          fragment, AppComponentImpl.this.getSupportFragmentInjector());
      HistoryFragmentMembersInjector.injectPresenter(fragment, historyPresenterProvider.get());
      // The adapter is built from AppResources, after the presenter.
      HistoryFragmentMembersInjector.injectAdapter(fragment, getHistoryAdapter());
      return fragment;
    }

    @Override
    public void inject(HistoryFragment fragment) {
      injectHistoryFragment(fragment);
    }
  }

  final class HistoryFragmentSubcomponentBuilder extends HistoryFragmentInjector.Builder {
    private HistoryFragment seededFragment;

    @Override
    public HistoryFragmentInjector build() {
      if (seededFragment == null) {
        throw new IllegalStateException(HistoryFragment.class.getCanonicalName() + " must be set");
      }
      return new HistoryFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HistoryFragment fragment) {
      this.seededFragment = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Every activity subcomponent except the intro one injects two fragment dispatchers: support
   * fragments through the app-level 13-entry map, and framework android.app.Fragment through an
   * empty map.
   */
  private final class CustomConfigActivitySubcomponentImpl
      implements CustomConfigActivityInjector {
    private Provider<CustomConfigPresenter> customConfigPresenterProvider;

    private CustomConfigActivitySubcomponentImpl(CustomConfigActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Empty map, so no framework fragment inside this activity has an injector factory. A new
     * dispatcher is made per call.
     */
    private DispatchingAndroidInjector<Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    private void initialize(final CustomConfigActivitySubcomponentBuilder builder) {
      // CustomConfigPresenter depends only on ConfigRepository.
      this.customConfigPresenterProvider =
          DoubleCheck.provider(
              CustomConfigPresenter_Factory.create(AppComponentImpl.this.configProvider));
    }

    private CustomConfigActivity injectCustomConfigActivity(CustomConfigActivity activity) {
      // Order of writes: DaggerAppCompatActivity fields first, then the themed-activity
      // PrefsStore, then the screen's own presenter.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, AppComponentImpl.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, getFrameworkFragmentInjector());
      // Every BaseThemedActivity here also receives the shared
      // PrefsStore from settingsProvider.
      ThemedActivityMembersInjector.injectPreferenceHelper(
          activity, AppComponentImpl.this.settingsProvider.get());
      CustomConfigActivity_MembersInjector.injectPresenter(
          activity, customConfigPresenterProvider.get());
      return activity;
    }

    @Override
    public void inject(CustomConfigActivity activity) {
      injectCustomConfigActivity(activity);
    }
  }

  final class CustomConfigActivitySubcomponentBuilder
      extends CustomConfigActivityInjector.Builder {
    private CustomConfigActivity seededActivity;

    @Override
    public CustomConfigActivityInjector build() {
      if (seededActivity == null) {
        throw new IllegalStateException(
            CustomConfigActivity.class.getCanonicalName() + " must be set");
      }
      return new CustomConfigActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CustomConfigActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds two cached presenters: the detail presenter and the ui.main.workout WorkoutPresenter,
   * which is injected as the creator presenter.
   */
  private final class WorkoutDetailActivitySubcomponentImpl
      implements WorkoutDetailActivityInjector {
    private Provider<WorkoutDetailPresenter> workoutDetailPresenterProvider;

    private Provider<WorkoutPresenter> workoutPresenterProvider;

    private WorkoutDetailActivitySubcomponentImpl(
        WorkoutDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    private void initialize(final WorkoutDetailActivitySubcomponentBuilder builder) {
      // The detail presenter needs only the WorkoutHistoryRepository.
      this.workoutDetailPresenterProvider =
          DoubleCheck.provider(
              WorkoutDetailPresenter_Factory.create(AppComponentImpl.this.workoutRepoProvider));

      // Same five-repository factory as in WorkoutBuilderActivity's subcomponent, but each
      // subcomponent owns its DoubleCheck, so the two screens never share a presenter instance.
      this.workoutPresenterProvider =
          DoubleCheck.provider(
              WorkoutPresenterFactory.create(
                  AppComponentImpl.this.modesProvider,
                  AppComponentImpl.this.configProvider,
                  AppComponentImpl.this.recordRepoProvider,
                  AppComponentImpl.this.workoutProvider,
                  AppComponentImpl.this.workoutRepoProvider));
    }

    private WorkoutDetailActivity injectWorkoutDetailActivity(WorkoutDetailActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, AppComponentImpl.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, getFrameworkFragmentInjector());
      ThemedActivityMembersInjector.injectPreferenceHelper(
          activity, AppComponentImpl.this.settingsProvider.get());
      WorkoutDetailActivity_MembersInjector.injectPresenter(
          activity, workoutDetailPresenterProvider.get());
      // The second presenter goes into the field set by injectCreatorPresenter.
      WorkoutDetailActivity_MembersInjector.injectCreatorPresenter(
          activity, workoutPresenterProvider.get());
      return activity;
    }

    @Override
    public void inject(WorkoutDetailActivity activity) {
      injectWorkoutDetailActivity(activity);
    }
  }

  final class WorkoutDetailActivitySubcomponentBuilder
      extends WorkoutDetailActivityInjector.Builder {
    private WorkoutDetailActivity seededActivity;

    @Override
    public WorkoutDetailActivityInjector build() {
      if (seededActivity == null) {
        throw new IllegalStateException(
            WorkoutDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutDetailActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * One cached WorkoutCompletePresenter per built subcomponent.
   */
  private final class WorkoutCompleteActivitySubcomponentImpl
      implements WorkoutCompleteActivityInjector {
    private Provider<WorkoutCompletePresenter> workoutCompletePresenterProvider;

    private WorkoutCompleteActivitySubcomponentImpl(
        WorkoutCompleteActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    private void initialize(final WorkoutCompleteActivitySubcomponentBuilder builder) {
      // appBannerIdsProvider supplies AppBannerIds; the three repositories are the shared app-wide
      // instances.
      this.workoutCompletePresenterProvider =
          DoubleCheck.provider(
              WorkoutCompletePresenterFactory.create(
                  AppComponentImpl.this.appBannerIdsProvider,
                  AppComponentImpl.this.workoutProvider,
                  AppComponentImpl.this.workoutRepoProvider,
                  AppComponentImpl.this.recordRepoProvider));
    }

    private WorkoutCompleteActivity injectWorkoutCompleteActivity(
        WorkoutCompleteActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, AppComponentImpl.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, getFrameworkFragmentInjector());
      ThemedActivityMembersInjector.injectPreferenceHelper(
          activity, AppComponentImpl.this.settingsProvider.get());
      // Written last, after the two dispatchers and the PrefsStore.
      WorkoutCompleteActivityMembersInjector.injectPresenter(
          activity, workoutCompletePresenterProvider.get());
      return activity;
    }

    @Override
    public void inject(WorkoutCompleteActivity activity) {
      injectWorkoutCompleteActivity(activity);
    }
  }

  final class WorkoutCompleteActivitySubcomponentBuilder
      extends WorkoutCompleteActivityInjector.Builder {
    private WorkoutCompleteActivity seededActivity;

    @Override
    public WorkoutCompleteActivityInjector build() {
      if (seededActivity == null) {
        throw new IllegalStateException(
            WorkoutCompleteActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutCompleteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutCompleteActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Uses the ui.workout WorkoutPresenter, a different class from the ui.main.workout
   * WorkoutPresenter imported at the top. The fully qualified name keeps the two apart.
   */
  private final class WorkoutActivitySubcomponentImpl implements WorkoutActivityInjector {
    private Provider<ru.belviza.pyramid.ui.workout.WorkoutPresenter> workoutPresenterProvider;

    private WorkoutActivitySubcomponentImpl(WorkoutActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getFrameworkFragmentInjector() {
      // Empty framework-fragment map, as in the other activity subcomponents.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    private void initialize(final WorkoutActivitySubcomponentBuilder builder) {
      // Receives WorkoutRepository, the shared CountdownTimer, WorkoutSoundHelper from
      // soundHelperProvider and AppBannerIds from appBannerIdsProvider.
      this.workoutPresenterProvider =
          DoubleCheck.provider(
              ru.belviza.pyramid.ui.workout.WorkoutPresenterFactory.create(
                  AppComponentImpl.this.workoutProvider,
                  AppComponentImpl.this.countdownTimerProvider,
                  AppComponentImpl.this.soundHelperProvider,
                  AppComponentImpl.this.appBannerIdsProvider));
    }

    private WorkoutActivity injectWorkoutActivity(WorkoutActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, AppComponentImpl.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, getFrameworkFragmentInjector());
      ThemedActivityMembersInjector.injectPreferenceHelper(
          activity, AppComponentImpl.this.settingsProvider.get());
      // Its state fragments (reps, secs, rest, target) are injected through the support dispatcher
      // set above, and their presenters share this presenter's CountdownTimer.
      WorkoutActivityMembersInjector.injectPresenter(activity, workoutPresenterProvider.get());
      return activity;
    }

    @Override
    public void inject(WorkoutActivity activity) {
      injectWorkoutActivity(activity);
    }
  }

  final class WorkoutActivitySubcomponentBuilder extends WorkoutActivityInjector.Builder {
    private WorkoutActivity seededActivity;

    @Override
    public WorkoutActivityInjector build() {
      if (seededActivity == null) {
        throw new IllegalStateException(WorkoutActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds a cached BuilderPresenter and a cached ui.main.workout WorkoutPresenter, both scoped to
   * this subcomponent.
   */
  private final class WorkoutBuilderActivitySubcomponentImpl
      implements WorkoutBuilderActivityInjector {
    private Provider<BuilderPresenter> builderPresenterProvider;

    private Provider<WorkoutPresenter> workoutPresenterProvider;

    private WorkoutBuilderActivitySubcomponentImpl(
        WorkoutBuilderActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    private void initialize(final WorkoutBuilderActivitySubcomponentBuilder builder) {
      // appResourcesProvider supplies AppResources.
      this.builderPresenterProvider =
          DoubleCheck.provider(
              BuilderPresenterFactory.create(
                  AppComponentImpl.this.appResourcesProvider,
                  AppComponentImpl.this.modesProvider,
                  AppComponentImpl.this.configProvider));

      // Built the same way as in the detail subcomponent, with the modes, config, record, workout
      // and history repositories.
      this.workoutPresenterProvider =
          DoubleCheck.provider(
              WorkoutPresenterFactory.create(
                  AppComponentImpl.this.modesProvider,
                  AppComponentImpl.this.configProvider,
                  AppComponentImpl.this.recordRepoProvider,
                  AppComponentImpl.this.workoutProvider,
                  AppComponentImpl.this.workoutRepoProvider));
    }

    private WorkoutBuilderActivity injectWorkoutBuilderActivity(WorkoutBuilderActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, AppComponentImpl.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, getFrameworkFragmentInjector());
      ThemedActivityMembersInjector.injectPreferenceHelper(
          activity, AppComponentImpl.this.settingsProvider.get());
      // Fully qualified because the simple name WorkoutBuilderActivityInjector here refers to the
      // imported subcomponent interface in di.injectors.
      ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivityInjector.injectPresenter(
          activity, builderPresenterProvider.get());
      // The ui.main.workout WorkoutPresenter is written through injectMainNavigator.
      ru.belviza.pyramid.ui.workout.builder.WorkoutBuilderActivityInjector.injectMainNavigator(
          activity, workoutPresenterProvider.get());
      return activity;
    }

    @Override
    public void inject(WorkoutBuilderActivity activity) {
      injectWorkoutBuilderActivity(activity);
    }
  }

  final class WorkoutBuilderActivitySubcomponentBuilder
      extends WorkoutBuilderActivityInjector.Builder {
    private WorkoutBuilderActivity seededActivity;

    @Override
    public WorkoutBuilderActivityInjector build() {
      if (seededActivity == null) {
        throw new IllegalStateException(
            WorkoutBuilderActivity.class.getCanonicalName() + " must be set");
      }
      return new WorkoutBuilderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WorkoutBuilderActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * One cached MainPresenter per subcomponent, plus a new MenuAdapter per injection.
   */
  private final class MainActivitySubcomponentImpl implements MainActivityInjector {
    private Provider<MainPresenter> mainPresenterProvider;

    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // MainPresenter receives AppResources, WorkoutHistoryRepository and AppInfo from
      // appInfoProvider.
      this.mainPresenterProvider =
          DoubleCheck.provider(
              MainPresenterFactory.create(
                  AppComponentImpl.this.appResourcesProvider,
                  AppComponentImpl.this.workoutRepoProvider,
                  AppComponentImpl.this.appInfoProvider));
    }

    private MainActivity injectMainActivity(MainActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, AppComponentImpl.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, getFrameworkFragmentInjector());
      ThemedActivityMembersInjector.injectPreferenceHelper(
          activity, AppComponentImpl.this.settingsProvider.get());
      MainActivityMembersInjector.injectPresenter(activity, mainPresenterProvider.get());
      // MenuAdapter takes no constructor arguments.
      MainActivityMembersInjector.injectMenuAdapter(activity, new MenuAdapter());
      return activity;
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }
  }

  final class MainActivitySubcomponentBuilder extends MainActivityInjector.Builder {
    private MainActivity seededActivity;

    @Override
    public MainActivityInjector build() {
      if (seededActivity == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * The only activity subcomponent here that writes no fragment dispatchers and no PrefsStore. Its
   * inject sets the presenter alone, and it has no framework-fragment helper.
   */
  private final class IntroActivitySubcomponentImpl implements IntroActivityInjector {
    private Provider<IntroPresenter> introPresenterProvider;

    private IntroActivitySubcomponentImpl(IntroActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final IntroActivitySubcomponentBuilder builder) {
      // IntroPresenter takes PrefsStore and AppResources providers.
      this.introPresenterProvider =
          DoubleCheck.provider(
              IntroPresenter_Factory.create(
                  AppComponentImpl.this.settingsProvider, AppComponentImpl.this.appResourcesProvider));
    }

    private IntroActivity injectIntroActivity(IntroActivity activity) {
      // Nothing else is written, so any fragment injection the intro screen needs does not come
      // from this subcomponent.
      IntroActivity_MembersInjector.injectPresenter(activity, introPresenterProvider.get());
      return activity;
    }

    @Override
    public void inject(IntroActivity activity) {
      injectIntroActivity(activity);
    }
  }

  final class IntroActivitySubcomponentBuilder extends IntroActivityInjector.Builder {
    private IntroActivity seededActivity;

    @Override
    public IntroActivityInjector build() {
      if (seededActivity == null) {
        throw new IllegalStateException(IntroActivity.class.getCanonicalName() + " must be set");
      }
      return new IntroActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntroActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Caches one StartPresenter per subcomponent, built over PrefsStore.
   */
  private final class DifferentStartActivitySubcomponentImpl
      implements DifferentStartActivityInjector {
    private Provider<StartPresenter> startPresenterProvider;

    private DifferentStartActivitySubcomponentImpl(
        DifferentStartActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> getFrameworkFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          Collections
              .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
                  emptyMap());
    }

    private void initialize(final DifferentStartActivitySubcomponentBuilder builder) {
      // The only root input is settingsProvider.
      this.startPresenterProvider =
          DoubleCheck.provider(StartPresenterFactory.create(AppComponentImpl.this.settingsProvider));
    }

    /**
     * Not a BaseThemedActivity, so no PrefsStore is injected here.
     */
    private DifferentStartActivity injectDifferentStartActivity(DifferentStartActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          activity, AppComponentImpl.this.getSupportFragmentInjector());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          activity, getFrameworkFragmentInjector());
      // Fully qualified because the simple name DifferentStartActivityInjector refers to the
      // imported subcomponent interface in di.injectors.
      ru.belviza.pyramid.ui.start.DifferentStartActivityInjector.injectPresenter(activity, startPresenterProvider.get());
      return activity;
    }

    @Override
    public void inject(DifferentStartActivity activity) {
      injectDifferentStartActivity(activity);
    }
  }

  final class DifferentStartActivitySubcomponentBuilder
      extends DifferentStartActivityInjector.Builder {
    private DifferentStartActivity seededActivity;

    @Override
    public DifferentStartActivityInjector build() {
      if (seededActivity == null) {
        throw new IllegalStateException(
            DifferentStartActivity.class.getCanonicalName() + " must be set");
      }
      return new DifferentStartActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DifferentStartActivity activity) {
      this.seededActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Collects the inputs for the root component. Only application has a setter here; contextModule
   * is filled in by build.
   */
  static final class Builder implements AppComponent.Builder {
    private ContextModule contextModule;

    private Application application;

    private Builder() {}

    @Override
    public Builder application(Application application) {
      // Rejects null right away with NullPointerException, whereas never calling this method
      // surfaces later in build as IllegalStateException.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // A fresh builder has no ContextModule, so the first build creates a default one. A second
      // build on the same builder reuses it.
      if (contextModule == null) {
        this.contextModule = new ContextModule();
      }
      // Application is the one required input. Example: builder().build() with no application call
      // throws IllegalStateException.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // Each call makes a separate component with its own DoubleCheck caches. Building twice
      // therefore gives two PrefsStore, timer and repository sets that share nothing.
      return new AppComponentImpl(this);
    }
  }
}
