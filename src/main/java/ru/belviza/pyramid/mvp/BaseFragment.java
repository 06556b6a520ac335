/*
 * Base for Dagger-aware fragments that pairs each lifecycle callback with a subclass hook:
 * injectDependencies after onAttach, releaseDependencies after onDetach, inflation of
 * getLayoutResId with ButterKnife binding in onCreateView, and unbinding followed by releaseViews
 * in onDestroyView.
 */
package ru.belviza.pyramid.mvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Abstract base class that support Butterknife
 */
public abstract class BaseFragment extends dagger.android.support.DaggerFragment {

    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        injectDependencies();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(getLayoutResId(), container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {

        // The null check skips unbinding when no binding was made, for example when a subclass
        // overrides onCreateView without calling this one.
        if (unbinder != null) {
            unbinder.unbind();
        }

        // Bindings are cleared before super.onDestroyView, and releaseViews runs last.
        super.onDestroyView();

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
