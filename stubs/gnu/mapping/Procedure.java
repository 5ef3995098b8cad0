// Stand-in for the Kawa runtime's Procedure, written from this project's callers: what can be applied.
package gnu.mapping;

/**
 * An interface here, while Kawa's Procedure is an abstract class.
 */
public interface Procedure {
    Object applyN(Object[] args) throws Throwable;

    default Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    default Object apply1(Object arg1) throws Throwable {
        return applyN(new Object[]{arg1});
    }

    default Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(new Object[]{arg1, arg2, arg3});
    }
}
