/*
 * Shows the 'other' menu screen as a list and carries out the actions its presenter picks.
 * onViewCreated wires the injected adapter into the RecyclerView, with this fragment as the click
 * listener, and then asks the presenter to load items, which come back through showItems. A row
 * click goes back to the presenter through onItemClick, and the presenter answers with one of
 * shareApp, rateApp, openIntro or openLink. injectDependencies hands this fragment to the
 * presenter through attachView, and releaseDependencies calls detachView. The presenter and
 * adapter fields must be set before these methods run, or they throw
 * UninitializedPropertyAccessException.
 */
package ru.belviza.pyramid.ui.main.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.d.a.g_2;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.mvp.BaseFragment;
import ru.belviza.pyramid.ui.intro.IntroActivity;
import ru.belviza.pyramid.ui.main.menu.MenuItem;
import ru.pyramid.burpee.R;

public final class OtherFragment extends BaseFragment implements OtherView, OtherAdapter.OnItemClickListener {
    public static final Companion Companion = new Companion(null);

    public OtherPresenter presenter;
    /**
     * Set from outside before the view is created; setupRecyclerView and showItems throw if it is
     * still null.
     */
    public OtherAdapter otherAdapter;

    /**
     * Filled from the layout's recyclerView id by OtherFragment_ViewBinding and set back to null
     * by its unbind.
     */
    public RecyclerView recyclerView;
    private HashMap viewCache;

    private final void setupRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
            // Tells RecyclerView that item changes won't change its own size, so it can skip a
            // full relayout on each update.
            recyclerView.setHasFixedSize(true);
            OtherAdapter otherAdapter = this.otherAdapter;
            if (otherAdapter != null) {
                recyclerView.setAdapter(otherAdapter);
                // The fragment registers itself, so a row click arrives at onItemClick below and
                // is passed to the presenter.
                otherAdapter.setOnItemClickListener(this);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("otherAdapter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public void showItems(List<? extends MenuItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        OtherAdapter otherAdapter = this.otherAdapter;
        if (otherAdapter != null) {
            otherAdapter.setItems(items);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("otherAdapter");
            throw null;
        }
    }

    @Override
    public void onItemClick(MenuItem item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        OtherPresenter otherPresenter = this.presenter;
        if (otherPresenter != null) {
            otherPresenter.onItemSelected(item);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void shareApp() {
        ShareCompat.IntentBuilder shareBuilder = ShareCompat.IntentBuilder.from(requireActivity());
        shareBuilder.setType("text/plain");
        shareBuilder.setChooserTitle(R.string.dialog_share_chooser);
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The shared text is a fixed store prefix followed by this app's package name, so it
        // always names the package that is actually installed.
        shareBuilder.setText("http://play.google.com/store/apps/details?id=" + context.getPackageName());
        shareBuilder.startChooser();
    }

    @Override
    public void openIntro() {
        IntroActivity.Launcher launcher = IntroActivity.launcher;
        Context context = requireContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
        // The intent comes from IntroActivity's launcher in its help form, built with this
        // fragment's context.
        startActivity(launcher.helpIntent(context));
    }

    @Override
    public void rateApp() {
        g_2.d(requireContext());
    }

    @Override
    public void openLink(Uri uri) {
        Intrinsics.checkParameterIsNotNull(uri, "uri");
        // ACTION_VIEW lets the system pick an app for the uri; if no app can handle it,
        // startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_other;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releaseViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The adapter has to be attached first, because loadItems delivers its result through
        // showItems into that adapter.
        setupRecyclerView();
        OtherPresenter otherPresenter = this.presenter;
        if (otherPresenter != null) {
            otherPresenter.loadItems();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void releaseViews() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void injectDependencies() {
        OtherPresenter otherPresenter = this.presenter;
        if (otherPresenter != null) {
            // Attaches this fragment as the presenter's view; presenter calls such as showItems
            // and shareApp reach the fragment through this link.
            otherPresenter.attachView(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void releaseDependencies() {
        OtherPresenter otherPresenter = this.presenter;
        if (otherPresenter != null) {
            otherPresenter.detachView();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
