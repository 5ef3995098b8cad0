/*
 * Holds one no-argument procedure, selector 24, which apply0 resolves to selectItem. selectItem
 * looks up the Lit414 global list at the position stored in $ARSNum and returns that entry.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame19 extends ModuleBody {
    /**
     * The caller sets this before the procedure runs. An unset global list is looked up as the
     * runtime null value instead of failing at lookup.
     */
    Object $ARSNum;
    final ModuleMethod selectItemMethod = new ModuleMethod(this, 24, null, 0);

    static Object isAndroid() throws Throwable {
        // Compares the Lit825 global to "ANDROID" with text=, so only an exact, case-sensitive
        // match gives true.
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit825, runtime.$Stthe$Mnnull$Mnvalue$St), "ANDROID"), Screen1.Lit1491, "text=");
    }

    Object selectItem() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit414, runtime.$Stthe$Mnnull$Mnvalue$St), this.$ARSNum), Screen1.Lit1490, "select list item");
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        if (moduleMethod.selector != 24) {
            return super.apply0(moduleMethod);
        }
        return selectItem();
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector != 24) {
            return super.match0(moduleMethod, callContext);
        }
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }
}
