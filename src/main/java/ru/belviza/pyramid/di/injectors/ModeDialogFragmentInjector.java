/*
 * Declares the Dagger subcomponent for ModeDialogFragment; its builder yields the AndroidInjector
 * that supplies the dialog fragment's @Inject fields.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.dialog.mode.ModeDialogFragment;

@Subcomponent
public interface ModeDialogFragmentInjector extends AndroidInjector<ModeDialogFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModeDialogFragment> {
    }
}
