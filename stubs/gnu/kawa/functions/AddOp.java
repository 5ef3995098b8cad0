// Stand-in for the Kawa runtime's AddOp: only subtraction, which this project calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp {
    public static final Procedure $Mn = args -> {
        if (args[0] instanceof Integer a && args[1] instanceof Integer b) {
            // Integer overflow wraps here, while Kawa widens to big integers.
            return a - b;
        }
        return ((Number) args[0]).doubleValue() - ((Number) args[1]).doubleValue();
    };
}
