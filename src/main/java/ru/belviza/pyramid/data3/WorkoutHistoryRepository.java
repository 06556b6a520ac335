/*
 * Workout history store that wraps the Realm-backed repository and announces changes on an
 * EventBus. addHistory and removeHistory return lazy Completables that do the database work only
 * when subscribed, then post an IntBox (added) or IntTag (removed) event carrying the history
 * number once the work completes. observeAddedHistory and observeRemovedNums turn those events
 * back into a stream of added WorkoutDay objects or removed numbers. Reads either return one entry
 * directly or build RxJava chains that take the first accepted emission of a Realm query and fold
 * it into a list, totals or a step sum.
 */
package ru.belviza.pyramid.data3;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ru.belviza.pyramid.data2.WorkoutRealmRepository;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.type.Filter;
import ru.belviza.pyramid.data.type.Progress;
import ru.belviza.pyramid.data.type.Totals;
import ru.belviza.pyramid.utils.EventBus;
import ru.belviza.pyramid.utils.IntBox;
import ru.belviza.pyramid.utils.IntTag;

public final class WorkoutHistoryRepository {
   private final WorkoutRealmRepository dbHelper;
   private final EventBus eventBus;

   public WorkoutHistoryRepository(@NotNull WorkoutRealmRepository dbHelper, @NotNull EventBus eventBus) {
      Intrinsics.checkParameterIsNotNull(dbHelper, "dbHelper");
      Intrinsics.checkParameterIsNotNull(eventBus, "eventBus");
      this.dbHelper = dbHelper;
      this.eventBus = eventBus;
   }

   /**
    * Static accessors used by HistorySaveAction and HistoryAddedPostAction.
    */
   public static final WorkoutRealmRepository getDbHelper(WorkoutHistoryRepository repository) {
      return repository.dbHelper;
   }

   public static final EventBus getEventBus(WorkoutHistoryRepository repository) {
      return repository.eventBus;
   }

   @NotNull
   public final Completable addHistory(@NotNull final WorkoutDay workoutHistory) {
      Intrinsics.checkParameterIsNotNull(workoutHistory, "workoutHistory");
      // The number is assigned when addHistory is called, not when the Completable runs, as the
      // stored count plus one; with 4 histories stored the new one becomes number 5.
      workoutHistory.setNumber(this.dbHelper.getHistoryCount() + 1);
      final IntBox addEvent = new IntBox(workoutHistory.getNumber());
      // doOnComplete runs only after the save action finishes without error, so a failed save
      // posts no event, and nothing is saved or posted until something subscribes.
      Completable completable = Completable.fromAction(new HistorySaveAction(this, workoutHistory)).doOnComplete(new HistoryAddedPostAction(this, addEvent));
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…eventBus.post(addEvent) }");
      return completable;
   }

   @NotNull
   public final Single<List<WorkoutDay>> getHistory(@NotNull Filter filter) {
      Intrinsics.checkParameterIsNotNull(filter, "filter");
      // Takes the first query emission that passes the predicate and turns it into the result
      // Single; if the source completes with none passing, the Single fails with
      // NoSuchElementException.
      Single single = this.dbHelper.findHistoriesByFilter(filter).asFlowable().filter((Predicate)ExercisePredicate.INSTANCE).firstOrError().flatMap((Function)ExerciseToSingle.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(single, "dbHelper.getHistory(filt…ust(it)\n                }");
      return single;
   }

   @Nullable
   public final WorkoutDay getLastHistory() {
      // Synchronous, unlike the Rx methods; null when the store has no entry to return.
      return this.dbHelper.findLatestHistory();
   }

   @Nullable
   public final WorkoutDay getHistoryByNum(int num) {
      return this.dbHelper.findHistoryByNum(num);
   }

   @NotNull
   public final Completable removeHistory(@NotNull final WorkoutDay workoutHistory) {
      Intrinsics.checkParameterIsNotNull(workoutHistory, "workoutHistory");
      // The number is read at call time, before the delete runs, so the event keeps it after the
      // object is removed.
      final IntTag removeEvent = new IntTag(workoutHistory.getNumber());
      Completable completable = Completable.fromAction((Action)(new Action() {
         public final void run() {
            dbHelper.deleteHistory(workoutHistory);
         }
      })).doOnComplete((Action)(new Action() {
         public final void run() {
            eventBus.post(removeEvent);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {…ntBus.post(removeEvent) }");
      return completable;
   }

   @NotNull
   public final Single<Totals> getAllTotals() {
      // Ref holders let the anonymous functions below update these counters; they are created per
      // call of this method.
      final Ref.IntRef totalSteps = new Ref.IntRef();
      totalSteps.element = 0;
      final Ref.IntRef count = new Ref.IntRef();
      count.element = 0;
      final Ref.LongRef totalTime = new Ref.LongRef();
      totalTime.element = 0L;
      // Streams every WorkoutDay of the first accepted query result, maps each to its record
      // progress and adds it into the counters; each item becomes Unit, and toList waits for all
      // items before the last map reads the sums.
      Single single = this.dbHelper.findAllHistories().asFlowable().filter(ExerciseFilter.INSTANCE).firstOrError().toObservable().flatMap(ExerciseToObservable.INSTANCE).map(WorkoutDayProgressMapper.INSTANCE).map((Function)(new Function() {
         // Adds one history's stats to the running totals
         public final void accumulate(@NotNull ru.belviza.pyramid.data.model.Progress stats) {
            Intrinsics.checkParameterIsNotNull(stats, "stats");
            count.element++;
            // Example: two histories with progress max 10 and 15 leave count 2 and totalSteps 25;
            // totalTime adds each progress's getDateStart the same way.
            totalSteps.element += stats.getMax();
            totalTime.element += stats.getDateStart();
         }

         @Override
         public Object apply(Object value) {
            this.accumulate((ru.belviza.pyramid.data.model.Progress)value);
            return Unit.INSTANCE;
         }
      })).toList().map((Function)(new Function() {
         @NotNull
         public final Totals apply(@NotNull List it) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            // The collected list holds only Unit values and is ignored; the result comes from the
            // counters, so no histories give Totals(0, 0, 0).
            return new Totals(totalSteps.element, count.element, totalTime.element);
         }

         @Override
         public Object apply(Object value) {
            return apply((List)value);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(single, "dbHelper.getHistoryAll()…ration)\n                }");
      return single;
   }

   @NotNull
   public final Single<Progress> getAllStepSummaries() {
      // Same source as getAllTotals but with no shared state: each day becomes its progress max,
      // the list is summed and wrapped, so days with 10, 20 and 30 give Progress(60); a day
      // lacking a record or progress fails the Single.
      Single single = this.dbHelper.findAllHistories().asFlowable().filter(LoadedHistoriesFilter.INSTANCE).firstOrError().toObservable().flatMap(JustMapper.INSTANCE).map(StepCountMapper.INSTANCE).toList().map(SumMapper.INSTANCE).map(StepSummaryMapper.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(single, "dbHelper.getHistoryAll()…tal(it)\n                }");
      return single;
   }

   @NotNull
   public final Observable<WorkoutDay> observeAddedHistory() {
      // Listens only for IntBox events, such as those addHistory posts, and reloads each entry by
      // number; a lookup returning null makes RxJava 2's map end the stream with
      // NullPointerException.
      Observable observable = this.eventBus.observe(IntBox.class).toObservable().map(HistoryNumExtractor.INSTANCE).map((Function)(new Function() {
         @Nullable
         public final WorkoutDay apply(@NotNull Integer num) {
            Intrinsics.checkParameterIsNotNull(num, "num");
            return getHistoryByNum(num.intValue());
         }

         @Override
         public Object apply(Object value) {
            return apply((Integer)value);
         }
      }));
      Intrinsics.checkExpressionValueIsNotNull(observable, "eventBus.filteredObserva… num -> getHistory(num) }");
      return observable;
   }

   @NotNull
   public final Observable<Integer> observeRemovedNums() {
      // Emits the number carried by each IntTag event, such as those removeHistory posts after a
      // delete; the entry is already gone, so only its number is passed on.
      Observable observable = this.eventBus.observe(IntTag.class).toObservable().map(RemovedNumExtractor.INSTANCE);
      Intrinsics.checkExpressionValueIsNotNull(observable, "eventBus.filteredObserva…   .map { it.historyNum }");
      return observable;
   }
}
