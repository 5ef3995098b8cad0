/*
 * Exposes one zero-argument procedure to the App Inventor runtime: apply0 routes selector 23 to
 * selectItem, which returns the entry of the Lit414 global list at the position held in $ARSNum.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame18 extends ModuleBody {
    /**
     * This is the 1-based position read by selectItem. It has to be assigned before the procedure
     * is applied, because the procedure takes no argument.
     */
    Object $ARSNum;
    final ModuleMethod selectItemMethod = new ModuleMethod(this, 23, null, 0);

    /**
     * Returns the runtime's boolean from a text= comparison of the Lit825 global with "ANDROID".
     */
    static Object isAndroid() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit825, runtime.$Stthe$Mnnull$Mnvalue$St), "ANDROID"), Screen1.Lit1485, "text=");
    }

    Object selectItem() throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit414, runtime.$Stthe$Mnnull$Mnvalue$St), this.$ARSNum), Screen1.Lit1484, "select list item");
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        if (moduleMethod.selector != 23) {
            return super.apply0(moduleMethod);
        }
        return selectItem();
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        if (moduleMethod.selector != 23) {
            return super.match0(moduleMethod, callContext);
        }
        callContext.proc = moduleMethod;
        callContext.pc = 0;
        return 0;
    }
}
