/*
 * Declares an empty final class with no fields or methods.
 */
package com.wt.tutor.mobile;

public final class Placeholder {
}
