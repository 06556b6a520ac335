/*
 * Feeds a RecyclerView of workout days from a live Realm result set and renders each day as a row
 * with a number, date, total, status, duration and an animated progress ring. setItems swaps in
 * new results, moves the Realm change listener from the old set to the new one and then
 * dispatches: all rows refresh and the HistoryListener receives the new list. Each of the two row
 * types has an inner ViewHolder whose bind reads the day's record and progress and fills the views
 * through AppResources and TimeFormatter. clearItems detaches the listener and drops the results.
 */
package ru.belviza.pyramid.ui.main.history;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.ButterKnife;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.data.model.Progress;
import ru.belviza.pyramid.data.model.Repetitions;
import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutDay;
import ru.belviza.pyramid.data.model.WorkoutMode;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.utils.TimeFormatter;
import ru.pyramid.burpee.R;

public final class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final Companion Companion = new Companion(null);

    /**
     * Size snapshot taken in setItems and exposed through the static accessors. getItemCount
     * ignores it and asks the live results instead.
     */
    private int itemCount;
    /**
     * Chooses the row layout in getItemViewType: false gives view type 0 (plain history row), true
     * gives 2 (program row).
     */
    private boolean programMode;
    /**
     * Live Realm results. The field is null until setItems and again after clearItems, and while
     * it is null the adapter reports zero rows.
     */
    private RealmResults<WorkoutDay> items;
    private HistoryListener listener;
    private final AppResources resourcesProvider;
    /**
     * One instance is kept for the adapter's lifetime, so removeChangeListener receives the same
     * object that addChangeListener got.
     */
    private final RealmChangeListener<RealmResults<WorkoutDay>> changeListener = new HistoryDataListener(this);

    public HistoryAdapter(AppResources resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * The view holders call getItemsOf and getResourcesProviderOf. These static accessors reach
     * private state from any code handed an adapter instance.
     */
    public static final int getItemCountOf(HistoryAdapter adapter) {
        return adapter.itemCount;
    }

    public static final void setItemCountOf(HistoryAdapter adapter, int count) {
        adapter.itemCount = count;
    }

    /**
     * Lets code that holds only an adapter reference trigger the private refresh-and-notify step.
     */
    public static final void dispatchItems(HistoryAdapter adapter, List list) {
        adapter.dispatchItems(list);
    }

    public static final RealmResults getItemsOf(HistoryAdapter adapter) {
        return adapter.items;
    }

    /**
     * Refreshes every row first, then tells the listener. With no listener set, only the refresh
     * happens.
     */
    private void dispatchItems(List<? extends WorkoutDay> items) {
        notifyDataSetChanged();
        if (listener != null) {
            listener.onItemsChanged(items);
        }
    }

    public static final AppResources getResourcesProviderOf(HistoryAdapter adapter) {
        return adapter.resourcesProvider;
    }

    /**
     * Both listener helpers do nothing while items is null, so they can be called before any
     * results arrive or after clearItems.
     */
    private final void registerChangeListener() {
        if (items != null) {
            items.addChangeListener(changeListener);
        }
    }

    private final void unregisterChangeListener() {
        if (items != null) {
            items.removeChangeListener(changeListener);
        }
    }

    @Override
    public int getItemCount() {
        // Reads the live size rather than the itemCount snapshot, so the row count follows Realm
        // updates.
        return items != null ? items.size() : 0;
    }

    public void setItems(List<? extends WorkoutDay> items) {
        // only live Realm results are accepted, other lists are ignored
        if (items instanceof RealmResults) {
            // The listener comes off the old results before the field is replaced; otherwise the
            // old set would keep calling this adapter.
            unregisterChangeListener();

            this.items = (RealmResults<WorkoutDay>) items;
            itemCount = items.size();

            // The listener is registered only after items points at the new results. dispatchItems
            // then refreshes the rows and passes the new list to the listener.
            registerChangeListener();
            dispatchItems(items);
        }
    }

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        if (!programMode) {
            return 0;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Types 0 and 1 share the plain history layout and type 2 uses the program layout. Any
        // other value throws.
        switch (viewType) {
            case 0:
            case 1:
                View historyView = inflater.inflate(R.layout.item_list_history, parent, false);

                return new HistoryViewHolder(historyView);
            case 2:
                View programView = inflater.inflate(R.layout.item_list_history_program, parent, false);

                return new ProgramHistoryViewHolder(programView);
            default:
                throw new IllegalStateException("Unknown view type: " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
            case 1: {
                HistoryViewHolder viewHolder = (HistoryViewHolder) holder;
                WorkoutDay item;

                // A null items set or a null element at this position ends in a
                // NullPointerException instead of an empty row being bound.
                if (items != null) {
                    item = items.get(position);
                } else {
                    item = null;
                }

                if (item == null) {
                    throw new NullPointerException();
                }

                viewHolder.bind(item);
                break;
            }
            case 2: {
                ProgramHistoryViewHolder viewHolder = (ProgramHistoryViewHolder) holder;
                WorkoutDay item;

                if (items != null) {
                    item = items.get(position);
                } else {
                    item = null;
                }

                if (item == null) {
                    throw new NullPointerException();
                }

                viewHolder.bind(item);
                break;
            }
        }
    }

    /**
     * Detaches the Realm listener before dropping the reference. getItemCount then returns 0, but
     * no notify call is made here.
     */
    public final void clearItems() {
        unregisterChangeListener();
        items = null;
    }

    public final HistoryListener getListener() {
        return listener;
    }

    /**
     * Callbacks to the screen. onItemClick receives a row's day, because the click listener
     * classes are built with it. onItemsChanged runs each time dispatchItems does and gets the
     * current list.
     */
    public interface HistoryListener {
        void onItemClick(WorkoutDay workoutDay);
        void onItemsChanged(List<? extends WorkoutDay> workoutDaysList);
    }

    /**
     * Row for program mode. It is numbered by list position and has no mode icon or config text.
     */
    public final class ProgramHistoryViewHolder extends RecyclerView.ViewHolder {

        final HistoryAdapter adapter = HistoryAdapter.this;

        public CircleProgressView progress;
        public TextView textViewDate;
        public TextView textViewDuration;
        public TextView textViewNum;
        public TextView textViewStatus;
        public AppCompatTextView textViewSum;

        public ProgramHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets nothing, not even the click listener, when the day has no record or the record has
         * no progress.
         */
        public final void bind(WorkoutDay item) {
            View itemView = this.itemView;
            Context context = itemView.getContext();
            WorkoutRecord record = item.getRecord();
            if (record != null) {
                Progress progress = record.getProgress();
                if (progress != null) {
                    // numbering counts down from the newest entry
                    int count = 0;
                    int index;
                    if (HistoryAdapter.getItemsOf(HistoryAdapter.this) != null) {
                        count = items.size();
                    }

                    if (HistoryAdapter.getItemsOf(HistoryAdapter.this) != null) {
                        index = items.indexOf(item);
                    } else {
                        index = 0;
                    }

                    // The shown number is size minus index. With 5 results the first row shows 5
                    // and the last shows 1; with items null both values stay 0 and the row shows
                    // 0.
                    count -= index;
                    textViewNum.setText(context.getString(R.string.num, count));

                    Resources resources = itemView.getResources();
                    String text = TimeFormatter.INSTANCE
                            .formatDateLabel(resources, item.getDate());
                    textViewDate.setText(text);

                    // The total shown as text is progress.getMax(), while the ring below uses the
                    // current repetitions count as its maximum.
                    text = String.valueOf(progress.getMax());
                    textViewSum.setText(text);

                    CircleProgressView progressView = this.progress;
                    boolean aheadOfPrevious = record.isAheadOfPrevious();
                    int value = progress.getNum();
                    Repetitions repetitions = record.getCurrent();
                    // A missing Repetitions gives the ring a maximum of 0. The value then animates
                    // to progress.getNum() over 1000 ms, in gold when the record is ahead of the
                    // previous one and in accent otherwise.
                    progressView.setMaxValue(repetitions != null ? repetitions.getCount() : 0);
                    progressView.setValueAnimated(value, 1000L);
                    progressView.setBarColor(ContextCompat.getColor(context,
                            aheadOfPrevious ? R.color.gold : R.color.accent));

                    text = HistoryAdapter.getResourcesProviderOf(HistoryAdapter.this).getWorkoutStateText(record);
                    textViewStatus.setText(text);
                    text = TimeFormatter.INSTANCE
                            .formatClock(progress.getDateStart());
                    textViewDuration.setText(text);
                    // A new click listener is set on each bind, so a recycled row reports the day
                    // it currently shows.
                    itemView.setOnClickListener(new ProgramHistoryViewHolderClickListener(this, item));
                }
            }
        }
    }

    /**
     * Row for the regular list. It is numbered by the day's own number and also shows the mode
     * icon and difficulty name.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {

        final HistoryAdapter adapter = HistoryAdapter.this;

        public ImageView imageViewMode;
        public CircleProgressView progress;
        public TextView textViewConfig;
        public TextView textViewDate;
        public TextView textViewDuration;
        public TextView textViewNum;
        public TextView textViewStatus;
        public AppCompatTextView textViewSum;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public final void bind(WorkoutDay item) {
            View itemView = this.itemView;
            Context context = itemView.getContext();
            WorkoutRecord record = item.getRecord();
            if (record != null) {
                Progress progress = record.getProgress();
                if (progress != null) {
                    // Unlike the program row, the number comes from WorkoutDay.getNumber(), not
                    // from the position in the results.
                    textViewNum.setText(context.getString(R.string.num, item.getNumber()));

                    Resources resources = itemView.getResources();
                    String text = TimeFormatter.INSTANCE.formatDateLabel(resources, item.getDate());
                    textViewDate.setText(text);

                    text = String.valueOf(progress.getMax());
                    textViewSum.setText(text);

                    CircleProgressView progressView = this.progress;
                    boolean aheadOfPrevious = record.isAheadOfPrevious();
                    int value = progress.getNum();
                    Repetitions repetitions = record.getCurrent();
                    progressView.setMaxValue(repetitions != null ? repetitions.getCount() : 0);
                    progressView.setValueAnimated(value, 1000L);
                    progressView.setBarColor(ContextCompat.getColor(context,
                            aheadOfPrevious ? R.color.gold : R.color.accent));

                    text = HistoryAdapter.getResourcesProviderOf(HistoryAdapter.this).getWorkoutStateText(record);
                    textViewStatus.setText(text);
                    text = TimeFormatter.INSTANCE.formatClock(progress.getDateStart());
                    textViewDuration.setText(text);

                    // The mode icon and config text are set only when every link in each chain is
                    // non-null; otherwise those views keep what a previous bind left in them.
                    WorkoutMode mode = record.getMode();
                    if (mode != null) {
                        Mode modeKind = mode.getModeKind();
                        if (modeKind != null) {
                            imageViewMode.setImageDrawable(HistoryAdapter.getResourcesProviderOf(HistoryAdapter.this).getModeSmallIcon(modeKind));
                        }
                    }
                    WorkoutConfig config = record.getConfig();
                    if (config != null) {
                        Difficulty difficulty = config.getDifficulty();
                        if (difficulty != null) {
                            textViewConfig.setText(HistoryAdapter.getResourcesProviderOf(HistoryAdapter.this).getConfigShortName(difficulty));
                        }
                    }

                    itemView.setOnClickListener(new HistoryViewHolderClickListener(this, item));
                }
            }

        }
    }

    /**
     * Has no members. The marker constructor is the one used by the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
