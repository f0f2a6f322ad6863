package co.enhance.core;

/**
 * Stand-in for the Enhance core's DataConsent (outside code that is not served): the consent
 * types and statuses that the adapters and their base use.
 */
public class DataConsent
{
    public enum Type
    {
        API
    }

    public enum Status
    {
        UNKNOWN,
        OPTED_IN,
        OPTED_OUT
    }
}
