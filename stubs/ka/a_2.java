// Stands in for MD360Player4Android's MDPosition (not served) under its R8 name ka.a_2, reached only through its
// newInstance (c), which the mutable position (ja.i_2) declares.
package ka;

import ja.i_2;

public class a_2 extends i_2 {
}
