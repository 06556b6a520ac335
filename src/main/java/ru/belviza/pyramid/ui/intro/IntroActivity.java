/*
 * Shows the intro slides and sends Skip and Next clicks to IntroPresenter, which chooses the
 * slide, the button label and the exit through the IntroView methods. The help flag from the
 * intent and the slide index saved in the instance state go to presenter.start together, so a
 * rotation resumes on the same slide. IntroActivity_MembersInjector fills the presenter field and
 * IntroActivity_ViewBinding fills the view fields.
 */
package ru.belviza.pyramid.ui.intro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.mvp.BaseActivity;
import ru.belviza.pyramid.ui.main.MainActivity;
import ru.pyramid.burpee.R;

/**
 * The intro slides, one at a time with Skip and Next/Done. Opened by the start screen on the first
 * launch (Companion.newIntent: finishing opens the main screen and marks the intro as seen) and as
 * help from About (launcher.helpIntent: finishing just closes it). Its injector sets only the
 * presenter, so it is not a themed activity: the theme comes from the manifest.
 */
public final class IntroActivity extends BaseActivity implements IntroView {
    public static final Companion Companion = new Companion(null);
    public static final Launcher launcher = new Launcher(null);

    /** Written by Launcher.helpIntent and read in onCreate. */
    static final String EXTRA_HELP = "EXTRA_HELP";
    /**
     * Bundle key for the current slide index; onSaveInstanceState writes it and onCreate reads it
     * back.
     */
    private static final String STATE_POSITION = "STATE_POSITION";

    /**
     * Not set in this class; getPresenter throws if it is still null when read.
     */
    public IntroPresenter presenter;

    public ImageView imageViewSlide;
    public TextView textViewTitle;
    public TextView textViewMessage;
    public TextView textViewPage;
    public Button buttonSkip;
    public Button buttonNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Binding must come before the listeners and start(), because both use the view fields and
        // start() draws the first slide at once.
        ButterKnife.bind(this);
        buttonSkip.setOnClickListener(view -> getPresenter().skip());
        buttonNext.setOnClickListener(view -> getPresenter().next());
        // With no saved state (a first creation) the intro starts at slide 0; the presenter clamps
        // any restored value into range.
        int position = savedInstanceState != null ? savedInstanceState.getInt(STATE_POSITION, 0) : 0;
        getPresenter().start(getIntent().getBooleanExtra(EXTRA_HELP, false), position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter's current index so that onCreate can pass it back to start after a
        // configuration change.
        outState.putInt(STATE_POSITION, getPresenter().getPosition());
    }

    @Override
    public void initViews() {
        getPresenter().attachView(this);
    }

    @Override
    public void releaseResources() {
        getPresenter().detachView();
    }

    public final IntroPresenter getPresenter() {
        IntroPresenter presenter = this.presenter;
        if (presenter == null) {
            // Throws for an unset property; the throw null after it only tells the compiler that
            // this path never returns.
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return presenter;
    }

    @Override
    public void showSlide(IntroSlide slide, int position, int count) {
        Intrinsics.checkParameterIsNotNull(slide, "slide");
        imageViewSlide.setImageResource(slide.getImageRes());
        textViewTitle.setText(slide.getTitle());
        textViewMessage.setText(slide.getMessage());
        // Positions are zero-based in the presenter, so the label shows position + 1: slide 0 of 5
        // reads as page 1 of 5.
        textViewPage.setText(getString(R.string.intro_page_number, position + 1, count));
    }

    @Override
    public void showNextButton() {
        buttonNext.setText(R.string.intro_next);
        buttonSkip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDoneButton() {
        buttonNext.setText(R.string.intro_done);
        // INVISIBLE, unlike GONE, keeps the Skip button's space in the layout on the last slide.
        buttonSkip.setVisibility(View.INVISIBLE);
    }

    @Override
    public void openMainScreen() {
        startActivity(MainActivity.launcher.createIntent(this, false));
    }

    @Override
    public void closeView() {
        finish();
    }

    /**
     * The first-launch intent: finishing the intro opens the main screen.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent newIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            return new Intent(context, IntroActivity.class);
        }
    }

    /**
     * The help intent (About): the same slides, closing when done.
     */
    public static final class Launcher {
        private Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent helpIntent(Context context) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, IntroActivity.class);
            intent.putExtra(EXTRA_HELP, true);
            return intent;
        }
    }
}
