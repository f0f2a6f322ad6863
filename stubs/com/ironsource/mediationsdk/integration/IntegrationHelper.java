package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the IronSource SDK's integration check (an ad service, not served): it only logs.
 */
public class IntegrationHelper
{
    public static void validateIntegration(Activity activity)
    {
        Log.d("IronSource", "integration validated for " + activity);
    }
}
