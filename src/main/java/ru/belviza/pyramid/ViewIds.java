/*
 * Declares 375 named int constants in one final class with no methods and no state, so other code
 * only reads them as ViewIds.NAME. Values start at 2131296256 and rise by exactly one per
 * declaration up to 2131296630, so no two names share a number. Names are sorted by character
 * code. That order puts every capitalised name before the lowercase ones and places an underscore
 * after capitals and digits but before lowercase letters. Names that differ only in case or
 * separator remain separate constants with separate values.
 */
package ru.belviza.pyramid;

/**
 * Every field is static final int and set from a literal, so each is a compile-time constant. The
 * Java compiler copies the number into any class that reads it and accepts it as a switch case
 * label. A changed value here therefore reaches another class only once that class is recompiled.
 */
public final class ViewIds {
    /**
     * Each constant equals 2131296256 plus its position counted from zero. For example, Value is
     * the 22nd name, so it holds 2131296256 + 21 = 2131296277.
     */
    public static final int ALT = 2131296256;
    public static final int Accelerate = 2131296257;
    public static final int AccelerateDecelerate = 2131296258;
    /**
     * Both follows Accelerate and AccelerateDecelerate because ALT sorts ahead of all three:
     * capital L (76) has a lower code than lowercase c (99).
     */
    public static final int Both = 2131296259;
    public static final int Butt = 2131296260;
    /**
     * CCW, CTRL and CW keep that order because C (67) < T (84) < W (87) at the second letter. They
     * hold 2131296261, 2131296262 and 2131296263.
     */
    public static final int CCW = 2131296261;
    public static final int CTRL = 2131296262;
    public static final int CW = 2131296263;
    public static final int Decelerate = 2131296264;
    /**
     * End (2131296265) and the lowercase end further down (2131296380) are distinct constants
     * because Java names are case-sensitive. Passing one where the other is expected silently
     * yields a different number.
     */
    public static final int End = 2131296265;
    public static final int FUNCTION = 2131296266;
    public static final int Linear = 2131296267;
    public static final int META = 2131296268;
    /**
     * None is 2131296269, while none, 190 places later, is 2131296446. Mixing the two up compiles
     * without complaint.
     */
    public static final int None = 2131296269;
    /**
     * Percent (2131296270) and percent (2131296460) are another case-only pair with unrelated
     * values.
     */
    public static final int Percent = 2131296270;
    public static final int Round = 2131296271;
    public static final int SHIFT = 2131296272;
    /**
     * SHIFT and SYM sort before Square because capital H (72) and Y (89) both have lower codes
     * than lowercase q (113).
     */
    public static final int SYM = 2131296273;
    public static final int Square = 2131296274;
    /**
     * Start is 2131296275, and its lowercase twin start is 2131296524.
     */
    public static final int Start = 2131296275;
    /**
     * Text (2131296276) and text (2131296535) differ only in the first letter's case.
     */
    public static final int Text = 2131296276;
    public static final int Value = 2131296277;
    /**
     * The lowercase run begins here. Value, at 2131296277, ends the 22 capitalised names, so
     * action0 takes the next number, 2131296278.
     */
    public static final int action0 = 2131296278;
    public static final int actionHelp = 2131296279;
    public static final int actionOk = 2131296280;
    /**
     * actionOk sorts before action_bar because capital O (79) is below underscore (95). For the
     * same reason action0 precedes actionHelp, since the digit 0 (48) is below H (72).
     */
    public static final int action_bar = 2131296281;
    public static final int action_bar_activity_content = 2131296282;
    public static final int action_bar_container = 2131296283;
    public static final int action_bar_root = 2131296284;
    public static final int action_bar_spinner = 2131296285;
    public static final int action_bar_subtitle = 2131296286;
    public static final int action_bar_title = 2131296287;
    public static final int action_container = 2131296288;
    public static final int action_context_bar = 2131296289;
    public static final int action_divider = 2131296290;
    public static final int action_image = 2131296291;
    public static final int action_menu_divider = 2131296292;
    public static final int action_menu_presenter = 2131296293;
    public static final int action_mode_bar = 2131296294;
    public static final int action_mode_bar_stub = 2131296295;
    public static final int action_mode_close_button = 2131296296;
    public static final int action_text = 2131296297;
    /**
     * actions comes after every action_ name because underscore (95) sorts below lowercase s
     * (115). Its value is 2131296298.
     */
    public static final int actions = 2131296298;
    public static final int activity_chooser_view_content = 2131296299;
    public static final int add = 2131296300;
    public static final int adjust_height = 2131296301;
    public static final int adjust_width = 2131296302;
    public static final int alertTitle = 2131296303;
    public static final int all = 2131296304;
    public static final int always = 2131296305;
    public static final int appBar = 2131296306;
    public static final int async = 2131296307;
    public static final int auto = 2131296308;
    public static final int back = 2131296309;
    public static final int background = 2131296310;
    public static final int barChart = 2131296311;
    public static final int barrier = 2131296312;
    public static final int beginning = 2131296313;
    public static final int blocking = 2131296314;
    public static final int bottom = 2131296315;
    public static final int bottomContainer = 2131296316;
    public static final int bottom_separator = 2131296317;
    public static final int browser_actions_header_text = 2131296318;
    public static final int browser_actions_menu_item_icon = 2131296319;
    public static final int browser_actions_menu_item_text = 2131296320;
    public static final int browser_actions_menu_items = 2131296321;
    public static final int browser_actions_menu_view = 2131296322;
    /**
     * buttonAchievements is the 68th name, so it holds 2131296256 + 67 = 2131296323. The
     * button-prefixed names after it run without gaps to buttonTryAgain at 2131296340.
     */
    public static final int buttonAchievements = 2131296323;
    public static final int buttonApply = 2131296324;
    public static final int buttonCancel = 2131296325;
    public static final int buttonClose = 2131296326;
    public static final int buttonContinue = 2131296327;
    public static final int buttonLeaderboards = 2131296328;
    public static final int buttonMinus = 2131296329;
    public static final int buttonNegative = 2131296330;
    public static final int buttonPanel = 2131296331;
    public static final int buttonPause = 2131296332;
    public static final int buttonPlus = 2131296333;
    public static final int buttonPositive = 2131296334;
    public static final int buttonRemove = 2131296335;
    public static final int buttonReset = 2131296336;
    public static final int buttonStart = 2131296337;
    public static final int buttonThemeDark = 2131296338;
    public static final int buttonThemeLight = 2131296339;
    public static final int buttonTryAgain = 2131296340;
    public static final int calligraphy_tag_id = 2131296341;
    public static final int cancel_action = 2131296342;
    public static final int center = 2131296343;
    public static final int center_horizontal = 2131296344;
    public static final int center_vertical = 2131296345;
    public static final int chains = 2131296346;
    public static final int checkbox = 2131296347;
    public static final int chronometer = 2131296348;
    public static final int clip_horizontal = 2131296349;
    public static final int clip_vertical = 2131296350;
    public static final int collapseActionView = 2131296351;
    public static final int container = 2131296352;
    public static final int containerChart = 2131296353;
    public static final int containerInfo = 2131296354;
    public static final int containerTarget = 2131296355;
    public static final int containerWorkout = 2131296356;
    public static final int content = 2131296357;
    public static final int contentPanel = 2131296358;
    public static final int coordinator = 2131296359;
    /**
     * current_scene (2131296360) and transition_current_scene (2131296588) share a suffix but are
     * separate constants with different values.
     */
    public static final int current_scene = 2131296360;
    public static final int custom = 2131296361;
    public static final int customPanel = 2131296362;
    public static final int dark = 2131296363;
    public static final int decor_content_parent = 2131296364;
    public static final int default_activity_button = 2131296365;
    public static final int description = 2131296366;
    public static final int design_bottom_sheet = 2131296367;
    public static final int design_menu_item_action_area = 2131296368;
    public static final int design_menu_item_action_area_stub = 2131296369;
    public static final int design_menu_item_text = 2131296370;
    public static final int design_navigation_view = 2131296371;
    public static final int dimensions = 2131296372;
    public static final int direct = 2131296373;
    public static final int disableHome = 2131296374;
    public static final int divider1 = 2131296375;
    public static final int divider2 = 2131296376;
    public static final int done = 2131296377;
    public static final int drawerLayout = 2131296378;
    public static final int edit_query = 2131296379;
    public static final int end = 2131296380;
    public static final int end_padder = 2131296381;
    public static final int enterAlways = 2131296382;
    public static final int enterAlwaysCollapsed = 2131296383;
    public static final int exitUntilCollapsed = 2131296384;
    public static final int expand_activities_button = 2131296385;
    /**
     * expand_activities_button sorts ahead of expanded_menu because underscore (95) is below
     * lowercase e (101).
     */
    public static final int expanded_menu = 2131296386;
    public static final int fade_in = 2131296387;
    public static final int fade_in_out = 2131296388;
    public static final int fade_out = 2131296389;
    public static final int fill = 2131296390;
    public static final int fill_horizontal = 2131296391;
    public static final int fill_vertical = 2131296392;
    /**
     * filled comes after fill_horizontal and fill_vertical for the same reason: underscore (95) is
     * below e (101).
     */
    public static final int filled = 2131296393;
    public static final int fixed = 2131296394;
    public static final int forever = 2131296395;
    public static final int ghost_view = 2131296396;
    public static final int glide_custom_view_target_tag = 2131296397;
    public static final int gone = 2131296398;
    public static final int group_divider = 2131296399;
    public static final int group_layouttransition_backup = 2131296400;
    public static final int groups = 2131296401;
    public static final int home = 2131296402;
    public static final int homeAsUp = 2131296403;
    public static final int icon = 2131296404;
    public static final int icon_group = 2131296405;
    public static final int icon_only = 2131296406;
    public static final int ifRoom = 2131296407;
    public static final int image = 2131296408;
    /**
     * The six imageView-prefixed names run from imageViewConfigIcon at 2131296409 to
     * imageViewOtherIcon at 2131296414.
     */
    public static final int imageViewConfigIcon = 2131296409;
    public static final int imageViewHasRecord = 2131296410;
    public static final int imageViewMenuIcon = 2131296411;
    public static final int imageViewMode = 2131296412;
    public static final int imageViewModeIcon = 2131296413;
    public static final int imageViewOtherIcon = 2131296414;
    public static final int indicator_container = 2131296415;
    public static final int info = 2131296416;
    public static final int invisible = 2131296417;
    public static final int italic = 2131296418;
    public static final int item_touch_helper_previous_elevation = 2131296419;
    public static final int labeled = 2131296420;
    public static final int largeLabel = 2131296421;
    public static final int left = 2131296422;
    public static final int left_bottom = 2131296423;
    public static final int left_top = 2131296424;
    public static final int light = 2131296425;
    public static final int line1 = 2131296426;
    /**
     * line3 sorts before lineChart because the digit 3 (51) is below capital C (67).
     */
    public static final int line3 = 2131296427;
    public static final int lineChart = 2131296428;
    public static final int listMenu = 2131296429;
    /**
     * list_item comes after listMode because underscore (95) is above capital M (77).
     */
    public static final int listMode = 2131296430;
    public static final int list_item = 2131296431;
    public static final int main = 2131296432;
    public static final int masked = 2131296433;
    public static final int media_actions = 2131296434;
    public static final int message = 2131296435;
    public static final int middle = 2131296436;
    public static final int mini = 2131296437;
    public static final int mode_in = 2131296438;
    public static final int mode_out = 2131296439;
    public static final int mtrl_child_content_container = 2131296440;
    public static final int mtrl_internal_children_alpha_tag = 2131296441;
    public static final int multiply = 2131296442;
    public static final int navigation_header_container = 2131296443;
    public static final int never = 2131296444;
    public static final int next = 2131296445;
    public static final int none = 2131296446;
    public static final int normal = 2131296447;
    public static final int notification_background = 2131296448;
    public static final int notification_main_column = 2131296449;
    public static final int notification_main_column_container = 2131296450;
    public static final int outline = 2131296451;
    public static final int overlay_layout_params_backup = 2131296452;
    public static final int overlay_view = 2131296453;
    public static final int packed = 2131296454;
    public static final int parallax = 2131296455;
    public static final int parent = 2131296456;
    /**
     * parentMatrix (2131296457) and parent_matrix (2131296459) differ only in spelling style yet
     * hold different values. parentPanel sits between them because capital P (80) sorts before
     * underscore (95).
     */
    public static final int parentMatrix = 2131296457;
    public static final int parentPanel = 2131296458;
    public static final int parent_matrix = 2131296459;
    public static final int percent = 2131296460;
    public static final int pin = 2131296461;
    public static final int progress = 2131296462;
    public static final int progressContent = 2131296463;
    public static final int progressSum = 2131296464;
    public static final int progressTotal = 2131296465;
    public static final int progressView = 2131296466;
    public static final int progress_circular = 2131296467;
    public static final int progress_horizontal = 2131296468;
    public static final int pulseContainer = 2131296469;
    public static final int radio = 2131296470;
    /**
     * recyclerView through recyclerViewMode take 2131296471 to 2131296474. A shorter name sorts
     * before any longer name that starts with it.
     */
    public static final int recyclerView = 2131296471;
    public static final int recyclerViewConfig = 2131296472;
    public static final int recyclerViewDate = 2131296473;
    public static final int recyclerViewMode = 2131296474;
    public static final int right = 2131296475;
    public static final int right_bottom = 2131296476;
    public static final int right_icon = 2131296477;
    public static final int right_side = 2131296478;
    public static final int right_top = 2131296479;
    public static final int rootView = 2131296480;
    public static final int runningTransitions = 2131296481;
    public static final int save_image_matrix = 2131296482;
    public static final int save_non_transition_alpha = 2131296483;
    public static final int save_scale_type = 2131296484;
    /**
     * scene_layoutid_cache (2131296485) is distinct from transition_scene_layoutid_cache
     * (2131296591).
     */
    public static final int scene_layoutid_cache = 2131296485;
    public static final int screen = 2131296486;
    public static final int scroll = 2131296487;
    public static final int scrollIndicatorDown = 2131296488;
    public static final int scrollIndicatorUp = 2131296489;
    /**
     * scrollView precedes scrollable because capital V (86) is below lowercase a (97).
     */
    public static final int scrollView = 2131296490;
    public static final int scrollable = 2131296491;
    public static final int search_badge = 2131296492;
    public static final int search_bar = 2131296493;
    public static final int search_button = 2131296494;
    public static final int search_close_btn = 2131296495;
    public static final int search_edit_frame = 2131296496;
    public static final int search_go_btn = 2131296497;
    public static final int search_mag_icon = 2131296498;
    public static final int search_plate = 2131296499;
    public static final int search_src_text = 2131296500;
    public static final int search_voice_btn = 2131296501;
    public static final int select_dialog_listview = 2131296502;
    /**
     * selected follows select_dialog_listview because underscore (95) sorts below lowercase e
     * (101).
     */
    public static final int selected = 2131296503;
    public static final int sequential = 2131296504;
    public static final int shortcut = 2131296505;
    public static final int showCustom = 2131296506;
    public static final int showHome = 2131296507;
    public static final int showTitle = 2131296508;
    public static final int skip = 2131296509;
    public static final int smallLabel = 2131296510;
    public static final int snackbar_action = 2131296511;
    public static final int snackbar_text = 2131296512;
    public static final int snap = 2131296513;
    public static final int snapMargins = 2131296514;
    public static final int spaceExtra1 = 2131296515;
    public static final int spacer = 2131296516;
    public static final int split_action_bar = 2131296517;
    public static final int spread = 2131296518;
    public static final int spread_inside = 2131296519;
    public static final int src_atop = 2131296520;
    public static final int src_in = 2131296521;
    public static final int src_over = 2131296522;
    public static final int standard = 2131296523;
    public static final int start = 2131296524;
    public static final int status_bar_latest_event_content = 2131296525;
    public static final int stepProgressBar = 2131296526;
    public static final int stretch = 2131296527;
    public static final int submenuarrow = 2131296528;
    public static final int submit_area = 2131296529;
    public static final int tabLayout = 2131296530;
    public static final int tabMode = 2131296531;
    public static final int tag_transition_group = 2131296532;
    public static final int tag_unhandled_key_event_manager = 2131296533;
    public static final int tag_unhandled_key_listeners = 2131296534;
    public static final int text = 2131296535;
    public static final int text2 = 2131296536;
    public static final int textSpacerNoButtons = 2131296537;
    public static final int textSpacerNoTitle = 2131296538;
    public static final int textStart = 2131296539;
    /**
     * The 31 textView-prefixed constants run from textViewAppName at 2131296540 to textViewValue2
     * at 2131296570. That span gives 2131296570 − 2131296540 + 1 = 31.
     */
    public static final int textViewAppName = 2131296540;
    public static final int textViewAppVersion = 2131296541;
    public static final int textViewApply = 2131296542;
    public static final int textViewConfig = 2131296543;
    public static final int textViewConfigHint = 2131296544;
    public static final int textViewConfigName = 2131296545;
    public static final int textViewConfirm = 2131296546;
    public static final int textViewCount = 2131296547;
    public static final int textViewDateUnit = 2131296548;
    public static final int textViewDateValue = 2131296549;
    public static final int textViewDatetime = 2131296550;
    public static final int textViewDone = 2131296551;
    public static final int textViewDuration = 2131296552;
    public static final int textViewLevel = 2131296553;
    public static final int textViewMenuTitle = 2131296554;
    public static final int textViewMode = 2131296555;
    public static final int textViewModeName = 2131296556;
    public static final int textViewModeRecord = 2131296557;
    public static final int textViewNum = 2131296558;
    public static final int textViewOtherName = 2131296559;
    public static final int textViewReady = 2131296560;
    public static final int textViewReps = 2131296561;
    public static final int textViewRest = 2131296562;
    public static final int textViewStatus = 2131296563;
    public static final int textViewSum = 2131296564;
    public static final int textViewTime = 2131296565;
    public static final int textViewTitle = 2131296566;
    public static final int textViewTitleTarget = 2131296567;
    public static final int textViewTotal = 2131296568;
    public static final int textViewValue = 2131296569;
    public static final int textViewValue2 = 2131296570;
    /**
     * text_input_password_toggle sorts before textinput_counter because underscore (95) is below
     * lowercase i (105). The two hold 2131296571 and 2131296572.
     */
    public static final int text_input_password_toggle = 2131296571;
    public static final int textinput_counter = 2131296572;
    public static final int textinput_error = 2131296573;
    public static final int textinput_helper_text = 2131296574;
    public static final int time = 2131296575;
    public static final int title = 2131296576;
    public static final int titleDividerNoCustom = 2131296577;
    public static final int title_template = 2131296578;
    public static final int together = 2131296579;
    public static final int toolbar = 2131296580;
    public static final int top = 2131296581;
    public static final int topPanel = 2131296582;
    public static final int touch_outside = 2131296583;
    public static final int transitionAlpha = 2131296584;
    public static final int transitionName = 2131296585;
    /**
     * transitionPosition (2131296586) and transition_position (2131296590) are separate constants
     * four values apart.
     */
    public static final int transitionPosition = 2131296586;
    /**
     * transitionTransform (2131296587) and transition_transform (2131296592) likewise differ in
     * value despite the matching words.
     */
    public static final int transitionTransform = 2131296587;
    public static final int transition_current_scene = 2131296588;
    public static final int transition_layout_save = 2131296589;
    public static final int transition_position = 2131296590;
    public static final int transition_scene_layoutid_cache = 2131296591;
    public static final int transition_transform = 2131296592;
    public static final int uniform = 2131296593;
    public static final int unlabeled = 2131296594;
    public static final int up = 2131296595;
    public static final int useLogo = 2131296596;
    /**
     * The view-prefixed names without an underscore run from viewActionMinus at 2131296597 to
     * viewWorkoutStats at 2131296623.
     */
    public static final int viewActionMinus = 2131296597;
    public static final int viewActionPlus = 2131296598;
    public static final int viewActionsFilter = 2131296599;
    public static final int viewBuilderActions = 2131296600;
    public static final int viewCalendar = 2131296601;
    public static final int viewCompleteActions = 2131296602;
    public static final int viewConfig = 2131296603;
    public static final int viewConfigIcon = 2131296604;
    public static final int viewDetailActions = 2131296605;
    public static final int viewDivider = 2131296606;
    public static final int viewFlipper = 2131296607;
    public static final int viewHeader = 2131296608;
    public static final int viewHeaderDate = 2131296609;
    public static final int viewMode = 2131296610;
    public static final int viewModeIcon = 2131296611;
    /**
     * viewPager (2131296612) and view_pager (2131296625) are two constants, not aliases.
     */
    public static final int viewPager = 2131296612;
    public static final int viewPrivacy = 2131296613;
    public static final int viewProgress = 2131296614;
    public static final int viewReset = 2131296615;
    public static final int viewSearch = 2131296616;
    public static final int viewSum = 2131296617;
    public static final int viewTargetShowcaseReps = 2131296618;
    public static final int viewTargetShowcaseRest = 2131296619;
    public static final int viewTime = 2131296620;
    public static final int viewTotal = 2131296621;
    public static final int viewWorkoutProgress = 2131296622;
    public static final int viewWorkoutStats = 2131296623;
    public static final int view_offset_helper = 2131296624;
    public static final int view_pager = 2131296625;
    public static final int visible = 2131296626;
    public static final int wide = 2131296627;
    public static final int withText = 2131296628;
    public static final int wrap = 2131296629;
    /**
     * This is the last constant, 2131296630, so the class spans 2131296630 − 2131296256 + 1 = 375
     * values. That leaves 2147483647 − 2131296630 = 16187017 higher values before an int would
     * overflow into negative numbers.
     */
    public static final int wrap_content = 2131296630;
}
