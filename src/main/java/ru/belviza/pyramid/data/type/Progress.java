/*
 * Places a score on a ladder of level thresholds from IntervalPresets.getIntervals(), which it
 * treats as ascending. The constructor finds nextIndex, the first threshold above the score, and
 * sets currentIndex to the one before it, or to the last index once the score reaches every
 * threshold. The getters derive level, thresholds, progress and level size from these two indices.
 */
package ru.belviza.pyramid.data.type;

import ru.belviza.pyramid.utils.IntervalPresets;

public final class Progress {
    private final Integer[] thresholds() {
        return IntervalPresets.getIntervals();
    }

    public final int getCurrentIndex() {
        Integer currentIndex = this.currentIndex;
        return currentIndex != null ? currentIndex : -1;
    }

    public final int getLevelNumber() {
        // Below the first threshold currentIndex is null, read as -1, so the level is 1; reaching
        // the first threshold gives level 2.
        return this.getCurrentIndex() + 2;
    }

    public final int getCurrentThreshold() {
        Integer currentIndex = this.currentIndex;
        return currentIndex != null ? this.thresholds()[currentIndex] : 0;
    }

    public final int getProgressInLevel() {
        return this.score - this.getCurrentThreshold();
    }

    public final int getLevelSize() {
        return this.getNextThreshold() - this.getCurrentThreshold();
    }

    public final int getNextThreshold() {
        Integer nextIndex = this.nextIndex;
        // Past the last threshold nextIndex is null and the last threshold is used instead, so
        // getLevelSize becomes 0 while progress keeps growing.
        return nextIndex != null ? this.thresholds()[nextIndex] : kotlin.collections.ArraysKt.last(this.thresholds()).intValue();
    }

    private final int score;
    private final Integer nextIndex;
    private final Integer currentIndex;

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    public final int getScore() {
        return this.score;
    }

    public Progress(int score) {
        Integer nextIndexValue;
        Integer currentIndexValue;

        this.score = score;
        Integer[] thresholds = this.thresholds();
        int length = thresholds.length;

        // The next level starts at the first threshold above the score.
        int i = 0;
        while (true) {
            if (i >= length) {
                nextIndexValue = null;
                break;
            }
            int idx = i++;
            int threshold = thresholds[idx];
            if (this.score < threshold) {
                nextIndexValue = idx;
                break;
            }
        }
        this.nextIndex = nextIndexValue;

        // With thresholds 10, 50, 100: score 30 gives nextIndex 1 and currentIndex 0, so progress
        // 20 of 40 at level 2; score 5 gives nextIndex 0 and no current index; score 120 gives
        // currentIndex 2.
        if (this.nextIndex != null) {
            if (this.nextIndex > 0) {
                currentIndexValue = this.nextIndex - 1;
            } else {
                currentIndexValue = null;
            }
        } else {
            currentIndexValue = kotlin.collections.ArraysKt.getLastIndex(this.thresholds());
        }
        this.currentIndex = currentIndexValue;
    }
}
