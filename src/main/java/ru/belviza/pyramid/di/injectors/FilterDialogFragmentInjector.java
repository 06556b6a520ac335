/*
 * Declares the Dagger subcomponent for FilterDialogFragment; its builder yields the
 * AndroidInjector that supplies the dialog fragment's @Inject fields.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.dialog.filter.FilterDialogFragment;

@Subcomponent
public interface FilterDialogFragmentInjector extends AndroidInjector<FilterDialogFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FilterDialogFragment> {
    }
}
