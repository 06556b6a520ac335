/*
 * Receives each list of workout sets emitted by the record stream and hands it to the presenter's
 * current view, which fills the mode grid.
 */
package ru.belviza.pyramid.ui.dialog.mode;

import io.reactivex.functions.Consumer;

import java.util.List;

import ru.belviza.pyramid.data.model.WorkoutSet;

final class ItemsConsumer<T> implements Consumer<List<? extends WorkoutSet>> {
   final ModePresenter presenter;

   ItemsConsumer(ModePresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(List<? extends WorkoutSet>  items) {
      ModeDialogView view = this.presenter.getView();
      view.showModes(items);
   }
}
