// Stand-in for App Inventor's ComponentContainer: a component that holds visible components.
package com.google.appinventor.components.runtime;

public interface ComponentContainer
{
    void $add(AndroidViewComponent component);
}
