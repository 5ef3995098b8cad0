// Stand-in for the Kawa library's string procedures that this project calls.
package kawa.lib;

import gnu.mapping.Procedure;

public class strings {
    /**
     * Compares only two arguments, while Kawa's string=? takes any number.
     */
    public static final Procedure string$Eq$Qu = args -> args[0].equals(args[1]);
    public static final Procedure string$Mnlength = args -> ((String) args[0]).length();
    public static final Procedure string$Mnappend = args -> {
        StringBuilder text = new StringBuilder();
        for (Object arg : args) {
            text.append(arg);
        }
        return text.toString();
    };
}
