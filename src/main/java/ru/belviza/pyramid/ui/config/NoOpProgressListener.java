/*
 * A shared progress listener that ignores every change; showValues installs it so that progress
 * changes on the circle trigger no action.
 */
package ru.belviza.pyramid.ui.config;

import at.grabner.circleprogress.CircleProgressView;

final class NoOpProgressListener implements CircleProgressView.OnProgressChangedListener {
    public static final NoOpProgressListener instance = new NoOpProgressListener();

    @Override
    public final void onProgressChanged(float value) {
    }
}
