/*
 * Holds integer identifiers for layouts as public static final fields, read by other code through
 * the class name. Most have constant initializers, so the compiler copies their values into each
 * class that reads them. The two names spelled after their own hex values are blank finals set in
 * the static block, so reads of them go to this class at run time. All 48 values are distinct and
 * share the upper half 0x7f0d.
 */
package app.resources;

/**
 * Final and holding only static fields, it serves as a namespace of numbers; nothing here maps a
 * number back to a name.
 */
public final class LayoutIds {
	public static final int layout7f0d006f;
	/**
	 * The 46 mbridge fields, though listed out of order, fill 0x7f0d00b0 through 0x7f0d00dd with
	 * no gaps or repeats, since 0xdd minus 0xb0 plus 1 is 46.
	 */
	public static final int mbridge_alertview_layout = 0x7f0d00b1;
	public static final int mbridge_cm_loading_layout = 0x7f0d00b6;
	public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d00c3;
	public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d00c5;
	public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d00da;
	public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d00db;
	public static final int mbridge_splash_landscape = 0x7f0d00dc;
	public static final int mbridge_splash_portrait = 0x7f0d00dd;
	public static final int layout7f0d0070;
	public static final int mbridge_reward_endcard_h5 = 0x7f0d00c8;
	/**
	 * ViewIds has a field of the same name holding 0x7f0a026c, so the class qualifier decides
	 * which number a reference yields; with on-demand static imports of both classes, the bare
	 * name is ambiguous and does not compile.
	 */
	public static final int mbridge_bt_container = 0x7f0d00b2;
	public static final int mbridge_cm_alertview = 0x7f0d00b3;
	public static final int mbridge_cm_feedback_notice_layout = 0x7f0d00b4;
	public static final int mbridge_cm_feedbackview = 0x7f0d00b5;
	public static final int mbridge_more_offer_activity = 0x7f0d00b7;
	public static final int mbridge_nativex_fullbasescreen = 0x7f0d00b8;
	public static final int mbridge_nativex_mbmediaview = 0x7f0d00ba;
	public static final int mbridge_nativex_playerview = 0x7f0d00bb;
	public static final int mbridge_order_layout_item = 0x7f0d00bc;
	public static final int mbridge_order_layout_list_landscape = 0x7f0d00bd;
	public static final int mbridge_order_layout_list_portrait = 0x7f0d00be;
	public static final int mbridge_reward_more_offer_view = 0x7f0d00d6;
	public static final int mbridge_nativex_fullscreen_top = 0x7f0d00b9;
	public static final int mbridge_reward_layer_floor_5002010 = 0x7f0d00d0;
	public static final int mbridge_activity = 0x7f0d00b0;
	public static final int mbridge_reward_endcard_vast = 0x7f0d00cd;
	public static final int mbridge_reward_end_card_layout_landscape_1302 = 0x7f0d00c4;
	public static final int mbridge_reward_clickable_cta = 0x7f0d00c2;
	public static final int mbridge_reward_end_card_layout_portrait_1302 = 0x7f0d00c6;
	public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d00c7;
	public static final int mbridge_reward_view_tag_item = 0x7f0d00d9;
	public static final int mbridge_reward_layer_floor_902 = 0x7f0d00d2;
	public static final int mbridge_reward_layer_floor_904 = 0x7f0d00d3;
	public static final int mbridge_playercommon_player_view = 0x7f0d00bf;
	public static final int mbridge_reward_activity_video_templete = 0x7f0d00c0;
	public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d00c1;
	public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d00c9;
	public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d00ca;
	public static final int mbridge_reward_endcard_native_hor = 0x7f0d00cb;
	public static final int mbridge_reward_endcard_native_land = 0x7f0d00cc;
	public static final int mbridge_reward_layer_floor = 0x7f0d00ce;
	public static final int mbridge_reward_layer_floor_302 = 0x7f0d00cf;
	public static final int mbridge_reward_layer_floor_802 = 0x7f0d00d1;
	public static final int mbridge_reward_layer_floor_bottom = 0x7f0d00d4;
	public static final int mbridge_reward_layer_floor_half_portrait = 0x7f0d00d5;
	public static final int mbridge_reward_videoend_cover = 0x7f0d00d7;
	public static final int mbridge_reward_videoview_item = 0x7f0d00d8;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// Each blank final must be assigned exactly once in this block for the class to compile,
		// and because these values are not constants they cannot serve as switch case labels or
		// annotation values.
		layout7f0d006f = 0x7f0d006f;
		layout7f0d0070 = 0x7f0d0070;
	}
}
