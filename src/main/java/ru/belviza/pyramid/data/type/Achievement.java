/*
 * Lists the total-count milestones as enum constants, each carrying a string resource id for its
 * title, and lets the Companion map a position back to its milestone.
 */
package ru.belviza.pyramid.data.type;

import ru.pyramid.burpee.R;

public enum Achievement {
    TOTAL_100(R.string.achievement_total_100),
    TOTAL_250(R.string.achievement_total_250),
    TOTAL_500(R.string.achievement_total_500),
    TOTAL_1500(R.string.achievement_total_1500),
    TOTAL_3000(R.string.achievement_total_3000),
    TOTAL_5000(R.string.achievement_total_5000),
    TOTAL_10K(R.string.achievement_total_10k),
    TOTAL_15K(R.string.achievement_total_15k),
    TOTAL_30K(R.string.achievement_total_30k),
    TOTAL_50K(R.string.achievement_total_50k),
    TOTAL_100K(R.string.achievement_total_100k);

    private final int titleRes;

    Achievement(int titleRes) {
        this.titleRes = titleRes;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The index is the ordinal, so 0 is TOTAL_100 and 10 is TOTAL_100K; any other value throws
         * ArrayIndexOutOfBoundsException, and reordering constants changes what an index means.
         */
        public final Achievement byIndex(int index) {
            return Achievement.values()[index];
        }
    }

    public static final Companion Companion = new Companion();
}
