package gnu.expr;

import gnu.mapping.CallContext;

/**
 * Stand-in for Kawa's ModuleBody (Maven Central's Kawa has no matchN/applyN on it): a module
 * answers matchN for the selectors it takes with N arguments and runs them in applyN. By
 * default no selector matches and applying one fails.
 */
public abstract class ModuleBody
{
    /** A matchN answer: this many arguments is wrong for the selector. */
    public static final int NO_MATCH_WRONG_COUNT = 0xfff10000;
    /** A matchN answer, or'ed with the argument's position: that argument has the wrong type. */
    public static final int NO_MATCH_BAD_TYPE = 0xfff40000;

    public int match0(ModuleMethod proc, CallContext ctx)
    {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match1(ModuleMethod proc, Object arg1, CallContext ctx)
    {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx)
    {
        return NO_MATCH_WRONG_COUNT;
    }

    public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
    {
        return NO_MATCH_WRONG_COUNT;
    }

    public Object apply0(ModuleMethod method) throws Throwable
    {
        throw wrongCount(method, 0);
    }

    public Object apply1(ModuleMethod method, Object arg1)
    {
        throw wrongCount(method, 1);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    {
        throw wrongCount(method, 2);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    {
        throw wrongCount(method, 4);
    }

    static IllegalArgumentException wrongCount(ModuleMethod method, int count)
    {
        return new IllegalArgumentException("call to '" + method.name + "' has wrong number of arguments ("
                + count + ", expects " + method.numArgs + ")");
    }
}
