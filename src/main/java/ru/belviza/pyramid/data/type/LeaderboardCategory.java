/*
 * Names the leaderboard categories, each with a string resource id for its label; TOTAL stands
 * alone, while each RECORD_ constant pairs with exactly one Mode through Companion.forMode.
 */
package ru.belviza.pyramid.data.type;

import org.jetbrains.annotations.NotNull;

import ru.pyramid.burpee.R;

public enum LeaderboardCategory {
    TOTAL(R.string.leaderboard_total),
    RECORD_UP(R.string.leaderboard_up),
    RECORD_DOWN(R.string.leaderboard_down),
    RECORD_STANDARD(R.string.leaderboard_standard),
    RECORD_UP_DOWN(R.string.leaderboard_up_down),
    RECORD_DOWN_UP(R.string.leaderboard_down_up),
    RECORD_RANDOM(R.string.leaderboard_random);

    private final int stringRes;

    LeaderboardCategory(int stringRes) {
        this.stringRes = stringRes;
    }

    public final int getStringRes() {
        return stringRes;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final LeaderboardCategory forMode(@NotNull Mode mode) {
            // The six cases cover all six Mode constants, so the default branch is reached only if
            // a Mode constant is added without a case here, and it then throws
            // NoWhenBranchMatchedException; a null mode throws NullPointerException at the switch.
            switch(mode) {
                case STANDARD:
                    return RECORD_STANDARD;
                case RANDOM:
                    return RECORD_RANDOM;
                case UP_DOWN:
                    return RECORD_UP_DOWN;
                case DOWN_UP:
                    return RECORD_DOWN_UP;
                case DOWN:
                    return RECORD_DOWN;
                case UP:
                    return RECORD_UP;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    public static final Companion Companion = new Companion();
}
