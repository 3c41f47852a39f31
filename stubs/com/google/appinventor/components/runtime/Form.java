// Stand-in for App Inventor's Form: the activity of one screen, which lays out its components in a
// vertical column and hands every component's events to the screen's dispatchEvent.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, ComponentContainer
{
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle icicle)
    {
        super.onCreate(icicle);
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        EventDispatcher.dispatchEvent(this, "Initialize");
    }

    @Override
    public Form getDispatchDelegate()
    {
        return this;
    }

    @Override
    public void $add(AndroidViewComponent component)
    {
        layout.addView(component.getView());
    }

    public void Title(String title)
    {
        setTitle(title);
    }

    /** Goes back only when no BackPressed handler took the event. */
    @Override
    public void onBackPressed()
    {
        if(!EventDispatcher.dispatchEvent(this, "BackPressed"))
            super.onBackPressed();
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args);
}
