/*
 * Dialog that shows the workout modes as a three-column grid and reports which one the user picks.
 * The presenter loads the records and calls back into showModes, setSelectedMode and
 * dismissDialog. The adapter reports taps through onModeSelected, and the cancel button goes
 * through CancelClickListener to the presenter. The mode that starts highlighted travels as an
 * ordinal in the arguments bundle, written by the Factory and read back in onCreate.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.belviza.pyramid.data.model.WorkoutSet;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.mvp.BaseDialogFragment;
import ru.pyramid.burpee.R;

public final class ModeDialogFragment extends BaseDialogFragment implements ModeDialogView, ModesAdapter.OnModeSelectedListener {

    public RecyclerView recyclerView;
    public Button buttonCancel;
    public ModesAdapter modesAdapter;

    public ModePresenter presenter;

    private Mode defaultMode;
    private ModeDialogListener listener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_modes;
    }

    @Override
    public void releaseViews() {

    }

    @Override
    public void injectDependencies() {
        presenter.attachView(this);
    }

    @Override
    public void releaseDependencies() {
        presenter.detachView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host Activity that implements ModeDialogListener receives the chosen mode;
        // otherwise the listener stays null and a selection just closes the dialog.
        listener = context instanceof ModeDialogListener ? (ModeDialogListener) context : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // The ordinal is turned back into a Mode, so ordinal 2 selects Mode.values()[2]; with no
        // arguments it falls back to the first declared mode.
        defaultMode = Mode.values()[args != null ? args.getInt(ARG_DEFAULT) : 0];
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
    }

    public final ModePresenter getPresenter() {
        return presenter;
    }

    private void setupViews() {
        // The adapter and its listener are wired before presenter.start, so records the presenter
        // delivers, even straight away, find a ready adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(modesAdapter);
        modesAdapter.setOnModeSelectedListener(this);

        buttonCancel.setOnClickListener(new CancelClickListener(this));

        presenter.start();
    }

    @Override
    public void showModes(List<? extends WorkoutSet> items) {
        modesAdapter.setItems(items, defaultMode);
    }

    @Override
    public void onModeSelected(Mode type) {
        presenter.selectMode(type);
    }

    @Override
    public void setSelectedMode(Mode type) {
        if (listener != null) {
            listener.onModeChosen(type);
        }
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    private static final String ARG_DEFAULT = "arg_default";

    public static final Factory Companion = new Factory();

    public static final class Factory {
        private Factory() {
        }

        public final ModeDialogFragment newInstance(final Mode modeType) {
            final ModeDialogFragment fragment = new ModeDialogFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_DEFAULT, modeType.ordinal());
            fragment.setArguments(args);
            return fragment;
        }
    }
}
