/*
 * Declares the Dagger subcomponent for ConfigDialogFragment; its builder produces the
 * AndroidInjector that supplies the dialog fragment's @Inject fields.
 */
package ru.belviza.pyramid.di.injectors;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import ru.belviza.pyramid.ui.dialog.config.ConfigDialogFragment;

@Subcomponent
public interface ConfigDialogFragmentInjector extends AndroidInjector<ConfigDialogFragment>{
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ConfigDialogFragment> {
    }
}
