/*
 * Builds a screen listing four convenience stores and, when one is picked, opens a map app on it.
 * $define fills queues of events, components, globals and after-creation thunks, then drains them
 * in a fixed order: register events, make each component and add visible ones to the container
 * bound under their container's name, compute globals, run init thunks, then run after-creation
 * thunks. Thunks are ModuleMethods applied through applyThunk, and the static lambdas reach the
 * screen only through $instance. Raised events come back through dispatchEvent, which finds the
 * handler bound under "Component$Event" in formEnvironment. Picking an item sets Label3, then the
 * ShowOnMap global builds a geo URI through the MapUri global and starts ActivityStarter1.
 */
package valvadex.ai_potatohead_my.BPackKLTourMap;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.ListView;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ConveStores screen: a list of convenience stores in Kuala Lumpur, each shown on the map when
 * picked. Every procedure, lambda and handler is reached through a ModuleMethod of the frame.
 */
public class ConveStores extends Form
{
    static final Symbol screenName = Symbol.valueOf("ConveStores");
    /**
     * Keys of globalVarEnvironment: the first two map to ModuleMethods that are applied as
     * procedures, and storesName maps to the comma-separated store string.
     */
    static final Symbol mapUriName = Symbol.valueOf("p$MapUri");
    static final Symbol showOnMapName = Symbol.valueOf("p$ShowOnMap");
    static final Symbol storesName = Symbol.valueOf("g$Stores");

    /** The running screen, which the static lambdas work on. */
    public static ConveStores $instance;

    /**
     * Every ModuleMethod below is built on this frame, so it must be initialised first; Java runs
     * field initialisers in textual order, and this declaration order keeps that.
     */
    final ConveStores$frame frame = new ConveStores$frame();
    /**
     * Each entry pairs a selector number with a name, and the selector picks the procedure when
     * the method is applied, so numbers must not repeat. Handler names must read Component$Event,
     * because $define splits them on '$' and binds them under the same name that lookupHandler
     * builds.
     */
    public final ModuleMethod
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, "get-simple-name"),
        onCreate = new ModuleMethod(frame, 2, "onCreate"),
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, "android-log-form"),
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, "add-to-form-environment"),
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "lookup-in-form-environment"),
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, "is-bound-in-form-environment"),
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, "add-to-global-var-environment"),
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, "add-to-events"),
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, "add-to-components"),
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, "add-to-global-vars"),
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, "add-to-form-do-after-creation"),
        send$Mnerror = new ModuleMethod(frame, 13, "send-error"),
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception"),
        dispatchEvent = new ModuleMethod(frame, 15, "dispatchEvent"),
        dispatchGenericEvent = new ModuleMethod(frame, 16, "dispatchGenericEvent"),
        lookup$Mnhandler = new ModuleMethod(frame, 17, "lookup-handler"),
        lambda$Fn2 = new ModuleMethod(frame, 18, "lambda2"),
        $define = new ModuleMethod(frame, 19, "$define"),
        lambda$Fn3 = new ModuleMethod(frame, 20, "p$MapUri"),
        lambda$Fn5 = new ModuleMethod(frame, 21, "p$ShowOnMap"),
        lambda$Fn4 = new ModuleMethod(frame, 22, "lambda4"),
        lambda$Fn6 = new ModuleMethod(frame, 23, "lambda6"),
        lambda$Fn7 = new ModuleMethod(frame, 24, "lambda7"),
        ConveStores$BackPressed = new ModuleMethod(frame, 25, "ConveStores$BackPressed"),
        ConveStores$Initialize = new ModuleMethod(frame, 26, "ConveStores$Initialize"),
        lambda$Fn8 = new ModuleMethod(frame, 27, "lambda8"),
        lambda$Fn9 = new ModuleMethod(frame, 28, "lambda9"),
        lambda$Fn10 = new ModuleMethod(frame, 29, "lambda10"),
        lambda$Fn11 = new ModuleMethod(frame, 30, "lambda11"),
        lambda$Fn12 = new ModuleMethod(frame, 31, "lambda12"),
        lambda$Fn13 = new ModuleMethod(frame, 32, "lambda13"),
        Button1$Click = new ModuleMethod(frame, 33, "Button1$Click"),
        lambda$Fn14 = new ModuleMethod(frame, 34, "lambda14"),
        lambda$Fn15 = new ModuleMethod(frame, 35, "lambda15"),
        lambda$Fn16 = new ModuleMethod(frame, 36, "lambda16"),
        lambda$Fn17 = new ModuleMethod(frame, 37, "lambda17"),
        lambda$Fn18 = new ModuleMethod(frame, 38, "lambda18"),
        lambda$Fn19 = new ModuleMethod(frame, 39, "lambda19"),
        ListView1$AfterPicking = new ModuleMethod(frame, 40, "ListView1$AfterPicking"),
        lambda$Fn20 = new ModuleMethod(frame, 41, "lambda20"),
        lambda$Fn21 = new ModuleMethod(frame, 42, "lambda21");

    /**
     * Maps names to the screen, its components and its event handlers; a one-argument lookup of an
     * unbound name gives Boolean.FALSE, not null.
     */
    final Map<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Global variable values, filled in $define from globalVarsToCreate and read by the handlers
     * and lambda5.
     */
    final Map<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * These queues are filled during $define and drained later in the same method, in insertion
     * order, so a container's component entry must come before its children's.
     */
    final List<Object[]> eventsToRegister = new ArrayList<>();
    final List<Object[]> componentsToCreate = new ArrayList<>();
    final List<Object[]> globalVarsToCreate = new ArrayList<>();
    final List<Object> formDoAfterCreation = new ArrayList<>();

    /**
     * Each field is set by its component's make lambda during $define and is null before that.
     */
    public HorizontalArrangement HorizontalArrangement1;
    public Button Button1;
    public Label Label1;
    public Label Label2;
    public ListView ListView1;
    public Label Label3;
    public ActivityStarter ActivityStarter1;

    public ConveStores()
    {
        // Gives the frame this screen at construction, before onCreate runs.
        frame.$main = this;
    }

    @Override
    public void onCreate(Bundle icicle)
    {
        // Set before super.onCreate, since the static lambdas read $instance whenever $define or a
        // handler runs them.
        $instance = this;
        super.onCreate(icicle);
    }

    public String getSimpleName(Object obj)
    {
        // Used by dispatchGenericEvent to build names such as any$Button$Click; a null obj throws
        // NullPointerException.
        return obj.getClass().getSimpleName();
    }

    public void androidLogForm(Object message)
    {
        Log.i("ConveStores", String.valueOf(message));
    }

    public void addToFormEnvironment(Symbol name, Object object)
    {
        formEnvironment.put(name, object);
    }

    public Object lookupInFormEnvironment(Symbol name)
    {
        // One-argument lookups default to Boolean.FALSE, so callers test against FALSE;
        // isBoundInFormEnvironment tells a name bound to FALSE from an unbound one.
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
    {
        // getOrDefault returns the default only for an absent key, so a name bound to null, as
        // after a failed make thunk, gives null.
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name)
    {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object)
    {
        globalVarEnvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName)
    {
        // Stored as a pair that $define later hands, through toString, to
        // EventDispatcher.registerEventForDelegation.
        eventsToRegister.add(new Object[] {componentName, eventName});
    }

    public void addToComponents(Object containerName, Object componentName, Object makeThunk, Object initThunk)
    {
        // makeThunk builds the component and initThunk sets its properties; $define runs every
        // make thunk before any init thunk.
        componentsToCreate.add(new Object[] {containerName, componentName, makeThunk, initThunk});
    }

    public void addToGlobalVars(Object name, Object thunk)
    {
        globalVarsToCreate.add(new Object[] {name, thunk});
    }

    public void addToFormDoAfterCreation(Object thunk)
    {
        formDoAfterCreation.add(thunk);
    }

    public void sendError(Object error)
    {
        // String.valueOf turns a null error into the text "null".
        Toast.makeText(this, String.valueOf(error), Toast.LENGTH_LONG).show();
    }

    public void processException(Object exception)
    {
        // Only a Throwable may be passed, since anything else throws ClassCastException here; a
        // null message is logged and shown as "null".
        String message = ((Throwable) exception).getMessage();
        androidLogForm(message);
        sendError(message);
    }

    /** Applies a thunk through its ModuleMethod; a throw goes to processException and gives null. */
    private Object applyThunk(Object thunk)
    {
        try
        {
            // The cast sits inside the try, so a thunk that is not a ModuleMethod is reported like
            // a failing one; returning null lets $define go on with the next entry.
            return ((ModuleMethod) thunk).apply0();
        }
        catch(Throwable throwable)
        {
            processException(throwable);
            return null;
        }
    }

    @Override
    public void $define()
    {
        // Bound first so that the component loop below finds the screen as the container of
        // top-level components.
        addToFormEnvironment(screenName, this);
        // Each handler is bound under its own name and registered by splitting that name at '$':
        // "Button1$Click" gives component Button1 and event Click, and "ConveStores$Initialize"
        // gives ConveStores and Initialize.
        for(ModuleMethod handler : new ModuleMethod[] {ConveStores$Initialize, ConveStores$BackPressed, Button1$Click, ListView1$AfterPicking})
        {
            addToFormEnvironment(Symbol.valueOf(handler.name), handler);
            String[] names = handler.name.split("\\$");
            addToEvents(Symbol.valueOf(names[0]), names[1]);
        }
        // lambda4 and lambda6 return ModuleMethods, so these two globals hold procedures that are
        // later applied with apply1; lambda7 gives the store string.
        addToGlobalVars(mapUriName, lambda$Fn4);
        addToGlobalVars(showOnMapName, lambda$Fn6);
        addToGlobalVars(storesName, lambda$Fn7);
        // After-creation thunks run after every other step of $define; this one sets the title.
        addToFormDoAfterCreation(lambda$Fn2);
        // Order matters: HorizontalArrangement1 is made before Button1 and Label1, so the lookup
        // of their container at $add finds it.
        addToComponents(screenName, Symbol.valueOf("HorizontalArrangement1"), lambda$Fn8, lambda$Fn9);
        addToComponents(Symbol.valueOf("HorizontalArrangement1"), Symbol.valueOf("Button1"), lambda$Fn10, lambda$Fn11);
        addToComponents(Symbol.valueOf("HorizontalArrangement1"), Symbol.valueOf("Label1"), lambda$Fn12, lambda$Fn13);
        addToComponents(screenName, Symbol.valueOf("Label2"), lambda$Fn14, lambda$Fn15);
        addToComponents(screenName, Symbol.valueOf("ListView1"), lambda$Fn16, lambda$Fn17);
        addToComponents(screenName, Symbol.valueOf("Label3"), lambda$Fn18, lambda$Fn19);
        // The instanceof check below adds only visible components, so a non-visible one such as
        // this starter is only bound by name.
        addToComponents(screenName, Symbol.valueOf("ActivityStarter1"), lambda$Fn20, lambda$Fn21);

        // Registers every queued component/event pair with this form; dispatchEvent later receives
        // the component name given here.
        for(Object[] event : eventsToRegister)
            EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
        for(Object[] component : componentsToCreate)
        {
            // The result is bound even when null, so the name counts as bound and lookups give
            // null rather than FALSE; a visible result is added to the container bound under
            // component[0].
            Object made = applyThunk(component[2]);
            addToFormEnvironment((Symbol) component[1], made);
            if(made instanceof AndroidViewComponent)
                ((ComponentContainer) lookupInFormEnvironment((Symbol) component[0])).$add((AndroidViewComponent) made);
        }
        // Globals are computed after all components exist and before their init thunks run; a
        // failing thunk binds null.
        for(Object[] global : globalVarsToCreate)
            addToGlobalVarEnvironment((Symbol) global[0], applyThunk(global[1]));
        // Init thunks run only now, when every component of the screen has been made.
        for(Object[] component : componentsToCreate)
            applyThunk(component[3]);
        for(Object thunk : formDoAfterCreation)
            applyThunk(thunk);
    }

    /** Runs the handler of componentName's event when component is the one bound under that name. */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
    {
        // Example: a click on Button1 looks up Button1$Click; if "Button1" has been rebound to
        // another object, the identity test fails and no handler runs.
        Object handler = lookupHandler(componentName, eventName);
        if(!(handler instanceof ModuleMethod) || lookupInFormEnvironment(Symbol.valueOf(componentName)) != component)
            return false;
        try
        {
            ((ModuleMethod) handler).applyN(args);
            return true;
        }
        catch(Throwable throwable)
        {
            // A throwing handler is logged here and again by processException, which also toasts
            // it; returning false tells the caller that the event was not handled.
            androidLogForm(throwable.getMessage());
            processException(throwable);
            return false;
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
    {
        // Builds a name such as any$Button$Click from the component's class; $define binds no such
        // name, so unless one is added later this returns at the next check.
        Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
        if(!(handler instanceof ModuleMethod))
            return;
        // The handler gets the component and notAlreadyHandled ahead of the event's own arguments:
        // args [a] become [component, notAlreadyHandled, a].
        Object[] handlerArgs = new Object[args.length + 2];
        handlerArgs[0] = component;
        handlerArgs[1] = notAlreadyHandled;
        System.arraycopy(args, 0, handlerArgs, 2, args.length);
        try
        {
            ((ModuleMethod) handler).applyN(handlerArgs);
        }
        catch(Throwable throwable)
        {
            // Failures are reported but not passed on; the method returns nothing either way.
            processException(throwable);
        }
    }

    public Object lookupHandler(Object componentName, Object eventName)
    {
        // ("Button1", "Click") gives Button1$Click, the symbol $define bound to the Button1$Click
        // handler; an unbound pair gives Boolean.FALSE.
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    static Object lambda2()
    {
        // Values.empty is the no-value result that every lambda and handler here returns.
        $instance.Title("Convenience Stores");
        return Values.empty;
    }

    /** p$MapUri: the map query of a store in Kuala Lumpur. */
    static Object lambda3(Object name)
    {
        // Example: "KK Mart Chinatown" gives geo:0,0?q=KK%20Mart%20Chinatown%2C%20Kuala%20Lumpur,
        // since Uri.encode turns each space into %20 and the comma into %2C.
        return "geo:0,0?q=" + Uri.encode(name + ", Kuala Lumpur");
    }

    static Object lambda4()
    {
        // Returns the ModuleMethod itself rather than a call result, so the MapUri global holds a
        // procedure.
        return $instance.lambda$Fn3;
    }

    /** p$ShowOnMap: starts the map on a store. */
    static Object lambda5(Object name) throws Throwable
    {
        // Goes through the MapUri global rather than calling lambda3, and the String cast needs
        // that global to hold a procedure that returns a String. A throw from StartActivity passes
        // through ListView1$AfterPicking to the catch in dispatchEvent.
        $instance.ActivityStarter1.DataUri((String) ((ModuleMethod) $instance.globalVarEnvironment.get(mapUriName)).apply1(name));
        $instance.ActivityStarter1.StartActivity();
        return Values.empty;
    }

    static Object lambda6()
    {
        return $instance.lambda$Fn5;
    }

    static Object lambda7()
    {
        // Each comma-separated part becomes one list item, in this order, so a store name that
        // contained a comma would become two items.
        return "7-Eleven Jalan Alor,FamilyMart Bukit Bintang,KK Mart Chinatown,99 Speedmart Chow Kit";
    }

    static Object lambda8()
    {
        // Each make lambda stores the new component in its field and returns it, so that $define
        // can bind and place it.
        return $instance.HorizontalArrangement1 = new HorizontalArrangement($instance);
    }

    static Object lambda9()
    {
        // Each init lambda needs its make lambda to have run first, as $define ensures, or the
        // field is still null.
        $instance.HorizontalArrangement1.BackgroundColor(0xFFFFCC80);
        return Values.empty;
    }

    static Object lambda10()
    {
        return $instance.Button1 = new Button($instance);
    }

    static Object lambda11()
    {
        $instance.Button1.Text("Back");
        return Values.empty;
    }

    static Object lambda12()
    {
        return $instance.Label1 = new Label($instance);
    }

    static Object lambda13()
    {
        $instance.Label1.Text("Convenience Stores");
        $instance.Label1.FontSize(20);
        return Values.empty;
    }

    static Object lambda14()
    {
        return $instance.Label2 = new Label($instance);
    }

    static Object lambda15()
    {
        $instance.Label2.Text("Pick a store to see it on the map");
        return Values.empty;
    }

    static Object lambda16()
    {
        return $instance.ListView1 = new ListView($instance);
    }

    static Object lambda17()
    {
        $instance.ListView1.BackgroundColor(0xFFE3F2FD);
        return Values.empty;
    }

    static Object lambda18()
    {
        return $instance.Label3 = new Label($instance);
    }

    static Object lambda19()
    {
        $instance.Label3.FontSize(14);
        return Values.empty;
    }

    static Object lambda20()
    {
        return $instance.ActivityStarter1 = new ActivityStarter($instance);
    }

    static Object lambda21()
    {
        $instance.ActivityStarter1.Action("android.intent.action.VIEW");
        return Values.empty;
    }

    public Object ConveStores$Initialize()
    {
        // Reads the store string from the globals, so it depends on $define having computed
        // storesName first.
        ListView1.ElementsFromString((String) globalVarEnvironment.get(storesName));
        return Values.empty;
    }

    public Object ConveStores$BackPressed()
    {
        // finish() closes the screen; returning normally makes dispatchEvent report the event as
        // handled.
        finish();
        return Values.empty;
    }

    public Object Button1$Click()
    {
        finish();
        return Values.empty;
    }

    public Object ListView1$AfterPicking() throws Throwable
    {
        // Label3 is set before the map starts, so its text stays even when StartActivity throws.
        // Example: picking the third item gives "Showing KK Mart Chinatown on the map".
        Label3.Text("Showing " + ListView1.Selection() + " on the map");
        ((ModuleMethod) globalVarEnvironment.get(showOnMapName)).apply1(ListView1.Selection());
        return Values.empty;
    }
}
