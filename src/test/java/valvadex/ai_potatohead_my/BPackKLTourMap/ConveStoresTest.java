/*
 * Runs the app's launcher screen under Robolectric and checks it by driving real Android views
 * (list items, the Back button, device back) and by calling the screen's ModuleMethods directly.
 * @Before starts a fresh screen through Start.launch for every test, so one test's environment
 * changes never reach another.
 */
package valvadex.ai_potatohead_my.BPackKLTourMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConveStoresTest
{
    private ConveStores screen;

    @Before
    public void launch() throws Exception
    {
        // The cast fails if the manifest's launcher activity is not ConveStores.
        screen = (ConveStores) Start.launch();
    }

    private void pick(int position)
    {
        // The Android view behind ListView1; performItemClick with a null item view still reaches
        // its item click listener, with the position passed as the id too.
        android.widget.ListView list = (android.widget.ListView) screen.ListView1.getView();
        list.performItemClick(null, position, position);
    }

    @Test
    public void launcherShowsTheStores()
    {
        // The order follows Start.screen's walk: the title, the row's Button (a TextView) and
        // Label1, then Label2, the four list items and finally Label3, which is still empty.
        assertEquals(List.of("Title: Convenience Stores", "Text: Back", "Text: Convenience Stores",
                "Text: Pick a store to see it on the map", "Item: 7-Eleven Jalan Alor", "Item: FamilyMart Bukit Bintang",
                "Item: KK Mart Chinatown", "Item: 99 Speedmart Chow Kit", "Text: "), Start.screen(screen));
    }

    @Test
    public void pickOpensTheStoreOnTheMap()
    {
        // Position 2 is the third store, KK Mart Chinatown.
        pick(2);
        assertEquals("Showing KK Mart Chinatown on the map", ((TextView) screen.Label3.getView()).getText().toString());
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("geo:0,0?q=KK%20Mart%20Chinatown%2C%20Kuala%20Lumpur", started.getDataString());
    }

    @Test
    public void pickWithNoMapAppShowsTheError()
    {
        // With checkActivities on, Robolectric throws ActivityNotFoundException when no activity
        // takes the intent, so the map start fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        pick(0);
        // Robolectric's ActivityNotFoundException says the intent's action.
        assertEquals(Intent.ACTION_VIEW, ShadowToast.getTextOfLatestToast());
        // The error is only shown; the screen stays open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void backButtonClosesTheScreen()
    {
        screen.Button1.getView().performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void deviceBackClosesTheScreen()
    {
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void clickOnComponentNotBoundUnderItsNameRunsNoHandler() throws Throwable
    {
        // Rebinding "Button1" to another object makes dispatchEvent's identity check fail, so
        // Button1$Click never runs.
        screen.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("Button1"), "another object");
        screen.Button1.getView().performClick();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void formEnvironmentThroughModuleMethods() throws Throwable
    {
        Symbol name = Symbol.valueOf("Store"), unbound = Symbol.valueOf("Unbound");
        screen.add$Mnto$Mnform$Mnenvironment.apply2(name, "KK Mart");
        assertEquals("KK Mart", screen.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
        assertEquals("KK Mart", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "none"));
        // An unbound name with no default gives Boolean.FALSE.
        assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "none"));
        assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
        assertSame(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
    }

    @Test
    public void wrongTypeNamesTheProcedureAndArgument() throws Throwable
    {
        // A String where a Symbol is expected is refused with WrongType, which names the procedure
        // and argument 1.
        WrongType lookup = assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Store"));
        assertTrue(lookup.getMessage().contains("#1 (Store) to 'lookup-in-form-environment'"));
        WrongType add = assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("Store", 1));
        assertTrue(add.getMessage().contains("#1 (Store) to 'add-to-form-environment'"));
        // The refused add bound nothing.
        assertSame(Boolean.FALSE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(Symbol.valueOf("Store")));
    }

    @Test
    public void sendErrorShowsAToast() throws Throwable
    {
        screen.send$Mnerror.apply1("No map app");
        assertEquals("No map app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void lookupHandlerFindsTheBoundHandler() throws Throwable
    {
        // The same object that $define bound under Button1$Click.
        assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
    }
}
