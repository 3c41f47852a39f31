// Stand-in for Kawa's gnu.expr.ModuleMethod: one procedure of a ModuleBody, picked by its selector.
// A call is checked by the module's matchN; a refusal names the argument in the code's low bits.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod
{
    public final ModuleBody module;
    public final int selector;
    public final String name;

    public ModuleMethod(ModuleBody module, int selector, String name)
    {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object apply0() throws Throwable
    {
        // Kawa's ModuleMethod.apply0 calls module.apply0 directly; this stub first checks the call
        // through match0.
        return applyN(new Object[0]);
    }

    public Object apply1(Object arg1) throws Throwable
    {
        return applyN(new Object[] {arg1});
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable
    {
        return applyN(new Object[] {arg1, arg2});
    }

    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable
    {
        return applyN(new Object[] {arg1, arg2, arg3, arg4});
    }

    public Object applyN(Object[] args) throws Throwable
    {
        CallContext context = new CallContext();
        int code;
        switch(args.length)
        {
        case 0:
            code = module.match0(this, context);
            break;
        case 1:
            code = module.match1(this, args[0], context);
            break;
        case 2:
            code = module.match2(this, args[0], args[1], context);
            break;
        case 4:
            code = module.match4(this, args[0], args[1], args[2], args[3], context);
            break;
        default:
            // Three or five-plus arguments are always refused here; Kawa also has match3 and
            // matchN for them.
            code = ModuleBody.NO_MATCH;
        }
        if(code != 0)
        {
            int position = code & 0xffff;
            throw new WrongType(null, name, position, position > 0 && position <= args.length ? args[position - 1] : null);
        }
        switch(context.pc)
        {
        case 0:
            return module.apply0(this);
        case 1:
            return module.apply1(this, context.value1);
        case 2:
            return module.apply2(this, context.value1, context.value2);
        default:
            return module.apply4(this, context.value1, context.value2, context.value3, context.value4);
        }
    }
}
