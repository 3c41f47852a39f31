// Stand-in for App Inventor's ListView: a list of texts; picking one raises AfterPicking.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.ArrayAdapter;

public class ListView extends AndroidViewComponent
{
    private final android.widget.ListView view;
    private String selection = "";

    public ListView(Form form)
    {
        super(form);
        view = new android.widget.ListView(form);
        view.setOnItemClickListener((parent, item, position, id) ->
        {
            selection = (String) parent.getItemAtPosition(position);
            EventDispatcher.dispatchEvent(this, "AfterPicking");
        });
    }

    @Override
    public View getView()
    {
        return view;
    }

    /** The elements are the comma-separated parts of the text. */
    public void ElementsFromString(String elements)
    {
        // Splits on bare commas; App Inventor's ListView also drops spaces around each comma.
        view.setAdapter(new ArrayAdapter<>(form, android.R.layout.simple_list_item_1, elements.split(",")));
    }

    public String Selection()
    {
        return selection;
    }
}
