/*
 * Registers one sound from a configuration line. addSoundFromConfig splits line n of $ConfigTxt on
 * "=" and passes the key and the cleaned value to method Lit525 of component Lit17. $ConfigTxt
 * must be set on the frame before the call, and $SoundDef and $type keep the last line's parts
 * afterwards.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

public class Screen1$frame35 extends ModuleBody {
    Object $ConfigTxt;
    Object $SoundDef;
    Object $type;
    final ModuleMethod addSoundFromConfigMethod = new ModuleMethod(this, 46, null, 4097);

    Object addSoundFromConfig(Object n) throws Throwable {
        this.$SoundDef = runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$ConfigTxt, n), Screen1.Lit3596, "select list item"), "="), Screen1.Lit3597, "split");
        // Taken before the part count is checked, so a line that is then skipped still leaves its
        // key in $type.
        this.$type = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$SoundDef, Screen1.Lit35), Screen1.Lit3598, "select list item");
        // Only lines splitting into exactly Lit39 parts are registered. "a=b" splits into two
        // parts and "a=b=c" into three, so each extra "=" changes the count.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(this.$SoundDef), Screen1.Lit3599, "length of list"), Screen1.Lit39), Screen1.Lit3600, "=") != Boolean.FALSE) {
            // All ")" characters are stripped from the value, turning "rain.mp3)" into "rain.mp3".
            return runtime.callComponentMethod(Screen1.Lit17, Screen1.Lit525, LList.list2(this.$type, runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$SoundDef, Screen1.Lit39), Screen1.Lit3601, "select list item"), ")", ""), Screen1.Lit3602, "replace all")), Screen1.Lit3603);
        }
        return Values.empty;
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 46) {
            return super.apply1(moduleMethod, obj);
        }
        return addSoundFromConfig(obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 46) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
