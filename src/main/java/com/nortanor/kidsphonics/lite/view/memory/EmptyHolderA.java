/*
 * Declares an empty package-private class with no members.
 */
package com.nortanor.kidsphonics.lite.view.memory;

class EmptyHolderA {
}
