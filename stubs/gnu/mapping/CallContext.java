// Stand-in for the Kawa runtime's CallContext: where a module's matchN leaves the call it accepted.
package gnu.mapping;

public class CallContext {
    public Object proc;
    public int pc;
    public Object value1;
    public Object value2;
}
