// Stand-in for the Kawa runtime's Values: only the empty result, "no value".
package gnu.mapping;

public class Values {
    public static final Values empty = new Values();
}
