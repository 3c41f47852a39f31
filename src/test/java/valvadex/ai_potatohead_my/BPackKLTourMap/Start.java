/*
 * Launches the package's launcher activity as Android would, taking it through Robolectric's
 * setup, and lists what the screen shows by walking its content view depth first. ConveStoresTest
 * reuses launch and screen; the start test only prints the list.
 */
package valvadex.ai_potatohead_my.BPackKLTourMap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, from the launcher intent of the package in the manifest, and
 * prints what the screen shows. Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    static Activity launch() throws ClassNotFoundException
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage gives null when the manifest declares no launcher, and
        // asSubclass throws if the class is not an Activity.
        Class<? extends Activity> activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so onCreate has built the
        // screen before it is returned.
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The title, then each text and list item in screen order. */
    static List<String> screen(Activity activity)
    {
        List<String> lines = new ArrayList<>();
        lines.add("Title: " + activity.getTitle());
        // android.R.id.content holds the view passed to setContentView.
        collect(activity.findViewById(android.R.id.content), lines);
        return lines;
    }

    private static void collect(View view, List<String> lines)
    {
        // Checked before ViewGroup, since a ListView is one; the items come from the adapter
        // rather than from child views, and a missing adapter adds none.
        if(view instanceof ListView)
        {
            ListAdapter items = ((ListView) view).getAdapter();
            for(int i = 0; items != null && i < items.getCount(); i++)
                lines.add("Item: " + items.getItem(i));
        }
        else if(view instanceof ViewGroup)
        {
            for(int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), lines);
        }
        else if(view instanceof TextView)
            lines.add("Text: " + ((TextView) view).getText());
    }

    @Test
    public void start() throws Exception
    {
        screen(launch()).forEach(System.out::println);
    }
}
