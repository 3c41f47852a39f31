// Stand-in for Kawa's gnu.expr.ModuleBody: the procedure table that a module's ModuleMethods call into.
// A subclass accepts its selectors in matchN and runs them in applyN; everything else is refused here.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public abstract class ModuleBody
{
    /** Refusal code of a call that no selector takes: a bad argument count, no argument at fault. */
    public static final int NO_MATCH = -1048576;

    public Object apply0(ModuleMethod method) throws Throwable
    {
        throw new WrongType(null, method.name, 0, null);
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable
    {
        return apply0(method);
    }

    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable
    {
        return apply0(method);
    }

    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
    {
        return apply0(method);
    }

    public int match0(ModuleMethod method, CallContext context)
    {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context)
    {
        return NO_MATCH;
    }

    public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
    {
        return NO_MATCH;
    }

    public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
    {
        return NO_MATCH;
    }
}
