// Stand-in for the Kawa runtime's ModuleMethod: one lambda of a ModuleBody, named by its selector.
// Applying it asks the module's matchN first (non-zero: wrong arguments) and then calls its applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;

public class ModuleMethod implements Procedure {
    final ModuleBody module;
    public final int selector;
    final Object name;

    /**
     * numArgs is ignored here, while Kawa's ModuleMethod keeps it as the procedure's arity.
     */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    @Override
    public Object applyN(Object[] args) throws Throwable {
        CallContext context = new CallContext();
        int match = switch (args.length) {
            case 0 -> module.match0(this, context);
            case 1 -> module.match1(this, args[0], context);
            case 2 -> module.match2(this, args[0], args[1], context);
            // Three or more arguments are always refused here, while Kawa's module also has
            // match3, match4 and matchN.
            default -> -1;
        };
        if (match != 0) {
            throw new IllegalArgumentException("procedure " + (name != null ? name : selector) + " cannot take " + args.length + " arguments");
        }
        return switch (args.length) {
            case 0 -> module.apply0(this);
            case 1 -> module.apply1(this, args[0]);
            default -> module.apply2(this, args[0], args[1]);
        };
    }
}
