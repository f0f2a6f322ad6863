package com.sysafen.enhance.sdks.implementation.overlay;

/**
 * Where an overlay ad is shown on the screen.
 */
public enum Position
{
    TOP,
    BOTTOM
}
