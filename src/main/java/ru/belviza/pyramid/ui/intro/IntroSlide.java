/*
 * Immutable value for one intro page; IntroPresenter builds a list of these and IntroActivity
 * draws one at a time in showSlide. The constructor rejects a null title or message, while the
 * image id is a plain int with no check.
 */
package ru.belviza.pyramid.ui.intro;

import kotlin.jvm.internal.Intrinsics;

/**
 * One intro page: a drawable resource id and the title and message already resolved to text
 * (AppResources builds them).
 */
public final class IntroSlide {
    private final int imageRes;
    private final String title;
    private final String message;

    public IntroSlide(int imageRes, String title, String message) {
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(message, "message");
        this.imageRes = imageRes;
        this.title = title;
        this.message = message;
    }

    public final int getImageRes() {
        return this.imageRes;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMessage() {
        return this.message;
    }
}
