// Stand-in for the Kawa runtime's Scheme: only apply-to-args, which applies its first argument to the rest.
package kawa.standard;

import gnu.mapping.Procedure;

import java.util.Arrays;

public class Scheme {
    public static final Procedure applyToArgs = args -> ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
}
