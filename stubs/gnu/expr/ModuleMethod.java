package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

/**
 * Stand-in for Kawa's ModuleMethod: one procedure of a module, known by its selector. Applying
 * it asks the module's matchN whether it takes the arguments, then runs the module's applyN.
 */
public class ModuleMethod
{
    public final ModuleBody module;
    public final int selector;
    public final String name;
    public final int numArgs;

    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
    {
        this.module = module;
        this.selector = selector;
        this.name = String.valueOf(name);
        this.numArgs = numArgs;
    }

    public Object apply(Object... args) throws Throwable
    {
        CallContext ctx = new CallContext();
        int code;
        switch (args.length)
        {
            case 0: code = module.match0(this, ctx); break;
            case 1: code = module.match1(this, args[0], ctx); break;
            case 2: code = module.match2(this, args[0], args[1], ctx); break;
            case 4: code = module.match4(this, args[0], args[1], args[2], args[3], ctx); break;
            // Three arguments, or more than four, always count as a wrong number of arguments in
            // this stub, unlike Kawa, whose ModuleBody also has match3 and matchN.
            default: code = ModuleBody.NO_MATCH_WRONG_COUNT;
        }
        if ((code & 0xffff0000) == ModuleBody.NO_MATCH_BAD_TYPE)
        {
            int position = code & 0xffff;
            throw new WrongType(new ClassCastException(), name, position, args[position - 1]);
        }
        if (code != 0)
        {
            throw ModuleBody.wrongCount(this, args.length);
        }
        switch (ctx.pc)
        {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, ctx.value1);
            case 2: return module.apply2(this, ctx.value1, ctx.value2);
            default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }

    @Override
    public String toString()
    {
        return "#<procedure " + name + ">";
    }
}
