package com.sysafen.enhance.sdks.implementation.rewarded;

/**
 * Where in the app a rewarded ad is shown.
 */
public enum Placement
{
    ANY,
    NEUTRAL
}
