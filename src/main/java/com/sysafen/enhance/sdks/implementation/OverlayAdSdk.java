package com.sysafen.enhance.sdks.implementation;

import com.sysafen.enhance.sdks.implementation.overlay.Position;

/**
 * Base of the overlay (banner) adapters.
 */
public abstract class OverlayAdSdk extends CommonSdk
{
    public abstract boolean showOverlay(Position position);

    public abstract boolean showOverlay(Position position, String placement);

    public abstract boolean showOverlay(float x, float y, float xAnchor, float yAnchor);

    public abstract boolean showOverlay(float x, float y, float xAnchor, float yAnchor, String placement);

    public abstract void refreshOverlay();

    public abstract void hideOverlay();

    protected void onOverlayAdReady() { reportAdEvent("ready"); }

    protected void onOverlayAdUnavailable() { reportAdEvent("unavailable"); }

    protected void onOverlayAdClicked() { reportAdEvent("clicked"); }
}
