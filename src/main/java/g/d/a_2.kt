@file:JvmName("a_2")

package g.d

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

// Maps a primitive class to its boxed wrapper class; any other class is returned as it is.
@Suppress("UNCHECKED_CAST")
fun <T : Any> a(kClass: KClass<T>): Class<T> {
    var c: Class<*> = (kClass as ClassBasedDeclarationContainer).jClass
    // The names cover the eight primitives plus void, which maps to Void; an unmatched name keeps
    // the original class.
    if (c.isPrimitive) {
        c = when (c.name) {
            "byte" -> java.lang.Byte::class.java
            "char" -> java.lang.Character::class.java
            "double" -> java.lang.Double::class.java
            "float" -> java.lang.Float::class.java
            "int" -> java.lang.Integer::class.java
            "long" -> java.lang.Long::class.java
            "short" -> java.lang.Short::class.java
            "boolean" -> java.lang.Boolean::class.java
            "void" -> java.lang.Void::class.java
            else -> c
        }
    }
    return c as Class<T>
}
