/*
 * Resolves one entry of the comma-separated $SoundSequence into a selection. loadSoundSequenceItem
 * builds a "<number>. <source field>" label from entry n and finds it in the Lit300 global list.
 * With a match it calls a global procedure and sets a component property; without one it shows a
 * message. Intermediate results stay in the frame's fields after the call.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame34 extends ModuleBody {
    Object $MSSNum;
    Object $SSDef;
    Object $SSIndex;
    Object $SoundSequence;
    Object $Source;
    /**
     * Accepts exactly one argument, the entry position, which apply1 and match1 handle.
     */
    final ModuleMethod loadSoundSequenceItemMethod = new ModuleMethod(this, 45, null, 4097);

    Object loadSoundSequenceItem(Object n) throws Throwable {
        this.$SSDef = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mnrow, LList.list1(this.$SoundSequence), Screen1.Lit2409, "list from csv row"), n), Screen1.Lit2410, "select list item");
        // Takes the segment starting at position Lit811 whose length is the definition's length
        // minus Lit23, so a 10-character $SSDef gives 10 − Lit23 characters.
        this.$MSSNum = runtime.callYailPrimitive(runtime.string$Mnsubstring, LList.list3(this.$SSDef, Screen1.Lit811, runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(this.$SSDef), Screen1.Lit2411, "length"), Screen1.Lit23), Screen1.Lit2412, "-")), Screen1.Lit2413, "segment");
        this.$Source = runtime.callComponentMethod(Screen1.Lit17, Screen1.Lit18, LList.list2(this.$SSDef, ""), Screen1.Lit2414);
        // Matches by exact text, so the number, the ". " separator and field Lit35 of the source
        // row must together reproduce a Lit300 entry.
        this.$SSIndex = runtime.callYailPrimitive(runtime.yail$Mnlist$Mnindex, LList.list2(runtime.callYailPrimitive(strings.string$Mnappend, LList.list3(this.$MSSNum, ". ", runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mnrow, LList.list1(this.$Source), Screen1.Lit2415, "list from csv row"), Screen1.Lit35), Screen1.Lit2416, "select list item")), Screen1.Lit2417, "join"), runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit300, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.Lit2418, "position in list");
        // A position equal to Lit29 ends here with the message, so neither the procedure call nor
        // the property update runs.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(this.$SSIndex, Screen1.Lit29), Screen1.Lit2419, "=") != Boolean.FALSE) {
            return runtime.callComponentMethod(Screen1.Lit42, Screen1.Lit43, LList.list3("Unable to initialise Sound Sequence Selection List", runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit12, runtime.$Stthe$Mnnull$Mnvalue$St), "OK"), Screen1.Lit2420);
        }
        // The procedure and the component list below use n − Lit35, an offset from the CSV
        // position n. This call's result is discarded.
        Scheme.applyToArgs.apply3(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1818, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(n, Screen1.Lit35), Screen1.Lit2421, "-"), this.$SSIndex);
        // Sets property Lit215 on that component to the matched Lit300 entry, re-read at $SSIndex.
        return runtime.setAndCoercePropertyAndCheck$Ex(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit258, runtime.$Stthe$Mnnull$Mnvalue$St), runtime.callYailPrimitive(AddOp.$Mn, LList.list2(n, Screen1.Lit35), Screen1.Lit2422, "-")), Screen1.Lit2423, "select list item"), Screen1.Lit1749, Screen1.Lit215, runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit300, runtime.$Stthe$Mnnull$Mnvalue$St), this.$SSIndex), Screen1.Lit2424, "select list item"), Screen1.Lit15);
    }

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        if (moduleMethod.selector != 45) {
            return super.apply1(moduleMethod, obj);
        }
        return loadSoundSequenceItem(obj);
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        if (moduleMethod.selector != 45) {
            return super.match1(moduleMethod, obj, callContext);
        }
        callContext.value1 = obj;
        callContext.proc = moduleMethod;
        callContext.pc = 1;
        return 0;
    }
}
