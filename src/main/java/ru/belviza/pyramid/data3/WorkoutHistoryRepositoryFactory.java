/*
 * Dagger factory that builds a WorkoutHistoryRepository from providers of the Realm repository and
 * the EventBus. Each get call pulls both dependencies and returns a new repository, keeping none
 * between calls. Added and removed events travel over the EventBus, so repositories that must see
 * each other's events have to receive the same EventBus instance.
 */
package ru.belviza.pyramid.data3;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.jetbrains.annotations.NotNull;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.utils.EventBus;

public final class WorkoutHistoryRepositoryFactory implements Factory<WorkoutHistoryRepository> {
   private final Provider<WorkoutRealmRepository> dbHelperProvider;
   private final Provider<EventBus> eventBusProvider;

   public WorkoutHistoryRepositoryFactory(Provider<WorkoutRealmRepository> dbHelperProvider, Provider<EventBus> eventBusProvider) {
      this.dbHelperProvider = dbHelperProvider;
      this.eventBusProvider = eventBusProvider;
   }

   @NotNull
   public static WorkoutHistoryRepositoryFactory create(Provider<WorkoutRealmRepository> dbHelperProvider, Provider<EventBus> eventBusProvider) {
      return new WorkoutHistoryRepositoryFactory(dbHelperProvider, eventBusProvider);
   }

   @NotNull
   public static WorkoutHistoryRepository newInstance(Provider<WorkoutRealmRepository> dbHelperProvider, Provider<EventBus> eventBusProvider) {
      return new WorkoutHistoryRepository(dbHelperProvider.get(), eventBusProvider.get());
   }

   @Override
   public WorkoutHistoryRepository get() {
      return newInstance(dbHelperProvider, eventBusProvider);
   }
}
