package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK's connect listener (an ad service, not served).
 */
public interface TJConnectListener
{
    void onConnectSuccess();

    void onConnectFailure();
}
