/*
 * Holds the package-qualified C2D_MESSAGE permission name as a compile-time constant for code to
 * reference.
 */
package com.velvedor.appsix;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.velvedor.appsix.permission.C2D_MESSAGE";
    }
}
