package com.zenmetor.happymoddance.luckyWeelClass.model;

/**
 * Plain data holder for one wheel entry. All fields are public and set directly by callers.
 */
public class LuckyItem {

    /** Text at the top of the item. */
    public String topText;

    /** Text at the bottom of the item. */
    public String secondaryText;

    /** Drawable resource ID for the icon displayed on the wheel. */
    public int icon;

    /** Background color of the item. */
    public int color;

    /** Orientation of the secondary text relative to the icon. */
    public int secondaryTextOrientation = 0;

    /** 1-based position of the prize in the app's character, gun or pet list. */
    public int rewardId;

    /** Name of the prize, drawn on its slice and shown in the reward dialog. */
    public String rewardName;
}
