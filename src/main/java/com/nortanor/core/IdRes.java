/*
 * Holds view ids as int constants that ToastManager and SettingsAdapter pass to findViewById; each
 * inflated layout searched must contain a view with the requested id, or the lookup returns null.
 */
package com.nortanor.core;

/**
 * View ids of this library as plain constants.
 */
public final class IdRes {
	public static final int image = 2131230720;
	public static final int name = 2131230738;
	public static final int progress = 2131230748;
	public static final int rewards = 2131230739;
	public static final int seekbar = 2131230731;
	public static final int secondaryProgress = 2131230747;
	public static final int showwordlayout = 2131230740;
	public static final int toastbg = 2131230746;
	public static final int value = 2131230743;
}
