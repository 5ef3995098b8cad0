/*
 * Carries out Screen1's ModuleMethods by selector. Selectors 1 to 3 are argument-free thunks that
 * call the static checks of Screen1$frame18, Screen1$frame19 and Screen1$frame36. Selector 4 is
 * the global procedure p$SetSequenceSlot, which replaces one slot of g$SequenceSlots. Each matchN
 * fills a CallContext for a call made by Kawa's context route, and the matching applyN makes the
 * call. A selector not handled here is passed on to ModuleBody's own handling.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;

/**
 * Screen1's own lambdas: thunks around the frames' lifted statics, and the global procedure
 * p$SetSequenceSlot.
 */
public class Screen1$frame extends ModuleBody {
    /**
     * An argument count of 0 means a minimum and maximum of zero, so these thunks are called only
     * through apply0. Screen1 hands them to processAndDelayed$V.
     */
    final ModuleMethod isAndroid18Method = new ModuleMethod(this, 1, null, 0);
    final ModuleMethod isAndroid19Method = new ModuleMethod(this, 2, null, 0);
    final ModuleMethod isFadeEnabledMethod = new ModuleMethod(this, 3, null, 0);
    /**
     * 8194 encodes a minimum and maximum of two arguments, as apply2 and match2 take.
     */
    final ModuleMethod p$SetSequenceSlot = new ModuleMethod(this, 4, Screen1.Lit1818, 8194);

    /**
     * Replaces item slot of g$SequenceSlots with index.
     */
    Object setSequenceSlot(Object slot, Object index) throws Throwable {
        // slot is the 1-based position, 1 to 3 for the three-item list that $define sets; index is
        // stored as given.
        return Screen1.replaceItem(Screen1.Lit3901, slot, index);
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 1:
                return Screen1$frame18.isAndroid();
            case 2:
                return Screen1$frame19.isAndroid();
            case 3:
                return Screen1$frame36.isFadeEnabled();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1:
            case 2:
            case 3:
                // pc holds the argument count, 0 here and 2 in match2, and returning 0 reports a
                // match.
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        if (moduleMethod.selector != 4) {
            return super.apply2(moduleMethod, obj, obj2);
        }
        return setSequenceSlot(obj, obj2);
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        if (moduleMethod.selector != 4) {
            return super.match2(moduleMethod, obj, obj2, callContext);
        }
        // Both arguments are kept without checks; the replace list item call in setSequenceSlot
        // does the type checks.
        callContext.value1 = obj;
        callContext.value2 = obj2;
        callContext.proc = moduleMethod;
        callContext.pc = 2;
        return 0;
    }
}
