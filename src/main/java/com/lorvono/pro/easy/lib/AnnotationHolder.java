/*
 * Groups two marker annotations and three empty listener interfaces as nested members of one
 * holder class.
 */
package com.lorvono.pro.easy.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnnotationHolder {
    /**
     * With SOURCE retention the compiler discards these annotations, so they never reach class
     * files or reflection.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface InternalOnly {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BuildOnly {
    }

    public interface FirstListener {
    }

    public interface SecondListener {
    }

    public interface ThirdListener {
    }
}
