package gnu.mapping;

/**
 * Stand-in for Kawa's CallContext (Maven Central's Kawa lacks these members): holds the arguments
 * a module's matchN accepted, the procedure and how many arguments its applyN takes.
 */
public class CallContext
{
    public Object value1;
    public Object value2;
    public Object value3;
    public Object value4;
    public Object proc;
    public int pc;
}
