/*
 * Base for Dagger-aware dialog fragments shown as bottom sheets, forwarding lifecycle callbacks to
 * subclass hooks in matching pairs. injectDependencies runs after onAttach and releaseDependencies
 * after onDetach. onCreateView inflates getLayoutResId and binds it with ButterKnife;
 * onDestroyView unbinds and then calls releaseViews.
 */
package ru.belviza.pyramid.mvp;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment extends dagger.android.support.DaggerAppCompatDialogFragment {

    /**
     * Holds the ButterKnife binding made in the latest onCreateView until onDestroyView unbinds
     * it.
     */
    private Unbinder unbinder;

    // Creates the dialog as a bottom sheet using the theme provided by the superclass
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //noinspection ConstantConditions
        return new BottomSheetDialog(getContext(), getTheme());
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        injectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        final View view = inflater.inflate(getLayoutResId(), container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Unbinding happens after super.onDestroyView here, and releaseViews runs last so
        // subclasses drop their view references after the bindings are cleared.
        unbinder.unbind();

        releaseViews();
    }

    @Override
    public void onDetach() {

        super.onDetach();

        releaseDependencies();
    }

    /**
     * Inject dependencies
     */
    public abstract void injectDependencies();

    /**
     * Release holding dependencies
     */
    public abstract void releaseDependencies();

    /**
     * Release views references
     */
    public abstract void releaseViews();

    /**
     * @return layout resource
     */
    public abstract int getLayoutResId();

}
