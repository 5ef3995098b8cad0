// Stand-in for the component library's Notifier: only the message dialog, an AlertDialog.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier {
    private final Form form;

    public Notifier(Form form) {
        this.form = form;
    }

    public void ShowMessageDialog(String message, String title, String buttonText) {
        new AlertDialog.Builder(form).setMessage(message).setTitle(title).setPositiveButton(buttonText, null).show();
    }
}
