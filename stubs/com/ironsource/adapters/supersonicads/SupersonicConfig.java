package com.ironsource.adapters.supersonicads;

/**
 * Stand-in for the IronSource SDK's offerwall configuration (an ad service, not served).
 */
public class SupersonicConfig
{
    private static final SupersonicConfig s_config = new SupersonicConfig();

    public boolean clientSideCallbacks;

    public static SupersonicConfig getConfigObj()
    {
        return s_config;
    }

    public void setClientSideCallbacks(boolean clientSideCallbacks)
    {
        this.clientSideCallbacks = clientSideCallbacks;
    }
}
