/*
 * Operations the presenter calls on the dialog: fill the grid with workout sets, report the chosen
 * mode, and close.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import java.util.List;

import ru.belviza.pyramid.data.model.WorkoutSet;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.mvp.MvpView;

public interface ModeDialogView extends MvpView {
    void showModes(List<? extends WorkoutSet> items);

    void setSelectedMode(Mode type);

    void dismissDialog();
}
