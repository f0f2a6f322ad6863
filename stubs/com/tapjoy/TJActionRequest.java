package com.tapjoy;

/**
 * Stand-in for the Tapjoy SDK's action request (an ad service, not served); the stand-in makes none.
 */
public class TJActionRequest
{
}
