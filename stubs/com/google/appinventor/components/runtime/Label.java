// Stand-in for App Inventor's Label: a line of text.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent
{
    private final TextView view;

    public Label(Form form)
    {
        // Unlike App Inventor, never calls $add on a container.
        super(form);
        view = new TextView(form);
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

    public void FontSize(float size)
    {
        view.setTextSize(size);
    }
}
