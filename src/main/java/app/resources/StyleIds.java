package app.resources;

/**
 * Style identifiers. Only style7f120031 is set at run time instead of being inlined.
 */
public final class StyleIds {
	public static final int mbridge_common_activity_style = 0x7f1204a6;
	public static final int style7f120031;
	public static final int mbridge_transparent_common_activity_style = 0x7f1204a8;
	public static final int mbridge_reward_theme = 0x7f1204a7;
	public static final int mbridge_transparent_theme = 0x7f1204a9;

	// Assigned at class initialization, so this is not a compile-time constant.
	static {
		style7f120031 = 0x7f120031;
	}
}
