// Stand-in for App Inventor's AndroidViewComponent: a component shown by an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component
{
    protected final Form form;

    protected AndroidViewComponent(Form form)
    {
        this.form = form;
    }

    @Override
    public Form getDispatchDelegate()
    {
        return form;
    }

    public abstract View getView();

    public void BackgroundColor(int argb)
    {
        getView().setBackgroundColor(argb);
    }
}
