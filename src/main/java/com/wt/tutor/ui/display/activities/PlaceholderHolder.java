/*
 * Declares an empty class with no fields or methods.
 */
package com.wt.tutor.ui.display.activities;

class PlaceholderHolder {
}
