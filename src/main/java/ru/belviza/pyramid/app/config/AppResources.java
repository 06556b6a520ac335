/*
 * Turns app domain values into user-facing text, icons, links and intro slides by resolving string
 * and drawable resources through the one Context passed at construction. Each lookup maps an enum
 * or record field to a single resource id with a switch and then loads that id. Adding a value to
 * Mode or Difficulty therefore means adding a branch in every matching method here, or the default
 * branch throws. Mode and Difficulty lookups throw on a null or unmatched value, while the
 * workout-status text falls back to a generic string. No state is kept besides the Context, so the
 * methods can be called in any order.
 */
package ru.belviza.pyramid.app.config;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import ru.belviza.pyramid.data.model.WorkoutConfig;
import ru.belviza.pyramid.data.model.WorkoutRecord;
import ru.belviza.pyramid.data.type.Difficulty;
import ru.belviza.pyramid.data.type.Mode;
import ru.belviza.pyramid.ui.intro.IntroSlide;
import ru.pyramid.burpee.R;

public final class AppResources {

    /**
     * Every string and drawable lookup goes through this Context, so the language and theme that
     * apply depend on the configuration of the Context the caller supplies.
     */
    private final Context context;

    public AppResources(Context context) {
        this.context = context;
    }

    /**
     * Uri.parse does not validate its input, so whatever text the developer_page resource holds
     * becomes the Uri with no error raised here; the privacy policy link below behaves the same
     * way.
     */
    public Uri getDeveloperPageUri(){
        return Uri.parse(context.getString(R.string.developer_page));
    }

    public Uri getPrivacyPolicyUri(){
        return Uri.parse(context.getString(R.string.privacy_policy));
    }

    /**
     * Title and message are resolved to strings at call time, but the image is passed on as a raw
     * drawable id, not a loaded Drawable. The four intro getters below follow the same shape with
     * their own resources.
     */
    public IntroSlide getStartIntroPage() {
        String title = context.getResources().getString(R.string.intro_page_start_title);
        String message = context.getResources().getString(R.string.intro_page_start_message);
        return new IntroSlide(R.drawable.intro_start, title, message);
    }

    public IntroSlide getRestIntroPage() {
        String title = context.getResources().getString(R.string.intro_page_rest_title);
        String message = context.getResources().getString(R.string.intro_page_rest_message);
        return new IntroSlide(R.drawable.intro_rest, title, message);
    }

    public IntroSlide getRepsIntroPage() {
        String title = context.getResources().getString(R.string.intro_page_reps_title);
        String message = context.getResources().getString(R.string.intro_page_reps_message);
        return new IntroSlide(R.drawable.intro_reps, title, message);
    }

    public IntroSlide getProgramsIntroPage() {
        String title = context.getResources().getString(R.string.intro_page_programs_title);
        String message = context.getResources().getString(R.string.intro_page_programs_message);
        return new IntroSlide(R.drawable.intro_modes, title, message);
    }

    public IntroSlide getStepIntroPage() {
        String title = context.getResources().getString(R.string.intro_page_step_title);
        String message = context.getResources().getString(R.string.intro_page_step_message);
        return new IntroSlide(R.drawable.intro_step, title, message);
    }

    /**
     * Maps each of the six handled Mode values to its full-size icon and loads it with the
     * Context's theme. A null modeType throws NullPointerException at the switch, and a Mode value
     * with no branch reaches the default and throws NoWhenBranchMatchedException.
     */
    public Drawable getModeIcon(Mode modeType){
        int iconRes;
        switch (modeType) {
            case STANDARD:
                iconRes = R.drawable.ic_mode_standard;
                break;
            case UP:
                iconRes = R.drawable.ic_mode_up;
                break;
            case DOWN:
                iconRes = R.drawable.ic_mode_down;
                break;
            case UP_DOWN:
                iconRes = R.drawable.ic_mode_up_down;
                break;
            case DOWN_UP:
                iconRes = R.drawable.ic_mode_down_up;
                break;
            case RANDOM:
                iconRes = R.drawable.ic_mode_random;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // ContextCompat.getDrawable may return null; turning that into a NullPointerException
        // means callers never receive a null icon.
        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, iconRes);
        if (drawable == null) {
            throw new NullPointerException();
        }
        return drawable;
    }

    /**
     * Same mapping as getModeIcon, but to the small icon variants, with the same null and
     * unmatched-value behaviour; keep both switches in step when a Mode is added.
     */
    public Drawable getModeSmallIcon(Mode modeType){
        int iconRes;
        switch (modeType) {
            case STANDARD:
                iconRes = R.drawable.ic_mode_standard_small;
                break;
            case UP:
                iconRes = R.drawable.ic_mode_up_small;
                break;
            case DOWN:
                iconRes = R.drawable.ic_mode_down_small;
                break;
            case UP_DOWN:
                iconRes = R.drawable.ic_mode_up_down_small;
                break;
            case DOWN_UP:
                iconRes = R.drawable.ic_mode_down_up_small;
                break;
            case RANDOM:
                iconRes = R.drawable.ic_mode_random_small;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, iconRes);
        if (drawable == null) {
            throw new NullPointerException();
        }
        return drawable;
    }
    /**
     * Resolves the display name for a Mode through the same six-branch mapping, and fails the same
     * way on a null mode or an unmatched value.
     */
    public String  getModeName(Mode modeType){
        int modeNameRes;
        switch (modeType) {
            case STANDARD:
                modeNameRes = R.string.mode_standard;
                break;
            case UP:
                modeNameRes = R.string.mode_up;
                break;
            case DOWN:
                modeNameRes = R.string.mode_down;
                break;
            case UP_DOWN:
                modeNameRes = R.string.mode_up_down;
                break;
            case DOWN_UP:
                modeNameRes = R.string.mode_down_up;
                break;
            case RANDOM:
                modeNameRes = R.string.mode_random;
                break;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        return context.getResources().getString(modeNameRes);
    }

    /**
     * Unlike the Mode lookups, a null type is caught explicitly and reported as
     * IllegalStateException, whose message ends in "null" through string concatenation; an
     * unmatched value gets the same exception with its own name.
     */
    public Drawable getConfigIcon(Difficulty type){
        if(type != null){
            int iconRes;
            switch (type) {
                case EASY:
                    iconRes = R.drawable.ic_config_easy;
                    break;
                case MEDIUM:
                    iconRes = R.drawable.ic_config_medium;
                    break;
                case BEAST:
                    iconRes = R.drawable.ic_config_beast;
                    break;
                case CUSTOM:
                    iconRes = R.drawable.ic_config_custom;
                    break;
                default:
                    throw new IllegalStateException("Unknown config type: " + type);
            }
            Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, iconRes);
            if (drawable == null) {
                throw new NullPointerException();
            }
            return drawable;
        }
        else throw new IllegalStateException("Unknown config type: " + type);
    }

    /**
     * Full display name for a Difficulty. Null or unmatched input throws IllegalStateException
     * rather than NullPointerException, matching getConfigIcon.
     */
    public  String getConfigName(Difficulty type){
        if(type != null){
            int configNameRes;
            switch (type) {
                case EASY:
                    configNameRes = R.string.config_easy;
                    break;
                case MEDIUM:
                    configNameRes = R.string.config_medium;
                    break;
                case BEAST:
                    configNameRes = R.string.config_beast;
                    break;
                case CUSTOM:
                    configNameRes = R.string.config_custom;
                    break;
                default:
                    throw new IllegalStateException("Unknown config type: " + type);
            }
            return context.getResources().getString(configNameRes);
        }
        else throw new IllegalStateException("Unknown config type: " + type);
    }

    /**
     * Uses the short string variants with the same four branches and the same
     * IllegalStateException on null or unmatched input, so a new Difficulty needs a branch in all
     * three Difficulty methods.
     */
    public String getConfigShortName(Difficulty difficulty){
        if(difficulty != null){
            int configNameRes;
            switch (difficulty) {
                case EASY:
                    configNameRes = R.string.config_easy_short;
                    break;
                case MEDIUM:
                    configNameRes = R.string.config_medium_short;
                    break;
                case BEAST:
                    configNameRes = R.string.config_beast_short;
                    break;
                case CUSTOM:
                    configNameRes = R.string.config_custom_short;
                    break;
                default:
                    throw new IllegalStateException("Unknown config type: " + difficulty);
            }
            return context.getResources().getString(configNameRes);
        }
        else throw new IllegalStateException("Unknown config type: " + difficulty);
    }

    /**
     * The difficulty picks the hint template, and the template is then filled with the low and
     * high ends of a range around the config's repsMax. A null difficulty throws
     * NullPointerException at the switch, unlike getConfigName, which checks for null first.
     */
    public String getConfigHint(WorkoutConfig config){
        int hintRes;
        switch (config.getDifficulty()) {
            case EASY:
                hintRes = R.string.config_easy_hint;
                break;

            case MEDIUM:
                hintRes = R.string.config_medium_hint;
                break;

            case BEAST:
                hintRes = R.string.config_beast_hint;
                break;

            case CUSTOM:
                hintRes = R.string.config_custom_hint;
                break;

            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }

        // The hint shows a range of five either side of the configured value
        int min = kotlin.math.MathKt.roundToInt(config.getRepsMax() - 5);
        // With repsMax 20 the inputs are 15 and 25, and each passes through MathKt.roundToInt before
        // formatting.
        int max = kotlin.math.MathKt.roundToInt(config.getRepsMax() + 5);

        // The template receives min as the first format argument and max as the second. Nothing
        // clamps the lower end, so repsMax 3 yields -2 and 8.
        return context.getResources().getString(hintRes, min, max);
    }

    /**
     * COMPLETED and STOPPED get their own strings, and every other status falls back to
     * workout_unknown, so a new status shows as unknown instead of throwing. A null status still
     * throws NullPointerException at the switch.
     */
    public String getWorkoutStateText(WorkoutRecord workout){
        int stateRes;
        switch (workout.getStatus()) {
            case COMPLETED:
                stateRes = R.string.workout_completed;
                break;
            case STOPPED:
                stateRes = R.string.workout_stopped;
                break;
            default:
                stateRes = R.string.workout_unknown;
                break;
        }

        return context.getResources().getString(stateRes);
    }


}
