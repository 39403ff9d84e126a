package com.nortanor.core;

/**
 * Layout resource ids of this library as plain constants.
 */
public final class LayoutIds {
	/**
	 * Fixed layout ids used by the adapter and toasts; they must match the packaged layouts.
	 */
	public static final int happytoast = 2130903040;
	public static final int rewardsrow = 2130903044;
	public static final int rewardtoast = 2130903045;
	public static final int sadtoast = 2130903046;
	public static final int settingsrow = 2130903048;
	public static final int toastbg = 2130903050;
}
