/*
 * The dialog's host context implements this to learn which difficulty was chosen.
 */
package ru.belviza.pyramid.ui.dialog.config;

import ru.belviza.pyramid.data.type.Difficulty;

public interface ConfigSelectionListener {

  void onConfigSelected(Difficulty type);
}
