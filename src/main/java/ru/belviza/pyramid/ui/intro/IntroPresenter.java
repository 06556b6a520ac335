/*
 * Keeps the slide list, the current index and the help flag as state; start must run first,
 * because next, skip and showCurrent read those fields. Every move redraws through showCurrent,
 * which also picks the Next or Done button. Calling next on the last slide and calling skip both
 * end in finish.
 */
package ru.belviza.pyramid.ui.intro;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import ru.belviza.pyramid.app.config.AppResources;
import ru.belviza.pyramid.data.PrefsStore;
import ru.belviza.pyramid.mvp.BasePresenter;

/**
 * Steps through the intro slides AppResources builds. Finishing the intro on the first launch
 * marks it as seen (PrefsStore show_intro), so the start screen opens the main screen afterwards;
 * opened as help, finishing only closes it.
 */
public final class IntroPresenter extends BasePresenter<IntroView> {
    private final PrefsStore preferenceHelper;
    private final AppResources resourcesProvider;
    /**
     * Empty until start runs, so before start getPosition gives 0 and getSlides gives an empty
     * list.
     */
    private List<IntroSlide> slides = CollectionsKt.emptyList();
    private int position;
    private boolean help;

    public IntroPresenter(PrefsStore preferenceHelper, AppResources resourcesProvider) {
        Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
        Intrinsics.checkParameterIsNotNull(resourcesProvider, "resourcesProvider");
        this.preferenceHelper = preferenceHelper;
        this.resourcesProvider = resourcesProvider;
    }

    /**
     * Loads the slides in their order and shows the one at position (0 on a fresh start, the saved
     * one after a configuration change).
     */
    public final void start(boolean help, int position) {
        this.help = help;
        this.slides = CollectionsKt.listOf(
                resourcesProvider.getStartIntroPage(),
                resourcesProvider.getRestIntroPage(),
                resourcesProvider.getRepsIntroPage(),
                resourcesProvider.getProgramsIntroPage(),
                resourcesProvider.getStepIntroPage());
        // Clamps a restored index into the list: with five slides, 7 becomes 4 and -2 becomes 0.
        this.position = Math.max(0, Math.min(position, slides.size() - 1));
        showCurrent();
    }

    public final int getPosition() {
        return this.position;
    }

    public final List<IntroSlide> getSlides() {
        return this.slides;
    }

    /**
     * Moves to the next slide; on the last one it finishes the intro.
     */
    public final void next() {
        // With five slides, index 3 moves to 4; at index 4 the call finishes instead.
        if (position < slides.size() - 1) {
            position++;
            showCurrent();
        } else {
            finish();
        }
    }

    public final void skip() {
        finish();
    }

    private final void showCurrent() {
        getView().showSlide(slides.get(position), position, slides.size());
        // The last index gets the Done label and a hidden Skip; every other index gets Next with
        // Skip visible.
        if (position == slides.size() - 1) {
            getView().showDoneButton();
        } else {
            getView().showNextButton();
        }
    }

    private final void finish() {
        if (!help) {
            preferenceHelper.setShowIntro(false);
            getView().openMainScreen();
        }
        // closeView runs in both modes; on the first launch it comes after openMainScreen, so the
        // main screen is already started when the intro finishes.
        getView().closeView();
    }

    @Override
    public void releaseResources() {
        // Nothing is held beyond the slide list.
    }
}
