// Stands in for MD360Player4Android's IMDHotspot (not served) under its R8 name ma.b_2: a spot placed in the 3D
// view; the app only keeps a list of them.
package ma;

public interface b_2 {
}
