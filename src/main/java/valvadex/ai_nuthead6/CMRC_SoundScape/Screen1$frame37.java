/*
 * Registers a slave variant of a sound from one configuration line. addSlaveSound splits line n of
 * $ConfigTxt on "=". When the part count equals Lit39, it passes "Slave_" plus the key, and the
 * value stripped of ")", to method Lit525 of component Lit17. $ConfigTxt must be filled on the
 * frame beforehand.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame37 extends ModuleBody {
    Object $ConfigTxt;
    Object $SoundDef;
    Object $type;
    final ModuleMethod slaveSoundMethod = new ModuleMethod(this, 52, null, 4097);

    Object addSlaveSound(Object n) throws Throwable {
        this.$SoundDef = runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$ConfigTxt, n), Screen1.Lit3796, "select list item"), "="), Screen1.Lit3797, "split");
        // Taken before the count check, so even a skipped line leaves its key in $type.
        this.$type = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$SoundDef, Screen1.Lit35), Screen1.Lit3798, "select list item");
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(this.$SoundDef), Screen1.Lit3799, "length of list"), Screen1.Lit39), Screen1.Lit3800, "=") != Boolean.FALSE) {
            // The key gets a "Slave_" prefix, so key "Rain" is registered as "Slave_Rain", and the
            // value "rain.mp3)" loses its ")" to become "rain.mp3".
            return runtime.callComponentMethod(Screen1.Lit17, Screen1.Lit525, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list2("Slave_", this.$type), Screen1.Lit3801, "join"), runtime.callYailPrimitive(runtime.string$Mnreplace$Mnall, LList.list3(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$SoundDef, Screen1.Lit39), Screen1.Lit3802, "select list item"), ")", ""), Screen1.Lit3803, "replace all")), Screen1.Lit3804);
        }
        // Lines with any other part count are ignored and give no value.
        return Values.empty;
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 52) {
            return super.apply1(moduleMethod, obj);
        }
        return addSlaveSound(obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 52) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
