package com.sysafen.enhance.sdks.implementation.rewarded;

/**
 * Kind of reward granted for a rewarded ad.
 */
public enum RewardType
{
    ITEM
}
