// Stand-in for App Inventor's Component: a part of a screen that raises events.
package com.google.appinventor.components.runtime;

public interface Component
{
    /** The form whose dispatchEvent handles this component's events. */
    Form getDispatchDelegate();
}
