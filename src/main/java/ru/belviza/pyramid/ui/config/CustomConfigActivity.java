/*
 * Screen for choosing the repetition count of the custom workout; it acts as the view half of
 * CustomConfigPresenter. CustomConfigActivity_MembersInjector sets the presenter and
 * ButterKnife.bind sets the views; reading any of these fields while it is still null throws an
 * uninitialized-property exception. onCreate binds the views, wires the clicks and asks the
 * presenter to load the config, which calls back into showValues. The buttons hand currentValue to
 * the presenter, which answers through updateValues and setConfirmEnabled. A tap on the progress
 * circle saves the value, after which the presenter either finishes with RESULT_OK or exits.
 */
package ru.belviza.pyramid.ui.config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ru.belviza.pyramid.mvp.BasePresenter;
import ru.belviza.pyramid.mvp.BaseThemedActivity;
import ru.pyramid.burpee.R;

public final class CustomConfigActivity extends BaseThemedActivity implements CustomConfigView {
    /**
     * The companion offers only createIntent, so other screens start this one without extras.
     */
    public static final Companion companion = new Companion(null);
    public FloatingActionButton buttonMinus;
    public FloatingActionButton buttonPlus;
    public CustomConfigPresenter presenter;
    /**
     * The last count shown. showValues and updateValues set it, and the click listeners read it
     * through getCurrentValue, so the presenter receives the same number the text view displays.
     */
    private int currentValue;
    public CircleProgressView progressView;
    public TextView textViewConfirm;
    public AppCompatTextView textViewValue;
    public TextView textViewValue2;
    public Toolbar toolbar;

    public static final class Companion {
        public final Intent createIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, CustomConfigActivity.class);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Called once from onCreate after ButterKnife.bind; before binding the fields are null and the
     * first access here would throw.
     */
    private final void setupViews() {
        Toolbar toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar = this.toolbar;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbar");
            throw null;
        }
        toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        CircleProgressView circleProgressView = this.progressView;
        if (circleProgressView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        circleProgressView.setBarColor(ContextCompat.getColor(this,R.color.gold), ContextCompat.getColor(this,R.color.accent));

        FloatingActionButton floatingActionButton = this.buttonPlus;
        if (floatingActionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonPlus");
            throw null;
        }
        floatingActionButton.setOnClickListener(new PlusClickListener(this));

        floatingActionButton = this.buttonMinus;
        if (floatingActionButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonMinus");
            throw null;
        }
        floatingActionButton.setOnClickListener(new MinusClickListener(this));
    }

    @Override
    public void exitScreen() {
        supportFinishAfterTransition();
    }

    @Override
    public void showValues(int currentRepsCount, int maxRepsCount, int rounds) {
        this.currentValue = currentRepsCount;
        TextView textViewValue = this.textViewValue;
        if (textViewValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewValue");
            throw null;
        }
        textViewValue.setText(String.valueOf(currentRepsCount));
        textViewValue = this.textViewValue2;
        if (textViewValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewValue2");
            throw null;
        }
        textViewValue.setText(String.valueOf(rounds) + "x");

        CircleProgressView circleProgressView = this.progressView;
        if (circleProgressView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        // Enabled whatever the count; only setConfirmEnabled, reached through the presenter's
        // increment and decrement, disables it again.
        circleProgressView.setEnabled(true);
        circleProgressView.setMaxValue(maxRepsCount);
        circleProgressView.setValueAnimated(currentRepsCount);
        // A tap saves through the presenter. The listener reads currentValue at tap time, so it
        // saves the latest count rather than the value captured here.
        circleProgressView.setOnClickListener(new ProgressClickListener(this, maxRepsCount, currentRepsCount));
        // With seek mode off the user cannot drag the circle, so the count changes only through
        // the buttons; the progress listener is a no-op.
        circleProgressView.setSeekModeEnabled(false);
        circleProgressView.setOnProgressChangedListener(NoOpProgressListener.instance);
    }

    @Override
    public void updateValues(int currentRepsCount, boolean shouldAnimate, int rounds) {
        this.currentValue = currentRepsCount;
        TextView textViewValue = this.textViewValue;
        if (textViewValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewValue");
            throw null;
        }
        textViewValue.setText(String.valueOf(currentRepsCount));
        textViewValue = this.textViewValue2;
        if (textViewValue == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewValue2");
            throw null;
        }
        textViewValue.setText(String.valueOf(rounds) + "x");
        if (!shouldAnimate) {
            CircleProgressView circleProgressView = this.progressView;
            if (circleProgressView != null) {
                circleProgressView.setValue((float)currentRepsCount);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("progressView");
                throw null;
            }
        }
    }

    @Override
    public void setConfirmEnabled(boolean enabled) {
        View view = this.progressView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressView");
            throw null;
        }
        view.setEnabled(enabled);

        view = this.textViewConfirm;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textViewConfirm");
            throw null;
        }
        view.setAlpha(enabled ? 1.0F : 0.3F);
    }

    @Override
    public void finishWithResult() {
        setResult(RESULT_OK);
        supportFinishAfterTransition();
    }

    @Override
    public void initViews() {
        BasePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter.attachView(this);
    }

    @Override
    public void onBackPressed() {
        CustomConfigPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter.cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must be set before ButterKnife.bind looks up views, and
        // binding must come before setupViews and loadConfig, which both use the bound fields.
        setContentView(R.layout.activity_custom_config);
        ButterKnife.bind(this);
        setupViews();
        CustomConfigPresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        presenter.loadConfig();
    }

    @Override
    public void releaseResources() {
        BasePresenter presenter = this.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }

        presenter.detachView();
    }

    /**
     * Accessor for the click listeners in this package; it throws if injection has not yet set the
     * presenter.
     */
    public final CustomConfigPresenter getPresenter() {
        CustomConfigPresenter customConfigPresenter = this.presenter;
        if (customConfigPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return customConfigPresenter;
    }

    /**
     * Static accessor that gives the listeners in this package read access to the private
     * currentValue.
     */
    public static final int getCurrentValue(CustomConfigActivity activity) {
        return activity.currentValue;
    }
}
