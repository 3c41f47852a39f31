// Stand-in for Kawa's gnu.mapping.CallContext: a ModuleBody's matchN stores the checked call here for applyN.
package gnu.mapping;

public class CallContext
{
    public Object proc, value1, value2, value3, value4;

    /** How many of the value slots the match filled. */
    public int pc;
}
