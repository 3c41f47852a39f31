// Stand-in for App Inventor's Button: a click raises its Click event.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Button extends AndroidViewComponent
{
    private final android.widget.Button view;

    public Button(Form form)
    {
        // Unlike App Inventor, never calls $add on a container.
        super(form);
        view = new android.widget.Button(form);
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    }

    @Override
    public View getView()
    {
        return view;
    }

    public void Text(String text)
    {
        view.setText(text);
    }
}
