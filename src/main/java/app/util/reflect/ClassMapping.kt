package app.util.reflect

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

val <T : Any> KClass<T>.javaClassSafe: Class<T>
    get() = (this as ClassBasedDeclarationContainer).jClass as Class<T>

val <T : Any> KClass<T>.javaObjectTypeSafe: Class<T>
    get() = when (java) {
        Integer.TYPE -> Integer::class.java as Class<T>
        java.lang.Long.TYPE -> java.lang.Long::class.java as Class<T>
        java.lang.Double.TYPE -> java.lang.Double::class.java as Class<T>
        java.lang.Float.TYPE -> java.lang.Float::class.java as Class<T>
        java.lang.Boolean.TYPE -> java.lang.Boolean::class.java as Class<T>

        java.lang.Character.TYPE -> java.lang.Character::class.java as Class<T>
        java.lang.Void.TYPE -> java.lang.Void::class.java as Class<T>

        java.lang.Byte.TYPE -> java.lang.Byte::class.java as Class<T>
        java.lang.Short.TYPE -> java.lang.Short::class.java as Class<T>
        else -> java
    }
