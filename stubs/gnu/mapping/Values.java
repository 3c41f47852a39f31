// Stand-in for Kawa's gnu.mapping.Values: the empty multiple value that procedures without a result give.
package gnu.mapping;

public class Values
{
    public static final Values empty = new Values();
}
