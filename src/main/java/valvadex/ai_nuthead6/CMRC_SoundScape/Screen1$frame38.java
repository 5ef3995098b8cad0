/*
 * Registers one function definition from a configuration line. addFunction splits line n of
 * $Config on "=" and hands the key and value to method Lit525 of component Lit17, the same call
 * the sound loaders make. $Config must be set on the frame first.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

public class Screen1$frame38 extends ModuleBody {
    Object $Config;
    Object $FuncDef;
    Object $Tag;
    final ModuleMethod addFunctionMethod = new ModuleMethod(this, 53, null, 4097);

    Object addFunction(Object n) throws Throwable {
        // The line is split separately for each part. With no part-count check, a line with too
        // few parts makes the runtime's list selection fail instead of being skipped.
        this.$Tag = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Config, n), Screen1.Lit3830, "select list item"), "="), Screen1.Lit3831, "split"), Screen1.Lit35), Screen1.Lit3832, "select list item");
        this.$FuncDef = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Config, n), Screen1.Lit3833, "select list item"), "="), Screen1.Lit3834, "split"), Screen1.Lit39), Screen1.Lit3835, "select list item");
        // Unlike the sound loaders, this passes the value with no ")" removed.
        return runtime.callComponentMethod(Screen1.Lit17, Screen1.Lit525, LList.list2(this.$Tag, this.$FuncDef), Screen1.Lit3836);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 53) {
            return super.apply1(moduleMethod, obj);
        }
        return addFunction(obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 53) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
