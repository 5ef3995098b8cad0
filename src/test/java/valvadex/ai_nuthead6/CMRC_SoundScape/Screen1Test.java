/*
 * Starts a fresh Screen1 under Robolectric before each test and calls its public procedures.
 * Results are checked through the globals in the form environment, the TinyDB values, the
 * ListPicker selections and the latest AlertDialog. global and setGlobal read and write the active
 * form's environment directly, so a test can set up the lists the procedures read.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.youngandroid.runtime;

import gnu.lists.LList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each job of the frames, run by a Screen1 that Robolectric started. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    private Screen1 screen;

    @Before
    public void start() {
        // A new screen per test runs $define again, so every global starts over from its initial
        // value.
        screen = Robolectric.buildActivity(Screen1.class).setup().get();
    }

    private static Object global(String name) {
        // The null default makes an unknown name give null instead of the null-value object.
        return runtime.lookupGlobalVarInCurrentFormEnvironment(name, null);
    }

    private static void setGlobal(String name, Object value) {
        runtime.addGlobalVarToCurrentFormEnvironment(name, value);
    }

    @Test
    public void loadsSoundsSlaveSoundsAndFunctionsIntoTinyDB() throws Throwable {
        screen.loadSounds(new LList("RAIN=rain.ogg)", "BAD", "WIND=wind.ogg)"));
        screen.loadSlaveSounds(new LList("RAIN=rain.ogg)"));
        screen.loadFunctions(new LList("F1=PLAY(RAIN)"));

        TinyDB tinyDB = (TinyDB) global(Screen1.Lit17);
        assertEquals("rain.ogg", tinyDB.GetValue("RAIN", ""));
        assertEquals("wind.ogg", tinyDB.GetValue("WIND", ""));
        // The default comes back because "BAD" has no "=" and was not stored.
        assertEquals("skipped", tinyDB.GetValue("BAD", "skipped"));
        assertEquals("rain.ogg", tinyDB.GetValue("Slave_RAIN", ""));
        assertEquals("PLAY(RAIN)", tinyDB.GetValue("F1", ""));
        // A function line without "=" fails instead of being skipped; the message names the item
        // asked for and the list length.
        Exception error = assertThrows(IllegalArgumentException.class, () -> screen.loadFunctions(new LList("F2")));
        assertTrue(error.getMessage(), error.getMessage().contains("item number 2 of a list of length 1"));
    }

    @Test
    public void loadsSoundSequenceIntoThePickers() throws Throwable {
        // The third value quotes a comma, and its picker text "3. Storm, far" comes out whole.
        screen.loadSounds(new LList("SEQ1=Rain,rain.ogg)", "SEQ2=Woods,woods.ogg)", "SEQ3=\"Storm, far\",storm.ogg)"));
        setGlobal(Screen1.Lit300, LList.list3("1. Rain", "2. Woods", "3. Storm, far"));
        ListPicker picker1 = (ListPicker) global("ListPicker1");

        screen.loadSoundSequence("Evening,SEQ2,SEQ1");
        assertEquals("2. Woods", picker1.Selection());
        assertEquals("1. Rain", ((ListPicker) global("ListPicker2")).Selection());
        // Two tags fill slots 1 and 2; slot 3 keeps its start value of 0.
        assertEquals(LList.list3(2, 1, 0), global("g$SequenceSlots"));
        screen.loadSoundSequence("Late,SEQ3");
        assertEquals("3. Storm, far", picker1.Selection());

        // No dialog has appeared yet, because every earlier tag was found.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        screen.loadSoundSequence("Night,SEQ4");
        assertEquals("3. Storm, far", picker1.Selection());
        // SEQ4 has no stored value, so picker 1 and slot 1 keep the SEQ3 values from the previous
        // load, and a message dialog titled with g$DialogTitle appears.
        assertEquals(LList.list3(3, 1, 0), global("g$SequenceSlots"));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Unable to initialise Sound Sequence Selection List", shadowOf(dialog).getMessage().toString());
        assertEquals("Sound Sequence", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void runsArsCommandsAndTellsWhetherAnArsIsActive() throws Throwable {
        // HUM is not a known command and is passed over without error.
        screen.ars1Commands(new LList("LOOP", "START", "REG_PERIOD=500", "VOLUME=80", "HUM"));
        assertEquals(Boolean.TRUE, global(Screen1.Lit662));
        assertEquals("START", global(Screen1.Lit937));
        assertEquals(LList.list2("500", "0"), global(Screen1.Lit27));
        assertEquals(LList.list2("80", "50"), global("g$ARS_Volume"));
        assertEquals(Boolean.TRUE, screen.ars1Active());

        screen.ars2Commands(LList.list1("START"));
        assertEquals(Boolean.TRUE, screen.ars2Active());
        // STOP clears only ARS 2's flag and leaves ARS 1's flag and the volumes as they were.
        screen.ars2Commands(LList.list1("STOP"));
        assertEquals(Boolean.FALSE, screen.ars2Active());
        assertEquals(Boolean.TRUE, screen.ars1Active());
        assertEquals(LList.list2("80", "50"), global("g$ARS_Volume"));

        // The platform check is case-sensitive: lower-case "android" fails it.
        setGlobal(Screen1.Lit825, "android");
        assertEquals(Boolean.FALSE, screen.ars1Active());
    }

    @Test
    public void canFadeOnlyWhenEnabledFadingPlayingAndDue() throws Throwable {
        // Three sounds: sound 1 can fade, sound 2 has NOFADE, and sound 3 is not playing.
        setGlobal(Screen1.Lit70, LList.list3("FADE", "NOFADE", "FADE"));
        setGlobal(Screen1.Lit817, LList.list3(true, true, false));
        setGlobal(Screen1.Lit1457, LList.list3(true, true, true));
        assertEquals(Boolean.TRUE, screen.canFade(1));
        assertEquals(Boolean.FALSE, screen.canFade(2));
        assertEquals(Boolean.FALSE, screen.canFade(3));
        // Turning fading off makes even sound 1 fail.
        setGlobal(Screen1.Lit477, false);
        assertEquals(Boolean.FALSE, screen.canFade(1));
    }

    @Test
    public void errorsNameTheBlockAndItsArguments() {
        setGlobal(Screen1.Lit70, LList.list1("FADE"));
        // Index 2 of a one-item fade-type list fails, with the list's length in the message.
        Exception pastTheEnd = assertThrows(IllegalArgumentException.class, () -> screen.canFade(2));
        assertTrue(pastTheEnd.getMessage(), pastTheEnd.getMessage().contains("item number 2 of a list of length 1"));
        Exception shortTag = assertThrows(IllegalArgumentException.class, () -> screen.loadSoundSequence("Odd,SQ"));
        // The two-letter tag "SQ" leads to a segment of length -1 from position 4, which the
        // substring primitive rejects.
        assertTrue(shortTag.getMessage(), shortTag.getMessage().contains("Segment of -1 from 4"));
        Exception notANumber = assertThrows(IllegalArgumentException.class, () -> screen.canFade("first"));
        // A text index fails the number coercion, and the message lists the raw arguments: the
        // fade-type list and "first".
        assertEquals("The operation select list item cannot accept the arguments: [[FADE], first]", notANumber.getMessage());
    }
}
