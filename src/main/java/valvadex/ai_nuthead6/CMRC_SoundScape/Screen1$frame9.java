/*
 * Maps one command-list entry onto shared form state. handleCommand takes an index, looks up that
 * entry in $Command_List and checks it in sequence. The words "LOOP", "START" and "STOP" set
 * globals, while "REG_PERIOD=" and "VOLUME=" entries are split on "=" and one piece is saved.
 * isStarted and isStopped compare the global that START and STOP entries write. Dispatch reaches
 * handleCommand through match1 and apply1 under selector 14.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame9 extends ModuleBody {
    /**
     * Index into the global list keyed by Screen1.Lit27 that a REG_PERIOD= entry replaces; it is
     * read here but assigned nowhere in this class.
     */
    Object $ARSNum;
    Object $ARS_Volume;
    /**
     * List from which handleCommand picks its entry; each test looks the entry up anew.
     */
    Object $Command_List;
    final ModuleMethod handleCommandMethod;

    static Object isStarted() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit937, runtime.$Stthe$Mnnull$Mnvalue$St), "START"), Screen1.Lit985, "text=");
    }

    /**
     * Yields true only when the global keyed by Screen1.Lit937 is exactly "STOP", which
     * handleCommand writes for a STOP entry.
     */
    static Object isStopped() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit937, runtime.$Stthe$Mnnull$Mnvalue$St), "STOP"), Screen1.Lit986, "text=");
    }

    /**
     * The exact-word tests run before the substring tests, so "STOP" never reaches them, and a
     * REG_PERIOD= match wins over a VOLUME= match in the same entry.
     */
    Object handleCommand(Object cmdIndex) throws Throwable {
        // Anything but Boolean.FALSE is taken as a match. For example, "LOOP" matches here, sets
        // the global keyed by Screen1.Lit662 to true and returns at once.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit968, "select list item"), "LOOP"), Screen1.Lit969, "text=") != Boolean.FALSE) {
            return runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit662, Boolean.TRUE);
        }
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit970, "select list item"), "START"), Screen1.Lit971, "text=") != Boolean.FALSE) {
            return runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit937, "START");
        }
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit972, "select list item"), "STOP"), Screen1.Lit973, "text=") != Boolean.FALSE) {
            return runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit937, "STOP");
        }
        // This matches anywhere in the entry, not just at its start.
        if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit974, "select list item"), "REG_PERIOD="), Screen1.Lit975, "contains") != Boolean.FALSE) {
            // Store the value after "=" at position $ARSNum of the global list
            return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit27, runtime.$Stthe$Mnnull$Mnvalue$St), this.$ARSNum, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit976, "select list item"), "="), Screen1.Lit977, "split"), Screen1.Lit39), Screen1.Lit978, "select list item")), Screen1.Lit979, "replace list item");
        } else if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit980, "select list item"), "VOLUME="), Screen1.Lit981, "contains") == Boolean.FALSE) {
            // Unrecognised entries change nothing and return no value.
            return Values.empty;
        } else {
            // For "VOLUME=30", the split yields "VOLUME" and "30", and the element chosen by
            // Screen1.Lit39 becomes $ARS_Volume.
            this.$ARS_Volume = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit982, "select list item"), "="), Screen1.Lit983, "split"), Screen1.Lit39), Screen1.Lit984, "select list item");
            return Values.empty;
        }
    }

    public Screen1$frame9() {
        // Selector 14 routes this ModuleMethod to handleCommand, and 4097 encodes one required
        // argument and at most one.
        this.handleCommandMethod = new ModuleMethod(this, 14, null, 4097);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Any selector other than 14 falls back to the ModuleBody default.
        return moduleMethod.selector == 14 ? handleCommand(obj) : super.apply1(moduleMethod, obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector == 14) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            // pc 1 marks one stored argument in value1, and returning 0 tells the caller that the
            // match succeeded.
            callContext.pc = 1;
            return 0;
        }
        return super.match1(moduleMethod, obj, callContext);
    }
}
