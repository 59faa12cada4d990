/*
 * Pairs a name with an integer index; the constructor takes the index first.
 */
package app.player;

public class NamedIndex {

    public String name;
    public int index;

    public NamedIndex(int index,String name){
        this.name = name;
        this.index = index;
    }
}
