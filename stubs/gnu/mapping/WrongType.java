package gnu.mapping;

/**
 * Stand-in for Kawa's WrongType: an argument of a procedure had the wrong type.
 */
public class WrongType extends RuntimeException
{
    /** The argument's position, from 1. */
    public final int number;
    public final Object argValue;

    public WrongType(ClassCastException cause, String procname, int number, Object argValue)
    {
        super("argument " + number + " to '" + procname + "' has wrong type ("
                + (argValue == null ? "null" : argValue.getClass().getName()) + ")", cause);
        this.number = number;
        this.argValue = argValue;
    }
}
