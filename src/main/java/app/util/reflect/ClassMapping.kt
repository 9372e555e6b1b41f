/*
 * Two KClass extensions: one reads the Java class behind the Kotlin class container, the other
 * maps each primitive Java class (int, long, double, float, boolean, char, void, byte, short) to
 * its boxed wrapper and returns any other class unchanged. For example Int::class yields
 * java.lang.Integer rather than int.
 */
package app.util.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

val <T : Any> KClass<T>.javaClassSafe: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

val <T : Any> KClass<T>.javaObjectTypeSafe: Class<T>
    get() = when (java) {
        Integer.TYPE -> Integer::class.java as Class<T>
        Long::class.javaPrimitiveType -> Long::class.javaObjectType as Class<T>
        Double::class.javaPrimitiveType -> Double::class.javaObjectType as Class<T>
        Float::class.javaPrimitiveType -> Float::class.javaObjectType as Class<T>
        Boolean::class.javaPrimitiveType -> Boolean::class.javaObjectType as Class<T>

        Character.TYPE -> Character::class.java as Class<T>
        Void.TYPE -> Void::class.java as Class<T>

        Byte::class.javaPrimitiveType -> Byte::class.javaObjectType as Class<T>
        Short::class.javaPrimitiveType -> Short::class.javaObjectType as Class<T>
        else -> java
    }
