// Stand-in for the component library's ListPicker: only its Selection property.
package com.google.appinventor.components.runtime;

public class ListPicker {
    private String selection = "";

    /**
     * Ignores form, unlike App Inventor's ListPicker, which places its button in it.
     */
    public ListPicker(Form form) {
    }

    public void Selection(String selection) {
        this.selection = selection;
    }

    public String Selection() {
        return selection;
    }
}
