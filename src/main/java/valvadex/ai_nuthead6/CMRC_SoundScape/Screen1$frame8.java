/*
 * Reads one entry of a command list and turns it into shared form state. handleCommand fetches the
 * entry at the given index from $Command_List and tests it in a fixed order. Exact matches for
 * "LOOP", "START" and "STOP" set form-level globals. Entries containing "REG_PERIOD=" or "VOLUME="
 * are split on "=" and one piece is stored. isStarted and isStopped read back the START/STOP
 * global that handleCommand writes, and the call machinery reaches handleCommand through match1
 * and apply1, keyed by selector 13.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame8 extends ModuleBody {
    /**
     * Position in the global list keyed by Screen1.Lit27 that a REG_PERIOD= entry overwrites;
     * handleCommand reads this field but never assigns it.
     */
    Object $ARSNum;
    Object $ARS_Volume;
    /**
     * Source of the entry handleCommand inspects; the entry is fetched again for each test rather
     * than once.
     */
    Object $Command_List;
    final ModuleMethod handleCommandMethod;

    /**
     * Yields true only when the global keyed by Screen1.Lit937 equals "START" exactly, which is
     * the value handleCommand stores for a START entry.
     */
    static Object isStarted() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit937, runtime.$Stthe$Mnnull$Mnvalue$St), "START"), Screen1.Lit955, "text=");
    }

    static Object isStopped() throws Throwable {
        return runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit937, runtime.$Stthe$Mnnull$Mnvalue$St), "STOP"), Screen1.Lit956, "text=");
    }

    /**
     * The order of tests matters: an entry that is none of the three exact words falls through to
     * the substring checks, and an entry holding both "REG_PERIOD=" and "VOLUME=" takes only the
     * REG_PERIOD branch.
     */
    Object handleCommand(Object cmdIndex) throws Throwable {
        // Any result other than Boolean.FALSE counts as a match. For example, the entry "START"
        // fails here, matches the next test and sets the global to "START", so the later tests
        // never run.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit938, "select list item"), "LOOP"), Screen1.Lit939, "text=") != Boolean.FALSE) {
            return runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit662, Boolean.TRUE);
        }
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit940, "select list item"), "START"), Screen1.Lit941, "text=") != Boolean.FALSE) {
            return runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit937, "START");
        }
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit942, "select list item"), "STOP"), Screen1.Lit943, "text=") != Boolean.FALSE) {
            return runtime.addGlobalVarToCurrentFormEnvironment(Screen1.Lit937, "STOP");
        }
        // This is a substring test, so an entry such as "X_REG_PERIOD=5" also matches.
        if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit944, "select list item"), "REG_PERIOD="), Screen1.Lit945, "contains") != Boolean.FALSE) {
            // Store the value after "=" at position $ARSNum of the global list
            return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit27, runtime.$Stthe$Mnnull$Mnvalue$St), this.$ARSNum, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit946, "select list item"), "="), Screen1.Lit947, "split"), Screen1.Lit39), Screen1.Lit948, "select list item")), Screen1.Lit949, "replace list item");
        } else if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit950, "select list item"), "VOLUME="), Screen1.Lit951, "contains") == Boolean.FALSE) {
            // Entries that match no test are ignored and yield no value.
            return Values.empty;
        } else {
            // For "VOLUME=80", splitting on "=" gives "VOLUME" and "80"; the piece at index
            // Screen1.Lit39 is kept in $ARS_Volume.
            this.$ARS_Volume = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(this.$Command_List, cmdIndex), Screen1.Lit952, "select list item"), "="), Screen1.Lit953, "split"), Screen1.Lit39), Screen1.Lit954, "select list item");
            return Values.empty;
        }
    }

    public Screen1$frame8() {
        // Selector 13 ties this ModuleMethod to handleCommand; 4097 encodes a minimum and maximum
        // of one argument.
        this.handleCommandMethod = new ModuleMethod(this, 13, null, 4097);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // Any other selector is passed to the ModuleBody default.
        return moduleMethod.selector == 13 ? handleCommand(obj) : super.apply1(moduleMethod, obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector == 13) {
            callContext.value1 = obj;
            callContext.proc = moduleMethod;
            // Returning 0 reports a match, and pc 1 records that the single argument sits in
            // value1 for the later apply.
            callContext.pc = 1;
            return 0;
        }
        return super.match1(moduleMethod, obj, callContext);
    }
}
