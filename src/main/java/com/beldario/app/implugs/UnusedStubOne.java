/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.beldario.app.implugs;

class UnusedStubOne {
}
