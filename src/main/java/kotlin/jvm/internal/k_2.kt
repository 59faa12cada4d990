/*
 * Wraps a Java Class and a module name; equality and hashCode depend on the class only, so two
 * instances with different module names are equal.
 */
package kotlin.jvm.internal

class k_2(jClass: Class<*>, moduleName: String) : c_2 {
    private val a: Class<*> = jClass
    private val b: String = moduleName
    override fun b(): Class<*> {
        return a
    }
    override fun equals(other: Any?): Boolean {
        return other is k_2 && b() == other.b()
    }
    override fun hashCode(): Int {
        return b().hashCode()
    }
    override fun toString(): String {
        // The class's own string form with a fixed note added at the end.
        return b().toString() + " (Kotlin reflection is not available)"
    }
}
