// Stand-in for the component library's Form, written from this project's callers: the Activity a
// screen extends. In onCreate it becomes the active form and defines itself; it holds the form
// environment, the components and globals by name, that the YAIL runtime reads and writes.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public abstract class Form extends Activity {
    public static Form activeForm;
    public final HashMap<Object, Object> environment = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        $define();
    }

    public abstract void $define();
}
