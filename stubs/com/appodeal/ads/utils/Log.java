package com.appodeal.ads.utils;

/**
 * Stand-in for the Appodeal SDK's log levels (an ad service, not served).
 */
public class Log
{
    public enum LogLevel
    {
        none,
        debug,
        verbose
    }
}
