/*
 * Decides whether a fade step goes ahead for the sound at position $n by chaining per-sound list
 * lookups through the runtime's short-circuit and. delayedNoFadeCheck is the entry point: it
 * requires the Lit70 entry not to read "NOFADE", then defers to delayedItems for the playing and
 * fade-due entries. Each lookup reads $n from the frame, so $n must be set before any procedure is
 * applied. apply0 and match0 route each procedure by its selector.
 */
package valvadex.ai_nuthead6.CMRC_SoundScape;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame36 extends ModuleBody {
    /**
     * This is the 1-based index shared by each lookup in this frame. No method here changes it.
     */
    Object $n;
    /**
     * The selectors do not follow field order: isPlaying uses 48 and isFadeDue uses 49. The
     * switches go by selector, so keep each number tied to its method.
     */
    final ModuleMethod isNotNoFadeMethod = new ModuleMethod(this, 47, null, 0);
    final ModuleMethod isFadeDueMethod = new ModuleMethod(this, 49, null, 0);
    final ModuleMethod isPlayingMethod = new ModuleMethod(this, 48, null, 0);
    final ModuleMethod delayedItemsMethod = new ModuleMethod(this, 50, null, 0);
    final ModuleMethod delayedNoFadeCheckMethod = new ModuleMethod(this, 51, null, 0);

    /**
     * Returns the Lit477 global unchanged, or the runtime null value when it is unset.
     */
    static Object isFadeEnabled() throws Throwable {
        return runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit477, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    Object delayedNoFadeCheck() throws Throwable {
        // An entry reading "NOFADE" yields false here without reading the playing or fade-due
        // lists.
        return runtime.processAndDelayed$V(new Object[]{this.isNotNoFadeMethod, this.delayedItemsMethod});
    }

    Object isNotNoFade() throws Throwable {
        // text= compares exactly, so only the text "NOFADE" disables fading for $n.
        return runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit70, runtime.$Stthe$Mnnull$Mnvalue$St), this.$n), Screen1.Lit3736, "select list item"), "NOFADE"), Screen1.Lit3737, "text=")), Screen1.Lit3738, "not");
    }

    Object delayedItems() throws Throwable {
        // isFadeDue is evaluated only when isPlaying's result is not false. The last value
        // evaluated is returned.
        return runtime.processAndDelayed$V(new Object[]{this.isPlayingMethod, this.isFadeDueMethod});
    }

    Object isPlaying() throws Throwable {
        // Returns the raw list item, and the and chain lets anything other than false pass.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit817, runtime.$Stthe$Mnnull$Mnvalue$St), this.$n), Screen1.Lit3739, "select list item");
    }

    Object isFadeDue() throws Throwable {
        // This item becomes the result of the whole chain when the earlier checks pass.
        return runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.Lit1457, runtime.$Stthe$Mnnull$Mnvalue$St), this.$n), Screen1.Lit3740, "select list item");
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 47:
                return isNotNoFade();
            case 48:
                return isPlaying();
            case 49:
                return isFadeDue();
            case 50:
                return delayedItems();
            case 51:
                return delayedNoFadeCheck();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        switch (moduleMethod.selector) {
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
