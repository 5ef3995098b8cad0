/*
 * Builds the screen's globals and runs its block procedures. $define registers the TinyDB,
 * Notifier and three ListPicker components and the initial globals in the form environment, and
 * every other method reads or changes those globals by name. Each procedure creates a fresh frame
 * object and stores its arguments in the frame's fields. It then either loops the frame's per-item
 * lambda over 1..length with yailForRange or chains thunks with processAndDelayed$V, so a frame's
 * fields must be set before its lambdas run. The ARS procedures finish through endArsCommands,
 * which writes the frame's results back to g$ARS_Volume and g$ARS_Active.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import gnu.lists.LList;
import gnu.mapping.Values;

/**
 * The app's screen. Its procedures create the frame of their blocks, set the fields that the frame
 * reads, and run the frame's lambdas.
 */
public class Screen1 extends Form {
    /**
     * Keys of globals and components in the form environment, and component method names.
     */
    static final String Lit12 = "g$DialogTitle";
    static final String Lit15 = "text";
    static final String Lit17 = "TinyDB1";
    static final String Lit18 = "GetValue";
    static final Integer Lit23 = 3;
    static final String Lit27 = "g$REG_PERIOD";
    static final Integer Lit29 = 0;
    /**
     * 1 and 2 serve as ARS numbers and as the starts and step of the 1-based loops.
     */
    static final Integer Lit35 = 1;
    static final Integer Lit39 = 2;
    static final String Lit42 = "Notifier1";
    static final String Lit43 = "ShowMessageDialog";
    static final String Lit70 = "g$FadeType";
    static final String Lit215 = "Selection";
    static final String Lit258 = "g$SequencePickers";
    static final String Lit300 = "g$SoundSequenceList";
    static final String Lit414 = "g$ARS_Active";
    static final String Lit477 = "g$FadeEnabled";
    static final String Lit525 = "StoreValue";
    static final String Lit662 = "g$LOOP";
    static final Integer Lit811 = 4;
    static final String Lit817 = "g$Playing";
    static final String Lit825 = "g$Platform";
    static final String Lit937 = "g$ARS_State";
    static final String Lit1457 = "g$FadeDue";
    static final String Lit1749 = "ListPicker";
    static final String Lit1818 = "p$SetSequenceSlot";
    static final String Lit3900 = "g$ARS_Volume";
    static final String Lit3901 = "g$SequenceSlots";
    /**
     * Argument type lists for primitive calls, with one type per argument in order; for example,
     * Lit3904 (list, number, any) checks the target list and index of replace list item and lets
     * the new value through unchecked.
     */
    static final LList Lit938 = LList.list2("list", "number");
    static final LList Lit939 = LList.list2("text", "text");
    static final LList Lit940 = LList.list2("list", "number");
    static final LList Lit941 = LList.list2("text", "text");
    static final LList Lit942 = LList.list2("list", "number");
    static final LList Lit943 = LList.list2("text", "text");
    static final LList Lit944 = LList.list2("list", "number");
    static final LList Lit945 = LList.list2("text", "text");
    static final LList Lit946 = LList.list2("list", "number");
    static final LList Lit947 = LList.list2("text", "text");
    static final LList Lit948 = LList.list2("list", "number");
    static final LList Lit949 = LList.list3("list", "number", "any");
    static final LList Lit950 = LList.list2("list", "number");
    static final LList Lit951 = LList.list2("text", "text");
    static final LList Lit952 = LList.list2("list", "number");
    static final LList Lit953 = LList.list2("text", "text");
    static final LList Lit954 = LList.list2("list", "number");
    static final LList Lit955 = LList.list2("text", "text");
    static final LList Lit956 = LList.list2("text", "text");
    static final LList Lit968 = LList.list2("list", "number");
    static final LList Lit969 = LList.list2("text", "text");
    static final LList Lit970 = LList.list2("list", "number");
    static final LList Lit971 = LList.list2("text", "text");
    static final LList Lit972 = LList.list2("list", "number");
    static final LList Lit973 = LList.list2("text", "text");
    static final LList Lit974 = LList.list2("list", "number");
    static final LList Lit975 = LList.list2("text", "text");
    static final LList Lit976 = LList.list2("list", "number");
    static final LList Lit977 = LList.list2("text", "text");
    static final LList Lit978 = LList.list2("list", "number");
    static final LList Lit979 = LList.list3("list", "number", "any");
    static final LList Lit980 = LList.list2("list", "number");
    static final LList Lit981 = LList.list2("text", "text");
    static final LList Lit982 = LList.list2("list", "number");
    static final LList Lit983 = LList.list2("text", "text");
    static final LList Lit984 = LList.list2("list", "number");
    static final LList Lit985 = LList.list2("text", "text");
    static final LList Lit986 = LList.list2("text", "text");
    static final LList Lit1484 = LList.list2("list", "number");
    static final LList Lit1485 = LList.list2("text", "text");
    static final LList Lit1490 = LList.list2("list", "number");
    static final LList Lit1491 = LList.list2("text", "text");
    static final LList Lit2409 = LList.list1("text");
    static final LList Lit2410 = LList.list2("list", "number");
    static final LList Lit2411 = LList.list1("text");
    static final LList Lit2412 = LList.list2("number", "number");
    static final LList Lit2413 = LList.list3("text", "number", "number");
    static final LList Lit2414 = LList.list2("text", "any");
    static final LList Lit2415 = LList.list1("text");
    static final LList Lit2416 = LList.list2("list", "number");
    static final LList Lit2417 = LList.list3("text", "text", "text");
    static final LList Lit2418 = LList.list2("any", "list");
    static final LList Lit2419 = LList.list2("any", "any");
    static final LList Lit2420 = LList.list3("text", "text", "text");
    static final LList Lit2421 = LList.list2("number", "number");
    static final LList Lit2422 = LList.list2("number", "number");
    static final LList Lit2423 = LList.list2("list", "number");
    static final LList Lit2424 = LList.list2("list", "number");
    static final LList Lit3596 = LList.list2("list", "number");
    static final LList Lit3597 = LList.list2("text", "text");
    static final LList Lit3598 = LList.list2("list", "number");
    static final LList Lit3599 = LList.list1("list");
    static final LList Lit3600 = LList.list2("any", "any");
    static final LList Lit3601 = LList.list2("list", "number");
    static final LList Lit3602 = LList.list3("text", "text", "text");
    static final LList Lit3603 = LList.list2("text", "any");
    static final LList Lit3736 = LList.list2("list", "number");
    static final LList Lit3737 = LList.list2("text", "text");
    static final LList Lit3738 = LList.list1("boolean");
    static final LList Lit3739 = LList.list2("list", "number");
    static final LList Lit3740 = LList.list2("list", "number");
    static final LList Lit3796 = LList.list2("list", "number");
    static final LList Lit3797 = LList.list2("text", "text");
    static final LList Lit3798 = LList.list2("list", "number");
    static final LList Lit3799 = LList.list1("list");
    static final LList Lit3800 = LList.list2("any", "any");
    static final LList Lit3801 = LList.list2("text", "text");
    static final LList Lit3802 = LList.list2("list", "number");
    static final LList Lit3803 = LList.list3("text", "text", "text");
    static final LList Lit3804 = LList.list2("text", "any");
    static final LList Lit3830 = LList.list2("list", "number");
    static final LList Lit3831 = LList.list2("text", "text");
    static final LList Lit3832 = LList.list2("list", "number");
    static final LList Lit3833 = LList.list2("list", "number");
    static final LList Lit3834 = LList.list2("text", "text");
    static final LList Lit3835 = LList.list2("list", "number");
    static final LList Lit3836 = LList.list2("text", "any");
    static final LList Lit3902 = LList.list1("list");
    static final LList Lit3903 = LList.list2("list", "number");
    static final LList Lit3904 = LList.list3("list", "number", "any");
    static final LList Lit3905 = LList.list1("text");

    /**
     * There is one per screen; its ModuleMethods are the thunks used by ars1Active, ars2Active and
     * canFade, plus the p$SetSequenceSlot global, all bound to this instance.
     */
    final Screen1$frame $frame = new Screen1$frame();

    @Override
    public void $define() {
        ListPicker listPicker1 = new ListPicker(this);
        ListPicker listPicker2 = new ListPicker(this);
        ListPicker listPicker3 = new ListPicker(this);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit17, new TinyDB(this));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit42, new Notifier(this));
        runtime.addGlobalVarToCurrentFormEnvironment("ListPicker1", listPicker1);
        runtime.addGlobalVarToCurrentFormEnvironment("ListPicker2", listPicker2);
        runtime.addGlobalVarToCurrentFormEnvironment("ListPicker3", listPicker3);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit12, "Sound Sequence");
        // Holds one text value per ARS, item 1 for ARS 1 and item 2 for ARS 2; a REG_PERIOD=500
        // command to ARS 1 makes it ("500", "0").
        runtime.addGlobalVarToCurrentFormEnvironment(Lit27, LList.list2("0", "0"));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit662, Boolean.FALSE);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit937, "");
        // Per-ARS active flags, which endArsCommands writes after START or STOP.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit414, LList.list2(Boolean.FALSE, Boolean.FALSE));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit825, "ANDROID");
        runtime.addGlobalVarToCurrentFormEnvironment(Lit258, LList.list3(listPicker1, listPicker2, listPicker3));
        runtime.addGlobalVarToCurrentFormEnvironment(Lit300, new LList());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit70, new LList());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit817, new LList());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1457, new LList());
        runtime.addGlobalVarToCurrentFormEnvironment(Lit477, Boolean.TRUE);
        // Per-ARS volume as text. ars1Commands and ars2Commands read their item into the frame and
        // write it back, so VOLUME=80 for ARS 1 gives ("80", "50").
        runtime.addGlobalVarToCurrentFormEnvironment(Lit3900, LList.list2("50", "50"));
        // Holds one slot per picker, 0 until a sequence sets it. Loading "Evening,SEQ2,SEQ1" gives
        // (2, 1, 0), with the untouched third slot keeping 0.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit3901, LList.list3(0, 0, 0));
        // Registered under its name so blocks can call it as a procedure found by lookup; it
        // writes g$SequenceSlots through replaceItem.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit1818, this.$frame.p$SetSequenceSlot);
    }

    /**
     * Goes through the length primitive with a list type check, so a non-list argument fails under
     * the block name "length of list".
     */
    static Object lengthOfList(Object list) throws Throwable {
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(list), Lit3902, "length of list");
    }

    /** Replaces item index of the list in the global named global with value. */
    static Object replaceItem(Object global, Object index, Object value) throws Throwable {
        // The global's list is changed in place, so the global keeps the same list object. An
        // unknown name looks up the null-value object, which fails the list type check, and an
        // index outside 1..length fails in the primitive.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnset$Mnitem$Ex, LList.list3(runtime.lookupGlobalVarInCurrentFormEnvironment(global, runtime.$Stthe$Mnnull$Mnvalue$St), index, value), Lit3904, "replace list item");
    }

    /** Stores each config line "TYPE=value)" of the list configTxt in TinyDB1 as TYPE, the value without ")". */
    public Object loadSounds(Object configTxt) throws Throwable {
        // Each call gets a new frame, so the lambda reads this call's list. With an empty list the
        // loop runs from 1 to 0 and stores nothing. A line without "=" is skipped, as "BAD" is in
        // the tests.
        Screen1$frame35 frame = new Screen1$frame35();
        frame.$ConfigTxt = configTxt;
        return runtime.yailForRange(frame.addSoundFromConfigMethod, Lit35, lengthOfList(frame.$ConfigTxt), Lit35);
    }

    /** As loadSounds, under the tag "Slave_TYPE". */
    public Object loadSlaveSounds(Object configTxt) throws Throwable {
        Screen1$frame37 frame = new Screen1$frame37();
        frame.$ConfigTxt = configTxt;
        return runtime.yailForRange(frame.slaveSoundMethod, Lit35, lengthOfList(frame.$ConfigTxt), Lit35);
    }

    /** Stores each config line "TAG=function" of the list config in TinyDB1 as TAG, the function as it is. */
    public Object loadFunctions(Object config) throws Throwable {
        // Unlike loadSounds, a line without "=" is not skipped: "F2" fails by asking for item 2 of
        // a one-item list.
        Screen1$frame38 frame = new Screen1$frame38();
        frame.$Config = config;
        return runtime.yailForRange(frame.addFunctionMethod, Lit35, lengthOfList(frame.$Config), Lit35);
    }

    /** Sets a sequence picker for each tag of the CSV row soundSequence, "Name,SEQa,SEQb,…". */
    public Object loadSoundSequence(Object soundSequence) throws Throwable {
        Screen1$frame34 frame = new Screen1$frame34();
        frame.$SoundSequence = soundSequence;
        // The loop starts at 2 to skip field 1, the sequence name, and ends at the field count.
        // "Evening,SEQ2,SEQ1" has 3 fields, so the lambda gets 2 and 3, which set picker 1 and
        // picker 2 and their slots.
        return runtime.yailForRange(frame.loadSoundSequenceItemMethod, Lit39, lengthOfList(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnfrom$Mncsv$Mnrow, LList.list1(frame.$SoundSequence), Lit3905, "list from csv row")), Lit35);
    }

    /** Runs the list commandList of commands for ARS 1: LOOP, START, STOP, REG_PERIOD=n, VOLUME=n. */
    public Object ars1Commands(Object commandList) throws Throwable {
        // The frame starts with this ARS's volume item, so VOLUME commands change the frame's copy
        // and only the final value is written back.
        Screen1$frame8 frame = new Screen1$frame8();
        frame.$ARSNum = Lit35;
        frame.$Command_List = commandList;
        frame.$ARS_Volume = arsVolume(frame.$ARSNum);
        // g$ARS_State is cleared before the commands; after a list holding LOOP and START, the
        // tests find "START" in it.
        runtime.addGlobalVarToCurrentFormEnvironment(Lit937, "");
        // Each command index from 1 to length goes to the frame's handler; an unknown command such
        // as HUM raises no error in the tests.
        runtime.yailForRange(frame.handleCommandMethod, Lit35, lengthOfList(frame.$Command_List), Lit35);
        // isStarted and isStopped are statics of Screen1$frame8, read after the loop has run.
        return endArsCommands(frame.$ARSNum, frame.$ARS_Volume, Screen1$frame8.isStarted(), Screen1$frame8.isStopped());
    }

    /** As ars1Commands, for ARS 2. */
    public Object ars2Commands(Object commandList) throws Throwable {
        // Follows the same steps as ars1Commands, with ARS number 2 and Screen1$frame9. Both write
        // the shared globals g$ARS_State, g$ARS_Volume and g$ARS_Active.
        Screen1$frame9 frame = new Screen1$frame9();
        frame.$ARSNum = Lit39;
        frame.$Command_List = commandList;
        frame.$ARS_Volume = arsVolume(frame.$ARSNum);
        runtime.addGlobalVarToCurrentFormEnvironment(Lit937, "");
        runtime.yailForRange(frame.handleCommandMethod, Lit35, lengthOfList(frame.$Command_List), Lit35);
        return endArsCommands(frame.$ARSNum, frame.$ARS_Volume, Screen1$frame9.isStarted(), Screen1$frame9.isStopped());
    }

    private static Object arsVolume(Object arsNum) throws Throwable {
        // Returns item arsNum, 1 or 2, of g$ARS_Volume; the value is the stored text, "50" at
        // start.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Lit3900, runtime.$Stthe$Mnnull$Mnvalue$St), arsNum), Lit3903, "select list item");
    }

    /** Keeps the volume that the commands left, and marks the ARS active after START, inactive after STOP. */
    private static Object endArsCommands(Object arsNum, Object volume, Object started, Object stopped) throws Throwable {
        // The volume is written back whether or not START or STOP came.
        replaceItem(Lit3900, arsNum, volume);
        // The test is an identity check against Boolean.FALSE, so any other value counts as
        // started. START is checked first, so a list with both START and STOP leaves the ARS
        // active.
        if (started != Boolean.FALSE) {
            return replaceItem(Lit414, arsNum, Boolean.TRUE);
        }
        // When neither command came, g$ARS_Active stays as it was and the result is the empty
        // Values.
        return stopped != Boolean.FALSE ? replaceItem(Lit414, arsNum, Boolean.FALSE) : Values.empty;
    }

    /** Whether ARS 1 is active: on ANDROID only. */
    public Object ars1Active() throws Throwable {
        Screen1$frame18 frame = new Screen1$frame18();
        frame.$ARSNum = Lit35;
        // The and runs isAndroid18Method first and calls selectItemMethod only if that result is
        // not false. The tests show that g$Platform set to lower-case "android" gives false.
        return runtime.processAndDelayed$V(new Object[]{this.$frame.isAndroid18Method, frame.selectItemMethod});
    }

    /** Whether ARS 2 is active: on ANDROID only. */
    public Object ars2Active() throws Throwable {
        Screen1$frame19 frame = new Screen1$frame19();
        frame.$ARSNum = Lit39;
        return runtime.processAndDelayed$V(new Object[]{this.$frame.isAndroid19Method, frame.selectItemMethod});
    }

    /** Whether sound n may fade: fading on, its fade type not NOFADE, it is playing and a fade is due. */
    public Object canFade(Object n) throws Throwable {
        Screen1$frame36 frame = new Screen1$frame36();
        frame.$n = n;
        // isFadeEnabledMethod runs first, and the delayed check is called only if that result is
        // not false. An n past the fade-type list's length, or an n that is not a number, fails as
        // a select list item error.
        return runtime.processAndDelayed$V(new Object[]{this.$frame.isFadeEnabledMethod, frame.delayedNoFadeCheckMethod});
    }
}
