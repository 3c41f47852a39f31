// Stand-in for App Inventor's HorizontalArrangement: a row that holds other components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer
{
    private final LinearLayout layout;

    public HorizontalArrangement(Form form)
    {
        // Unlike App Inventor, this never calls $add on a container.
        super(form);
        layout = new LinearLayout(form);
    }

    @Override
    public View getView()
    {
        return layout;
    }

    @Override
    public void $add(AndroidViewComponent component)
    {
        layout.addView(component.getView());
    }
}
