/*
 * Routes calls made through numbered procedure objects to the code of one ConveStores screen. Each
 * ModuleMethod carries an integer selector; the matchN methods check an N-argument call against
 * that selector and, when they accept it, store the arguments in a CallContext. The applyN methods
 * switch on the same selector, convert the arguments to the Java types the target expects and call
 * either a static lambda on ConveStores or an instance method on the shared $main reference.
 * Selectors not handled for a given argument count go to the ModuleBody superclass. $main is the
 * only state, and it must point at the screen before any instance-bound selector is applied.
 */
package valvadex.ai_potatohead_my.BPackKLTourMap;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Splits work by argument count: apply0, apply1, apply2 and apply4 each have a matching matchN,
 * and the superclass versions serve every selector or count these overrides do not list.
 */
public class ConveStores$frame extends ModuleBody
{

    /**
     * Screen instance that the instance-bound selectors run against, such as 26, 25, 33 and 40 in
     * apply0 and the environment calls in apply1 and apply2. Nothing in this class assigns it, so
     * it has to be set from outside before those selectors are applied, or the call throws
     * NullPointerException.
     */
    ConveStores $main;

    @Override
    public Object apply0(ModuleMethod modulemethod) throws Throwable
    {
        // Most zero-argument selectors go to static lambdas, while 26, 25, 33 and 40 reach
        // handlers on $main. Each case returns, so the order of the cases does not matter.
        switch(modulemethod.selector)
        {
        case 18:
            return ConveStores.lambda2();

        case 23:
            return ConveStores.lambda6();

        case 26:
            return $main.ConveStores$Initialize();

        case 28:
            return ConveStores.lambda9();

        case 30:
            return ConveStores.lambda11();

        case 32:
            return ConveStores.lambda13();

        case 34:
            return ConveStores.lambda14();

        case 36:
            return ConveStores.lambda16();

        case 38:
            return ConveStores.lambda18();

        case 39:
            return ConveStores.lambda19();

        case 41:
            return ConveStores.lambda20();

        case 25:
            return $main.ConveStores$BackPressed();

        case 22:
            return ConveStores.lambda4();

        case 24:
            return ConveStores.lambda7();

        case 27:
            return ConveStores.lambda8();

        case 29:
            return ConveStores.lambda10();

        case 31:
            return ConveStores.lambda12();

        case 33:
            return $main.Button1$Click();

        case 35:
            return ConveStores.lambda15();

        case 37:
            return ConveStores.lambda17();

        case 40:
            return $main.ListView1$AfterPicking();

        case 42:
            return ConveStores.lambda21();

        // Selector 19 runs $define only for its effect and returns Values.empty, so the caller
        // receives no values.
        case 19:
            $main.$define();
            return Values.empty;

        // Selectors 20 and 21 take one argument, so a zero-argument call on them is passed to the
        // superclass instead of being run here.
        case 20:
        case 21:
        default:
            return super.apply0(modulemethod);
        }
    }

    /**
     * One-argument calls: some arguments are passed through as given, others are converted first,
     * and a failed conversion is rethrown as WrongType.
     */
    @Override
    public Object apply1(ModuleMethod modulemethod, Object obj) throws Throwable
    {
        switch(modulemethod.selector)
        {
        // Selectors 20 and 21 are the one-argument static lambdas, and they get the argument
        // unconverted.
        case 20:
            return ConveStores.lambda3(obj);

        case 21:
            return ConveStores.lambda5(obj);

        case 1:
            return $main.getSimpleName(obj);

        // The argument is converted to Bundle before onCreate is called. A value of another type
        // is rethrown as WrongType naming the procedure and argument position 1, which is how
        // every conversion in this class reports a bad argument.
        case 2:
            ConveStores conveStores = $main;
            try
            {
                obj = (Bundle)obj;
            }
            catch(ClassCastException classcastexception)
            {
                throw new WrongType(classcastexception, "onCreate", 1, obj);
            }
            conveStores.onCreate(((Bundle) (obj)));
            return Values.empty;

        case 3:
            $main.androidLogForm(obj);
            return Values.empty;

        case 7:
            ConveStores conveStores1 = $main;
            try
            {
                obj = (Symbol)obj;
            }
            catch(ClassCastException classcastexception1)
            {
                throw new WrongType(classcastexception1, "is-bound-in-form-environment", 1, obj);
            }
            // The Java boolean becomes the shared Boolean.TRUE or Boolean.FALSE instance, so the
            // caller always gets an object back.
            return conveStores1.isBoundInFormEnvironment(((Symbol) (obj))) ? Boolean.TRUE : Boolean.FALSE;

        // Selector 5 appears here and in apply2: with one argument it calls the one-argument
        // lookupInFormEnvironment, and with two it calls the overload that also takes obj1.
        case 5:
            ConveStores conveStores2 = $main;
            try
            {
                obj = (Symbol)obj;
            }
            catch(ClassCastException classcastexception2)
            {
                throw new WrongType(classcastexception2, "lookup-in-form-environment", 1, obj);
            }
            return conveStores2.lookupInFormEnvironment(((Symbol) (obj)));

        // Selectors 12, 13 and 14 pass the argument on unconverted and return Values.empty
        // whatever the call does.
        case 12:
            $main.addToFormDoAfterCreation(obj);
            return Values.empty;

        case 13:
            $main.sendError(obj);
            return Values.empty;

        case 14:
            $main.processException(obj);
            return Values.empty;

        // These selectors have no one-argument form here, so such calls go to the superclass.
        case 4:
        case 6:
        case 8:
        case 9:
        case 10:
        case 11:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        default:
            return super.apply1(modulemethod, obj);
        }
    }

    /**
     * Two-argument calls: only the first argument is ever converted, to Symbol for selectors 4, 5
     * and 8, and the second is passed as given.
     */
    @Override
    public Object apply2(ModuleMethod modulemethod, Object obj, Object obj1) throws Throwable
    {
        switch(modulemethod.selector)
        {
        case 4:
            ConveStores conveStores = $main;
            try
            {
                obj = (Symbol)obj;
            }
            catch(ClassCastException classcastexception)
            {
                throw new WrongType(classcastexception, "add-to-form-environment", 1, obj);
            }
            conveStores.addToFormEnvironment(((Symbol) (obj)), obj1);
            return Values.empty;

        case 5:
            ConveStores conveStores1 = $main;
            try
            {
                obj = (Symbol)obj;
            }
            catch(ClassCastException classcastexception1)
            {
                throw new WrongType(classcastexception1, "lookup-in-form-environment", 1, obj);
            }
            return conveStores1.lookupInFormEnvironment(((Symbol) (obj)), obj1);

        case 8:
            ConveStores conveStores2 = $main;
            try
            {
                obj = (Symbol)obj;
            }
            catch(ClassCastException classcastexception2)
            {
                throw new WrongType(classcastexception2, "add-to-global-var-environment", 1, obj);
            }
            conveStores2.addToGlobalVarEnvironment(((Symbol) (obj)), obj1);
            return Values.empty;

        // Selectors 9 and 11 take both arguments as plain objects and return no values.
        case 9:
            $main.addToEvents(obj, obj1);
            return Values.empty;

        case 11:
            $main.addToGlobalVars(obj, obj1);
            return Values.empty;

        // Apart from 5, lookupHandler is the only two-argument selector whose result is returned
        // to the caller.
        case 17:
            return $main.lookupHandler(obj, obj1);

        default:
            return super.apply2(modulemethod, obj, obj1);
        }
    }

    /**
     * Accepts a zero-argument call for each selector that apply0 runs: it records the method in
     * proc, sets pc to 0 because no arguments are stored, and returns 0 to accept. The selector
     * lists here and in apply0 have to be kept in step, or a call could be accepted here and then
     * fall through to the superclass in apply0.
     */
    @Override
    public int match0(ModuleMethod modulemethod, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 18:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 23:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 26:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 28:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 30:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 32:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 34:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 36:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 38:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 39:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 41:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 25:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 22:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 24:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 27:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 29:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 31:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 33:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 35:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 37:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 40:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 42:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        case 19:
            callcontext.proc = modulemethod;
            callcontext.pc = 0;
            return 0;

        // As in apply0, selectors 20 and 21 are left to the superclass when called with no
        // arguments.
        case 20:
        case 21:
        default:
            return super.match0(modulemethod, callcontext);
        }
    }

    /**
     * Stores the single argument in value1 and sets pc to 1. Some selectors first test the
     * argument's type; when the test fails they return a negative code instead of 0 and store
     * nothing.
     */
    @Override
    public int match1(ModuleMethod modulemethod, Object obj, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 20:
        case 21:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 1:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 2:
            if(!(obj instanceof ConveStores))
                return -786431;
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        // Selectors 7 and 5 require a Symbol, the same type apply1 converts to for them.
        case 7:
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 5:
            if(!(obj instanceof Symbol))
                return -786431;
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 3:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 12:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 13:
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 14:
            if(!(obj instanceof ConveStores))
                return -786431;
            callcontext.value1 = obj;
            callcontext.proc = modulemethod;
            callcontext.pc = 1;
            return 0;

        case 4:
        case 6:
        case 8:
        case 9:
        case 10:
        case 11:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        default:
            return super.match1(modulemethod, obj, callcontext);
        }
    }

    /**
     * Fills value1 and value2 and sets pc to 2. Selectors 4, 5 and 8 reject a first argument that
     * is not a Symbol, matching the conversion in apply2, while 9, 11 and 17 accept any values.
     */
    @Override
    public int match2(ModuleMethod modulemethod, Object obj, Object obj1, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        case 5:
            if(!(obj instanceof Symbol))
            {
                return -786431;
            } else
            {
                callcontext.value1 = obj;
                callcontext.value2 = obj1;
                callcontext.proc = modulemethod;
                callcontext.pc = 2;
                return 0;
            }

        case 4:
            if(!(obj instanceof Symbol))
            {
                return -786431;
            } else
            {
                callcontext.value1 = obj;
                callcontext.value2 = obj1;
                callcontext.proc = modulemethod;
                callcontext.pc = 2;
                return 0;
            }

        case 9:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 17:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        case 8:
            if(!(obj instanceof Symbol))
            {
                return -786431;
            } else
            {
                callcontext.value1 = obj;
                callcontext.value2 = obj1;
                callcontext.proc = modulemethod;
                callcontext.pc = 2;
                return 0;
            }

        case 11:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.proc = modulemethod;
            callcontext.pc = 2;
            return 0;

        // Selectors without a two-argument form here go to the superclass.
        case 6:
        case 7:
        case 10:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 18:
        case 19:
        default:
            return super.match2(modulemethod, obj, obj1, callcontext);
        }
    }

    /**
     * Four-argument calls: selector 10 passes all four values to addToComponents unchanged, while
     * 15 and 16 convert each argument in turn, so the first one that fails is the one WrongType
     * reports, with its 1-based position.
     */
    @Override
    public Object apply4(ModuleMethod modulemethod, Object obj, Object obj1, Object obj2, Object obj3) throws Throwable
    {
        switch(modulemethod.selector)
        {
        case 10:
            $main.addToComponents(obj, obj1, obj2, obj3);
            return Values.empty;

        case 15:
            ConveStores conveStores = $main;
            try
            {
                obj = (Component)obj;
            }
            catch(ClassCastException classcastexception)
            {
                throw new WrongType(classcastexception, "dispatchEvent", 1, obj);
            }
            try
            {
                obj1 = (String)obj1;
            }
            catch(ClassCastException classcastexception1)
            {
                throw new WrongType(classcastexception1, "dispatchEvent", 2, obj1);
            }
            try
            {
                obj2 = (String)obj2;
            }
            catch(ClassCastException classcastexception2)
            {
                throw new WrongType(classcastexception2, "dispatchEvent", 3, obj2);
            }
            try
            {
                obj3 = (Object[])obj3;
            }
            catch(ClassCastException classcastexception3)
            {
                throw new WrongType(classcastexception3, "dispatchEvent", 4, obj3);
            }
            // Among the four-argument calls, only selector 15 returns a value, as Boolean.TRUE or
            // Boolean.FALSE.
            return conveStores.dispatchEvent(((Component) (obj)), ((String) (obj1)), ((String) (obj2)), ((Object []) (obj3))) ? Boolean.TRUE : Boolean.FALSE;

        // Selector 16 converts arguments 1, 2 and 4, but not 3, which becomes a Java boolean. For
        // example, a third argument of null or of Integer 0 both give true.
        case 16:
            ConveStores conveStores1 = $main;
            try
            {
                obj = (Component)obj;
            }
            catch(ClassCastException classcastexception4)
            {
                throw new WrongType(classcastexception4, "dispatchGenericEvent", 1, obj);
            }
            try
            {
                obj1 = (String)obj1;
            }
            catch(ClassCastException classcastexception5)
            {
                throw new WrongType(classcastexception5, "dispatchGenericEvent", 2, obj1);
            }
            // Anything other than the Boolean.FALSE instance counts as true
            boolean flag = obj2 != Boolean.FALSE;
            try
            {
                obj3 = (Object[])obj3;
            }
            catch(ClassCastException classcastexception6)
            {
                throw new WrongType(classcastexception6, "dispatchGenericEvent", 4, obj3);
            }
            // Values.empty is returned whatever dispatchGenericEvent does.
            conveStores1.dispatchGenericEvent(((Component) (obj)), ((String) (obj1)), flag, ((Object []) (obj3)));
            return Values.empty;

        default:
            return super.apply4(modulemethod, obj, obj1, obj2, obj3);
        }
    }

    /**
     * Checks the four arguments one at a time and stops at the first failure, so only the
     * arguments before it are stored. Each position has its own rejection code, from -786431 for
     * the first to -786428 for the fourth.
     */
    @Override
    public int match4(ModuleMethod modulemethod, Object obj, Object obj1, Object obj2, Object obj3, CallContext callcontext)
    {
        switch(modulemethod.selector)
        {
        // Selector 15 requires all four arguments to pass a type test, 16 the first three, and 10
        // none.
        case 15:
            if(!(obj instanceof ConveStores))
                return -786431;
            callcontext.value1 = obj;
            if(!(obj1 instanceof Component))
                return -786430;
            callcontext.value2 = obj1;
            if(!(obj2 instanceof String))
                return -786429;
            callcontext.value3 = obj2;
            if(!(obj3 instanceof String))
                return -786428;
            callcontext.value4 = obj3;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;

        case 10:
            callcontext.value1 = obj;
            callcontext.value2 = obj1;
            callcontext.value3 = obj2;
            callcontext.value4 = obj3;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;

        case 16:
            if(!(obj instanceof ConveStores))
                return -786431;
            callcontext.value1 = obj;
            if(!(obj1 instanceof Component))
                return -786430;
            callcontext.value2 = obj1;
            if(!(obj2 instanceof String))
                return -786429;
            callcontext.value3 = obj2;
            // For selector 16 the fourth argument is stored without a test, leaving its type to
            // the conversion in apply4.
            callcontext.value4 = obj3;
            callcontext.proc = modulemethod;
            callcontext.pc = 4;
            return 0;

        // Any selector without a four-argument form here goes to the superclass.
        default:
            return super.match4(modulemethod, obj, obj1, obj2, obj3, callcontext);
        }
    }

    /**
     * The constructor does no setup, so $main stays null until it is assigned from outside.
     */
    public ConveStores$frame()
    {
    }
}
