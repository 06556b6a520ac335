package app.resources;

/** Dimension resource IDs. */
public final class Dimens {
    
    /**
     * Compile-time constants are inlined into callers, so changing a value requires recompiling
     * every class that uses it.
     */
    public static final int	
		compat_button_inset_horizontal_material	= 0x7f070066,
		compat_button_inset_vertical_material	= 0x7f070067,
		compat_button_padding_horizontal_material=0x7f070068,
		compat_button_padding_vertical_material	= 0x7f070069,
		compat_control_corner_material			= 0x7f07006a,
		compat_notification_large_icon_max_height=0x7f07006b,
		compat_notification_large_icon_max_width= 0x7f07006c;

    /**
     * Left blank and assigned in the static block, so these are not compile-time constants: other
     * classes read them at run time rather than inlining them, and they cannot be switch case
     * labels.
     */
    public static final int
		fastscroll_default_thickness,
		fastscroll_margin,
		fastscroll_minimum_range;

    public static final int
		item_touch_helper_max_drag_scroll_per_frame		=0x7f0700b2,
		item_touch_helper_swipe_escape_max_velocity		=0x7f0700b3,
		item_touch_helper_swipe_escape_velocity			=0x7f0700b4,
		notification_action_icon_size					=0x7f0700e5,
		notification_action_text_size					=0x7f0700e6,
		notification_big_circle_margin					=0x7f0700e7,
		notification_content_margin_start				=0x7f0700e8,
		notification_large_icon_height					=0x7f0700e9,
		notification_large_icon_width					=0x7f0700ea,
		notification_main_column_padding_top			=0x7f0700eb,
		notification_media_narrow_margin				=0x7f0700ec,
		notification_right_icon_size					=0x7f0700ed,
		notification_right_side_padding_top				=0x7f0700ee,
		notification_small_icon_background_padding		=0x7f0700ef,
		notification_small_icon_size_as_large			=0x7f0700f0,
		notification_subtext_size						=0x7f0700f1,
		notification_top_pad							=0x7f0700f2,
		notification_top_pad_large_text					=0x7f0700f3;

    static {
		// Each blank final must be assigned exactly once here, or compilation fails.
		fastscroll_default_thickness			= 0x7f0700a7;
		fastscroll_margin						= 0x7f0700a8;
		fastscroll_minimum_range				= 0x7f0700a9;
    }
}
